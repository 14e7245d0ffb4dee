/*
 * Converts between pixels and dp using the system density, truncating: at density 2, 100.dp is 50
 * and 100.px is 200.
 */
package ai.cover.song.voicify.utils

import android.content.res.Resources

val Int.dp: Int get() = (this / Resources.getSystem().displayMetrics.density).toInt()
val Int.px: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()
