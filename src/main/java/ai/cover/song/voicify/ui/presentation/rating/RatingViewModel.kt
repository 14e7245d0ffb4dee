/*
 * Supplies the rating screen with its launch-rating remote config. It fetches the config from the
 * repository in viewModelScope and keeps it in a private mutable state flow, which is exposed as a
 * read-only flow.
 */
package ai.cover.song.voicify.ui.presentation.rating

import ai.cover.song.voicify.data.source.model.LaunchRatingModel
import ai.cover.song.voicify.domain.repository.RemoteConfigRepository
import androidx.lifecycle.viewModelScope
import com.prilario.kit.ui.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class RatingViewModel @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) : BaseViewModel() {

    private val _showDismissButton = MutableStateFlow<Unit?>(null)
    val showDismissButton: SharedFlow<Unit?> = _showDismissButton.asSharedFlow()
    /**
     * Null means the config has not loaded yet. A late collector still receives the latest loaded
     * value.
     */
    private val _remoteConfigData = MutableStateFlow<LaunchRatingModel?>(null)
    val remoteConfigData: SharedFlow<LaunchRatingModel?> = _remoteConfigData.asSharedFlow()

    fun showDismissButton() {
        viewModelScope.launch {
            // The fetch suspends inside viewModelScope, so it is cancelled if the view model is
            // cleared before it finishes.
            _remoteConfigData.emit(remoteConfigRepository.getLaunchRatingRemoteConfig())
        }
    }
}
