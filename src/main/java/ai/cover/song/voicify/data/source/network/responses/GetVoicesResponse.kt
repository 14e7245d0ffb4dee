package ai.cover.song.voicify.data.source.network.responses

import ai.cover.song.voicify.data.source.network.responses.custom_voice_response.Name
import com.google.gson.annotations.SerializedName

/**
 * One voice of GET voices/. Keys missing from the JSON stay null; VoicesEntityMapper fills in
 * empty values.
 */
data class GetVoicesResponse(
    val id: String? = null,
    val name: Name? = null,
    val thumbnail: String? = null,
    val type: String? = null,
    val tags: List<String>? = null,
    @SerializedName("created_at")
    val createdAt: String? = null
)
