/*
 * Ties each cover status to the string resource shown for it.
 */
package ai.cover.song.voicify.utils.enums

import ai.cover.song.voicify.R

enum class CoverStringStatus(val statusTextResId: Int) {
    RETRY(R.string.retry),
    SHARE(R.string.share),
    CREATING(R.string.creating),
    FAILED(R.string.failed),
}
