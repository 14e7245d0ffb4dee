/*
 * Gson maps the snake_case keys created_at, short_url_id and updated_at onto camelCase fields,
 * while jwt matches by name.
 */
package ai.cover.song.voicify.data.source.model

import com.google.gson.annotations.SerializedName

data class ShareDetailsModel(
    @SerializedName("created_at")
    val createdAt: String,
    val jwt: String,
    @SerializedName("short_url_id")
    val shortUrlId: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
