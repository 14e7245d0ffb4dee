package ai.cover.song.voicify.utils

import android.content.Context

/**
 * The app's name for the kit's network check.
 */
object CheckNetwork {
    fun isNetworkAvailable(context: Context) =
        com.prilario.kit.utils.CheckNetwork.isNetworkAvailable(context)
}
