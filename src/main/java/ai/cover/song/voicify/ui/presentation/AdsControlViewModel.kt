/*
 * Reads the ad monetization remote config once, at construction, and gates ads by comparing the
 * shown-ad count in AdsControl with its target, advancing that shared counter on request.
 */
package ai.cover.song.voicify.ui.presentation

import ai.cover.song.voicify.data.source.model.AdMonetizationRCModel
import ai.cover.song.voicify.data.utils.AdsControl
import ai.cover.song.voicify.domain.repository.RemoteConfigRepository

import com.prilario.kit.ui.BaseViewModel

import javax.inject.Inject

class AdsControlViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    private val adsControl: AdsControl
) : BaseViewModel() {

    val adsRemoteConfig: AdMonetizationRCModel = remoteConfigRepository.getAdMonetizationRemoteConfig()

    fun canSeeMoreAds(): Boolean {
        // Strict less-than: with a target of 3, once the third ad is counted, no more ads are
        // allowed.
        return adsControl.shownAds < adsControl.adsToBeShow
    }

    fun increaseShownAdsNumber() {
        adsControl.increaseShownAdsNumber()
    }
}
