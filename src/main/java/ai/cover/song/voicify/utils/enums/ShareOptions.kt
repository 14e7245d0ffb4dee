/*
 * Describes each share target by its icons, a title string resource and the package name of the
 * app it targets. smallIcon defaults to null and is null for two entries, so any reader of it must
 * handle absence, while largeIcon is always set.
 */
package ai.cover.song.voicify.utils.enums

import ai.cover.song.voicify.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

enum class ShareOptions(
    @DrawableRes val smallIcon: Int? = null,
    @DrawableRes val largeIcon: Int,
    @StringRes val title: Int,
    val packageName: String
) {
    /**
     * This entry and TIKTOK use one drawable for both icon sizes.
     */
    INSTAGRAM(
        smallIcon = R.drawable.ic_big_instagram,
        largeIcon = R.drawable.ic_big_instagram,
        title = R.string.instagram,
        packageName = "com.instagram.android"
    ),
    REDDIT(
        smallIcon = null,
        largeIcon = R.drawable.reddit,
        title = R.string.reddit,
        packageName = "com.reddit.frontpage"
    ),
    WHATSAPP(
        smallIcon = null,
        largeIcon = R.drawable.ic_big_whatsapp,
        title = R.string.whatsapp,
        packageName = "com.whatsapp"
    ),
    TIKTOK(
        smallIcon = R.drawable.ic_big_tiktok,
        largeIcon = R.drawable.ic_big_tiktok,
        title = R.string.tiktok,
        packageName = "com.zhiliaoapp.musically"
    )
}
