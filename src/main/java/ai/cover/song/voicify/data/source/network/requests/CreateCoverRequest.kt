/*
 * Body of a cover creation request, serialized by Gson under snake_case keys. The source type is
 * written through SourceType's own JSON names, and the notification flag is sent alongside the
 * email.
 */
package ai.cover.song.voicify.data.source.network.requests

import ai.cover.song.voicify.data.source.network.models.SourceType
import com.google.gson.annotations.SerializedName

data class CreateCoverRequest(
    @SerializedName("source_url")
    val sourceUrl: String,

    @SerializedName("source_type")
    val sourceType: SourceType,

    @SerializedName("voice_id")
    val voiceId: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("notify_when_ready")
    val notifyWhenReady: Boolean,
)
