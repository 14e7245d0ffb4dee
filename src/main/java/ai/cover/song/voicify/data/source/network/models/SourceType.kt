/*
 * Source kinds a cover request can name; YOUTUBE is written to JSON as lowercase youtube.
 */
package ai.cover.song.voicify.data.source.network.models

import com.google.gson.annotations.SerializedName

enum class SourceType {
    @SerializedName("youtube")
    YOUTUBE
}
