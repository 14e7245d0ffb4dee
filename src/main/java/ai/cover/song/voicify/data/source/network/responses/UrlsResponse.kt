/*
 * Holds four links read from snake_case JSON keys; @SerializedName maps each to a camelCase
 * property, and absent keys stay null.
 */
package ai.cover.song.voicify.data.source.network.responses

import com.google.gson.annotations.SerializedName

data class UrlsResponse(
    @SerializedName("full_audio")
    val fullAudio: String?=null,
    @SerializedName("full_video")
    val fullVideo: String?=null,
    @SerializedName("short_audio")
    val shortAudio: String?=null,
    @SerializedName("short_video")
    val shortVideo: String?=null
)
