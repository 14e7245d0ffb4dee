/*
 * Holds a source's author, length, thumbnail, title and type, which Gson reads from JSON keys of
 * the same names.
 */
package ai.cover.song.voicify.data.source.network.responses

import com.google.gson.annotations.SerializedName

data class SourceResponse(
    @SerializedName("author")
    val author: String?=null,
    @SerializedName("length")
    val length: Int?=null,
    @SerializedName("thumbnail")
    val thumbnail: String?=null,
    @SerializedName("title")
    val title: String?=null,
    @SerializedName("type")
    val type: String?=null
)
