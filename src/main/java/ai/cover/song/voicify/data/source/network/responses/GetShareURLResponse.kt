package ai.cover.song.voicify.data.source.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Body of POST covers/shares/; the short id names the shared video.
 */
data class GetShareURLResponse(
    @SerializedName("short_url_id")
    val shortUrlId: String? = null
)
