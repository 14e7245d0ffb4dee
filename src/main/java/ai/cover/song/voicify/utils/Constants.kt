/*
 * Holds app-wide build flags and the fixed web, community and store-page addresses that other code
 * reads directly through the Constants object.
 */
package ai.cover.song.voicify.utils

object Constants {
    /**
     * A plain val rather than const, so it is read at runtime instead of being inlined at each use
     * like isRelease.
     */
    val isDebug: Boolean = false
    const val isRelease: Boolean = true

    const val TERMS_URL = "https://app.example/terms"
    const val PRIVACY_URL = "https://app.example/privacy"
    const val DISCORD_URL = "https://discord.gg/example"
    const val REDDIT_URL = "https://www.reddit.com/r/example"
    const val SUBSCRIPTION_URL = "https://app.example/subscription"
    const val VERSION_CHECK_URL = "https://version-checker.example/"
    const val GOOGLE_PLAY_APP_PAGE_URL = "https://play.google.com/store/apps/details?id=ai.cover.song.voicify"
    const val DUET_AI_GOOGLE_PLAY_APP_PAGE_URL = "https://play.google.com/store/apps/details?id=ai.song.cover.duet&pli=1"
}
