package ai.cover.song.voicify.data.source.network.responses

import ai.cover.song.voicify.data.source.network.models.Status
import com.google.gson.annotations.SerializedName

/**
 * One cover of GET covers/. Every field is nullable, so a key missing from the JSON stays null;
 * CoversEntityMapper fills in the defaults.
 */
data class GetCoversResponse(
    val id: String? = null,
    val result: CoverResultResponse? = null,
    val source: SourceResponse? = null,
    @SerializedName("voice_id")
    val voiceId: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null
)

data class CoverResultResponse(
    val eta: Int? = null,
    val status: Status? = null
)
