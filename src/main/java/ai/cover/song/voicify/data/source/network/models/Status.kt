/*
 * Processing states of a cover as Gson reads them; each constant maps to the same uppercase JSON
 * string, and PROCESSING is the mapper's fallback.
 */
package ai.cover.song.voicify.data.source.network.models

import com.google.gson.annotations.SerializedName

enum class Status {
    @SerializedName("CREATED")
    CREATED,

    @SerializedName("PROCESSING")
    PROCESSING,

    @SerializedName("READY")
    READY,

    @SerializedName("FAILED")
    FAILED,
}
