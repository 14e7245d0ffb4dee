/*
 * Describes one array entry, nesting a Name for its label and a Result for its job, with every
 * field nullable.
 */
package ai.cover.song.voicify.data.source.network.responses.custom_voice_response

import com.google.gson.annotations.SerializedName

data class VoiceTrainingResponseItem(
    @SerializedName("clip_image")
    val clipImage: String?=null,
    @SerializedName("created_at")
    val createdAt: String?=null,
    val id: String?=null,
    val index: Int?=null,
    @SerializedName("is_featured")
    val isFeatured: Boolean?=null,
    @SerializedName("is_premium")
    val isPremium: Boolean?=null,
    val name: Name?=null,
    val result: Result?=null,
    val tags: List<String>?=null,
    val thumbnail: String?=null,
    val type: String?=null,
    @SerializedName("updated_at")
    val updatedAt: String?=null
)
