/*
 * Shows a two-column grid of languages to pick from before moving on to phrase reading. The
 * language list comes from the view model's UI state. Item taps, the continue button and the back
 * button are all passed to that view model, which also carries out navigation.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.voice_recording_method

import ai.cover.song.voicify.databinding.FragmentChooseLanguageBinding
import ai.cover.song.voicify.ui.presentation.voice_training.items.LanguageItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilario.kit.ui.BaseFragment
import com.xwray.groupie.GroupieAdapter
import kotlinx.coroutines.launch

class ChooseLanguageFragment :
    BaseFragment<FragmentChooseLanguageBinding, VoiceRecordingViewModel>() {

    /**
     * Scoped to the host activity, so other fragments in that activity that use the same scope
     * share this selection and state.
     */
    override val viewModel: VoiceRecordingViewModel by activityViewModels()
    private val languagesAdapter by lazy { GroupieAdapter() }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChooseLanguageBinding =
        FragmentChooseLanguageBinding::inflate

    override fun setupUi() {
        initRecyclerView()
        clickListeners()

        // Collection runs only while the fragment is at least STARTED and restarts on each return,
        // so the adapter is not updated while the fragment is stopped.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    languagesAdapter.update(state.languages)
                }
            }
        }
    }

    private fun initRecyclerView() = with(binding) {
        // Two columns, scrolling vertically, in normal order.
        languagesRecyclerview.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        languagesRecyclerview.adapter = languagesAdapter

        // Taps on any item that is not a LanguageItem are ignored.
        languagesAdapter.setOnItemClickListener { item, _ ->
            if (item is LanguageItem) {
                viewModel.selectLanguage(item)
            }
        }
    }

    private fun clickListeners() = with(binding) {
        continueButton.setOnClickListener {
            // Called before navigating, so the view model handles the continue step before the
            // screen changes.
            viewModel.onContinueClicked()
            viewModel.navigate(
                ChooseLanguageFragmentDirections.actionChooseLanguageFragmentToReadPhrasesFragment()
            )
        }
        backButton.setOnClickListener { viewModel.navigateBack() }
    }
}
