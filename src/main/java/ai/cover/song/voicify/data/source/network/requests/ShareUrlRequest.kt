/*
 * Body asking for a share URL of one cover, giving the cover id and which video result to share.
 */
package ai.cover.song.voicify.data.source.network.requests

import com.google.gson.annotations.SerializedName

data class ShareUrlRequest(
    @SerializedName("type")
    val type: ResultTypeRequest,

    @SerializedName("cover_id")
    val coverId: String
)
