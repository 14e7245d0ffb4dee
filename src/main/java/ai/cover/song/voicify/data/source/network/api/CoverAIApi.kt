/*
 * Declares the Retrofit endpoints the app calls for ledgers, voices, covers, shares and a version
 * check, and Retrofit generates the implementation at runtime. Each method is a suspend call. Most
 * return a Response wrapper, so callers can check the HTTP status and read error bodies
 * themselves. getMyLedger and updateBalance return the parsed body directly, so a non-2xx status
 * reaches the caller as an HttpException. Query parameters that are null are left out of the URL.
 */
package ai.cover.song.voicify.data.source.network.api

import ai.cover.song.voicify.data.source.model.ShareDetailsModel
import ai.cover.song.voicify.data.source.network.requests.CreateCoverRequest
import ai.cover.song.voicify.data.source.network.requests.ResultTypeRequest
import ai.cover.song.voicify.data.source.network.requests.ShareUrlRequest
import ai.cover.song.voicify.data.source.network.responses.CoverStatusResponse
import ai.cover.song.voicify.data.source.network.responses.CreateCoverResponse
import ai.cover.song.voicify.data.source.network.responses.GetCoversResponse
import ai.cover.song.voicify.data.source.network.responses.GetShareURLResponse
import ai.cover.song.voicify.data.source.network.responses.GetVoicesResponse
import ai.cover.song.voicify.data.source.network.responses.custom_voice_response.VoiceTrainingResponseItem
import ai.cover.song.voicify.data.source.network.responses.ledger.LedgerConfigResponse
import ai.cover.song.voicify.data.source.network.responses.my_ledger.MyLedgerResponse
import ai.cover.song.voicify.utils.enums.VoiceType
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface CoverAIApi {

  @GET("ledgers/my-ledger")
  suspend fun getMyLedger(): MyLedgerResponse

  @GET("ledgers/config")
  suspend fun getLedgerConfig(): Response<LedgerConfigResponse>

  @GET("voices/")
  suspend fun getVoices(): Response<List<GetVoicesResponse>>

  /**
   * Same path as getVoices. With type null the query is dropped, so the request matches getVoices
   * but is parsed into a different model. The enum becomes its query text through Retrofit's
   * string converters.
   */
  @GET("voices/")
  suspend fun getTrainedVoices(
    @Query("type") type: VoiceType? = null,
  ): Response<List<VoiceTrainingResponseItem>>

  @DELETE("covers/{coverId}")
  suspend fun deleteCover(
    @Path("coverId") id: String,
  ): Response<ResponseBody>

  /**
   * Each part in the list goes out as its own form part. A MultipartBody.Part parameter is used
   * without a part name.
   */
  @Multipart
  @POST("voices/")
  suspend fun createCustomVoice(
    @Part createCustomVoiceRequest: List<MultipartBody.Part>,
  ): Response<ResponseBody>

  @GET("covers/")
  suspend fun getCovers(): Response<List<GetCoversResponse>>

  @GET("covers/{coverId}")
  suspend fun getCoverByID(
    @Path("coverId") id: String,
  ): Response<GetCoversResponse>

  @GET("covers/{coverId}/status")
  suspend fun getCoverStatus(
    @Path("coverId") id: String,
  ): Response<CoverStatusResponse>

  /**
   * Returns the raw stream, which the caller must read and close to release the connection.
   */
  @GET("covers/shares/{short_url_id}/stream")
  suspend fun getCoverVideo(@Path("short_url_id") shortUrlId: String): Response<ResponseBody>

  @POST("covers/")
  suspend fun createCover(
    @Body requestBody: CreateCoverRequest,
  ): Response<CreateCoverResponse>

  /**
   * Posts to the same path and body as getShareUrl. It adds an optional type query and parses into
   * a different model.
   */
  @POST("covers/shares/")
  suspend fun shareCover(
    @Body body: ShareUrlRequest,
    @Query("type") type: ResultTypeRequest? = null,
  ): Response<ShareDetailsModel>

  @POST("covers/shares/")
  suspend fun getShareUrl(@Body request: ShareUrlRequest): Response<GetShareURLResponse>

  /**
   * Sends operation and nonce as query parameters only, and its result is the updated ledger.
   */
  @POST("ledgers/update-balance")
  suspend fun updateBalance(
    @Query("operation") operation: String,
    @Query("nonce") nonce: String,
  ): MyLedgerResponse

  @GET
  suspend fun versionCheck(
    @Url
    url: String = "version/",
    @Query("appId") appId: String = "ai.cover.song.voicify",
    @Query("platform") platform: String = "android",
  ): Response<Double>
}
