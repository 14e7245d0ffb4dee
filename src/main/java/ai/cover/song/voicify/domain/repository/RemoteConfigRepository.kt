/*
 * Exposes typed remote configuration on top of IBaseRemoteConfigRepository: rating prompts, cover
 * and voice creation settings, onboarding paywall data, feature toggles and tab bar entries. Every
 * member suspends, so callers must call it from a coroutine.
 */
package ai.cover.song.voicify.domain.repository

import ai.cover.song.voicify.data.source.model.LaunchRatingModel
import ai.cover.song.voicify.data.source.model.RatingModel
import ai.cover.song.voicify.data.source.model.cover_creation.CoverCreationRCModel
import ai.cover.song.voicify.data.source.model.on_boarding_paywall_model.OnBoardingPaywallModel
import ai.cover.song.voicify.data.source.model.voice_creation.VoiceCreationRCModel

import com.prilario.kit.remote_config.IBaseRemoteConfigRepository

interface RemoteConfigRepository : IBaseRemoteConfigRepository {
    suspend fun isFetched(): Boolean
    suspend fun getLaunchRatingConfig(): RatingModel?

    /**
     * These three getters fall back to a default model, unlike getLaunchRatingConfig, which may
     * return null.
     */
    suspend fun getCoverCreationRCData(): CoverCreationRCModel

    suspend fun getVoiceCreationRCData(): VoiceCreationRCModel

    suspend fun getLaunchRatingRemoteConfig(): LaunchRatingModel
    suspend fun isDiscordEnabled(): Boolean
    suspend fun isRedditEnabled(): Boolean
    suspend fun getOnBoardingPaywallRCData(): OnBoardingPaywallModel
    /**
     * Tab bar entries come back as raw strings, and the type allows an empty list.
     */
    suspend fun getTabBarItems(): List<String>

}
