/*
 * Groups the multipart pieces for creating a custom voice: a name, several recordings, a thumbnail
 * and a default clip. numberOfAudios is serialized under the number_of_epochs key.
 */
package ai.cover.song.voicify.data.source.network.requests

import com.google.gson.annotations.SerializedName
import okhttp3.MultipartBody
import retrofit2.http.Part

data class CreateCustomVoiceRequest(
    @Part
    val name: MultipartBody.Part,

    @Part
    val recordings: List<MultipartBody.Part>,

    @Part
    val thumbnail: MultipartBody.Part,

    @SerializedName("default_clip_media")
    val defaultMedia: MultipartBody.Part,

    @SerializedName("number_of_epochs")
    val numberOfAudios: Int,
)
