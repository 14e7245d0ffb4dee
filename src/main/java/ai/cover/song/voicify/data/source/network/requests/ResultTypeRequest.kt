/*
 * Kind of result a share link is asked for, written to JSON as full_video or short_video.
 */
package ai.cover.song.voicify.data.source.network.requests

import com.google.gson.annotations.SerializedName

enum class ResultTypeRequest {
    @SerializedName("full_video")
    FULL_VIDEO,

    @SerializedName("short_video")
    SHORT_VIDEO
}
