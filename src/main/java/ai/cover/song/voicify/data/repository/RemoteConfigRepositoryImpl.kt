/*
 * Turns Firebase Remote Config string values into typed results for the app. Each getter reads the
 * string stored under one key from the base class's firebaseRemoteConfig. It parses that string
 * with a fresh Gson instance and the matching TypeToken subclass. In most getters, a parse
 * exception or a null result is swapped for a fixed default. Fetching is passed to the base
 * repository, and the getters never fetch on their own. isFetched reports whether the last fetch
 * succeeded.
 */
package ai.cover.song.voicify.data.repository

import ai.cover.song.voicify.data.source.model.LaunchRatingModel
import ai.cover.song.voicify.data.source.model.RatingModel
import ai.cover.song.voicify.data.source.model.TabBarItemsModel
import ai.cover.song.voicify.data.source.model.cover_creation.CoverCreationRCModel
import ai.cover.song.voicify.data.source.model.on_boarding_paywall_model.OnBoardingPaywallModel
import ai.cover.song.voicify.data.source.model.voice_creation.VoiceCreationRCModel
import ai.cover.song.voicify.domain.repository.RemoteConfigRepository
import ai.cover.song.voicify.utils.Constants

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.prilario.kit.remote_config.BaseRemoteConfigRepository

import javax.inject.Inject

class RemoteConfigRepositoryImpl @Inject constructor(
    remoteConfig: FirebaseRemoteConfig
) : BaseRemoteConfigRepository(remoteConfig), RemoteConfigRepository {

    /**
     * Passes resourceId, including null, straight to the base implementation and returns its
     * result unchanged.
     */
    override suspend fun fetchData(resourceId: Int?): Boolean {
        return super.fetchData(resourceId)
    }

    /**
     * True only when the most recent fetch ended in success; a failed or throttled fetch, or no
     * fetch yet, gives false even if older values exist.
     */
    override suspend fun isFetched(): Boolean =
        firebaseRemoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS

    /**
     * Never returns null: the elvis after the try covers both a thrown parse error and a null
     * parse result, giving a default OnBoardingPaywallModel.
     */
    override suspend fun getOnBoardingPaywallRCData(): OnBoardingPaywallModel {
        val jsonFile = firebaseRemoteConfig.getString(ANDROID_ON_BOARDING_PAYWALL_REMOTE_CONFIG)
        return try {
            GsonBuilder().create()
                .fromJson<OnBoardingPaywallModel>(jsonFile, OnBoardingPaywallRCDataTypeToken().type)
        } catch (e: Exception) {
            null
        } ?: OnBoardingPaywallModel()

    }

    override suspend fun getCoverCreationRCData(): CoverCreationRCModel {
        val jsonFile = firebaseRemoteConfig.getString(COVER_CREATION)

        // Same parse-or-default pattern as the paywall getter, written with an explicit nullable
        // local before the fallback.
        val model: CoverCreationRCModel? = try {
            GsonBuilder().create()
                .fromJson<CoverCreationRCModel>(jsonFile, CoverCreationRCDataTypeToken().type)
        } catch (e: Exception) {
            null
        }
        return model ?: CoverCreationRCModel()
    }

    override suspend fun getVoiceCreationRCData(): VoiceCreationRCModel {
        val jsonFile = firebaseRemoteConfig.getString(VOICE_CREATION)

        val model: VoiceCreationRCModel? = try {
            GsonBuilder().create()
                .fromJson<VoiceCreationRCModel>(jsonFile, VoiceCreationRCDataTypeToken().type)
        } catch (e: Exception) {
            null
        }
        return model ?: VoiceCreationRCModel()
    }

    override suspend fun isDiscordEnabled(): Boolean {
        val jsonFile = firebaseRemoteConfig.getString(SHOW_DISCORD)

        // Defaults to true, so the flag stays on unless the value parses as false; for example
        // "false" gives false, while a JSON object makes Gson throw and gives true.
        val isEnabled: Boolean? = try {
            GsonBuilder().create()
                .fromJson<Boolean>(jsonFile, DiscordEnabledTypeToken().type)
        } catch (e: Exception) {
            null
        }
        return isEnabled ?: true
    }

    override suspend fun isRedditEnabled(): Boolean {
        val jsonFile = firebaseRemoteConfig.getString(SHOW_REDDIT)

        // Same rule as isDiscordEnabled: only a value that parses as false turns the flag off.
        val isEnabled: Boolean? = try {
            GsonBuilder().create()
                .fromJson<Boolean>(jsonFile, RedditEnabledTypeToken().type)
        } catch (e: Exception) {
            null
        }
        return isEnabled ?: true
    }

    override suspend fun getTabBarItems(): List<String> {

        // When Constants.isDebug is set, the remote value is never read and the fixed three-item
        // list is returned.
        if (Constants.isDebug) {
            return listOf("covers", "voices", "settings")
        }

        val jsonFile = firebaseRemoteConfig.getString(TAB_BAR_ITEMS_REMOTE_CONFIG)

        val model: TabBarItemsModel? = try {
            GsonBuilder().create()
                .fromJson<TabBarItemsModel>(jsonFile, TabBarItemsTypeToken().type)
        } catch (e: Exception) {
            null
        }
        // Falls back to the same three items when parsing throws, the model is null, or its
        // tabBarItems field is null.
        return model?.tabBarItems ?: listOf("covers", "voices", "settings")
    }

    /**
     * Unlike the other getters, no default is supplied, so callers must handle null when the value
     * is missing or does not parse.
     */
    override suspend fun getLaunchRatingConfig(): RatingModel? {
        val jsonFile = firebaseRemoteConfig.getString(AND_LAUNCH_RATING_REMOTE_CONFIG)

        return try {
            GsonBuilder().create()
                .fromJson<RatingModel>(jsonFile, LaunchRatingConfigTypeToken().type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads a different key from getLaunchRatingConfig and falls back to LaunchRatingModel(false,
     * 0) instead of returning null.
     */
    override suspend fun getLaunchRatingRemoteConfig(): LaunchRatingModel {
        val jsonFile = firebaseRemoteConfig.getString(ANDROID_LAUNCH_RATING_REMOTE_CONFIG)
        return try {
            GsonBuilder().create()
                .fromJson<LaunchRatingModel>(jsonFile, LaunchRatingRemoteConfigTypeToken().type)
        } catch (e: Exception) {
            null
        } ?: LaunchRatingModel(false, 0)
    }

    companion object {
        private const val ANDROID_ON_BOARDING_PAYWALL_REMOTE_CONFIG =
            "androidOnboardingPaywallRemoteConfig"
        private const val COVER_CREATION =
            "androidVoiceTagsRemoteConfig"
        private const val VOICE_CREATION =
            "andVoiceCreationRemoteConfig"
        private const val SHOW_DISCORD =
            "androidShowDiscord"
        private const val SHOW_REDDIT =
            "androidShowReddit"
        private const val TAB_BAR_ITEMS_REMOTE_CONFIG =
            "tabBarItemsRemoteConfig"
        /**
         * These two keys are public, unlike the others, and differ only in prefix and letter case,
         * so their exact spelling decides which entry is read.
         */
        const val AND_LAUNCH_RATING_REMOTE_CONFIG = "andLaunchRatingRemoteConfig"
        const val ANDROID_LAUNCH_RATING_REMOTE_CONFIG = "androidlaunchRatingRemoteConfig"
    }
}
