/*
 * Activity that shows each message from the view model's error notification flow as a short toast
 * while the screen is at least started. It supplies its binding inflater and starts the collection
 * in setupUi.
 */
package ai.cover.song.voicify.ui.presentation.creation_flow

import ai.cover.song.voicify.databinding.ActivityMusicCreationBinding
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MusicCreationActivity : Hilt_MusicCreationActivity<ActivityMusicCreationBinding>() {
    /**
     * Obtained through viewModels, so the same instance survives configuration changes of this
     * activity.
     */
    internal val viewModel: CreationViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityMusicCreationBinding
        get() = ActivityMusicCreationBinding::inflate

    override fun setupUi() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it returns,
            // so no toast is raised while it is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted item becomes one short toast showing its description text.
                viewModel.errorNotificationFlow.collect { message ->
                    Toast.makeText(
                        this@MusicCreationActivity,
                        message.description,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

}
