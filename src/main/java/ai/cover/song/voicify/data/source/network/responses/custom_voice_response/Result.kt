/*
 * Holds eta, job_id and status; only job_id needs @SerializedName to reach jobId.
 */
package ai.cover.song.voicify.data.source.network.responses.custom_voice_response

import com.google.gson.annotations.SerializedName

data class Result(
    val eta: Int?=null,
    @SerializedName("job_id")
    val jobId: String?=null,
    val status: String?=null
)
