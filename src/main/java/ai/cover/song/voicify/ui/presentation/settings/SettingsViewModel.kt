/*
 * Gives the settings screen subscription data from one repository: premium status as a live
 * read-only flow, email details as a snapshot taken at construction, and whether the paywall is
 * enabled, queried on each call.
 */
package ai.cover.song.voicify.ui.presentation.settings

import ai.cover.song.voicify.data.repository.EmailDetails
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository
import com.prilario.kit.ui.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SettingsViewModel @Inject constructor(
    private val genericSubscriptionRepository: GenericSubscriptionRepository
) : BaseViewModel() {

    val isPremium: StateFlow<Boolean>

    val emailData: EmailDetails?

    init {
        // asStateFlow hides the mutable flow's setter from the UI.
        isPremium = genericSubscriptionRepository.isPremium().asStateFlow()
        emailData = genericSubscriptionRepository.getEmailData()
    }

    fun isPaywallEnabled() = genericSubscriptionRepository.isEnabled()
}
