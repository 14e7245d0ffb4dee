/*
 * Serves stock voices, custom voices and covers by reading the DAOs first and then, when the
 * network is reachable, fetching from CoverAIApi, storing new items and reading the tables again.
 * The list methods return cold flows that may emit several times, and FirebaseStorageController
 * turns stored thumbnail or flag paths into URLs as the last step. Creation, sharing, ledger and
 * version calls go straight to the API and report problems as Failed, an empty string or a default
 * object. Of these, only createCover catches exceptions. A shared video is downloaded into the app
 * cache and handed out through FileProvider.
 */
package ai.cover.song.voicify.data.repository

import ai.cover.song.voicify.data.di.CoroutineDispatchersProvider
import ai.cover.song.voicify.data.source.local.controllers.FirebaseStorageController
import ai.cover.song.voicify.data.source.local.dao.CoversDao
import ai.cover.song.voicify.data.source.local.dao.CustomVoicesDao
import ai.cover.song.voicify.data.source.local.dao.VoicesDao
import ai.cover.song.voicify.data.source.local.db.CoversDatabase
import ai.cover.song.voicify.data.source.local.db.CustomVoicesDatabase
import ai.cover.song.voicify.data.source.local.db.VoicesDatabase
import ai.cover.song.voicify.data.source.model.voice_creation.Language
import ai.cover.song.voicify.data.source.model.voice_creation.VoiceCreationItem
import ai.cover.song.voicify.data.source.network.api.CoverAIApi
import ai.cover.song.voicify.data.source.network.mappers.CoversEntityMapper
import ai.cover.song.voicify.data.source.network.mappers.CustomVoicesMapper
import ai.cover.song.voicify.data.source.network.mappers.VoicesEntityMapper
import ai.cover.song.voicify.data.source.network.models.SourceType
import ai.cover.song.voicify.data.source.network.requests.CreateCoverRequest
import ai.cover.song.voicify.data.source.network.requests.ResultTypeRequest
import ai.cover.song.voicify.data.source.network.requests.ShareUrlRequest
import ai.cover.song.voicify.data.source.network.responses.ErrorResponse
import ai.cover.song.voicify.data.source.network.responses.ledger.LedgerConfigResponse
import ai.cover.song.voicify.domain.entities.CoversEntity
import ai.cover.song.voicify.domain.entities.CustomVoiceEntity
import ai.cover.song.voicify.domain.entities.SourceEntity
import ai.cover.song.voicify.domain.entities.VoicesEntity
import ai.cover.song.voicify.domain.repository.CoversAIRepository
import ai.cover.song.voicify.ui.presentation.creation_flow.CreationStatus
import ai.cover.song.voicify.ui.presentation.creation_flow.CreationStatus.Failed
import ai.cover.song.voicify.ui.presentation.creation_flow.CreationStatus.Succeed
import ai.cover.song.voicify.utils.CheckNetwork.isNetworkAvailable
import ai.cover.song.voicify.utils.enums.VoiceType
import ai.cover.song.voicify.utils.enums.VoiceType.PRIVATE_CUSTOM

import android.content.Context
import android.net.Uri

import com.google.gson.Gson

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.IOException
import java.net.UnknownHostException

import javax.inject.Inject

import androidx.core.content.FileProvider

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

import okhttp3.MultipartBody

import timber.log.Timber

class CoversAIRepositoryImpl @Inject constructor(
    private val coverAIApi: CoverAIApi,
    voicesDatabase: VoicesDatabase,
    coversDatabase: CoversDatabase,
    customVoicesDatabase: CustomVoicesDatabase,
    private val coversEntityMapper: CoversEntityMapper,
    private val firebaseStorageController: FirebaseStorageController,
    private val voicesEntityMapper: VoicesEntityMapper,
    private val customVoicesEntityMapper: CustomVoicesMapper,
    private val coroutineDispatchers: CoroutineDispatchersProvider,
    @ApplicationContext private val context: Context,
) : CoversAIRepository {
    /**
     * Each DAO is taken once from its database when the repository is built, and the database
     * objects themselves are not kept.
     */
    private val voicesDao: VoicesDao = voicesDatabase.voicesDao()
    private val coversDao: CoversDao = coversDatabase.coversDao()
    private val customVoicesDao: CustomVoicesDao = customVoicesDatabase.customVoicesDao()
    /**
     * Only writeToFile sets this field.
     */
    private var tempFile: File? = null

    /**
     * Only the HTTP outcome is mapped here: a non-2xx response becomes Failed with the status
     * message, and exceptions from the call reach the caller.
     */
    override suspend fun createCustomVoice(request: List<MultipartBody.Part>): CreationStatus {
        val response = coverAIApi.createCustomVoice(request)
        return if (response.isSuccessful) {
            Succeed
        } else {
            Failed(response.message())
        }
    }

    /**
     * The cached list is emitted first, so collectors get data without waiting, and offline that
     * is the only emission. Online, the flow then emits the mapped remote list, the re-read table,
     * and one more list for each voice. For three voices that is 1 + 1 + 1 + 3 = 6 emissions.
     */
    override fun getVoices(): Flow<List<VoicesEntity>> = flow {
        val localData = voicesDao.getAllVoices().first()
        emit(localData)

        if (!isNetworkAvailable(context)) return@flow

        val remoteVoices = voicesEntityMapper.mapFrom(coverAIApi.getVoices().body())
        emit(remoteVoices)

        // The table is replaced only when the server returned at least one voice, so an empty
        // remote list leaves the stored voices in place.
        if (remoteVoices.isNotEmpty()) {
            voicesDao.deleteAllVoices()
            voicesDao.insertVoices(remoteVoices)
        }

        // Reading the table again makes the later emissions show what the DAO actually holds after
        // the replace.
        val updatedLocalData = voicesDao.getAllVoices().first()
        emit(updatedLocalData)

        // Resolve thumbnails one by one, emitting after each update
        val updatedVoices = updatedLocalData.toMutableList()
        // At each step one more entry in updatedVoices has its storage path swapped for a URL, or
        // for an empty string when no image is found.
        updatedLocalData.forEachIndexed { index, voice ->
            val imageUrl = getImageUrlFromPath(voice.thumbnail)
            updatedVoices[index] = voice.copy(thumbnail = imageUrl)
            emit(updatedVoices)
        }
    }

    /**
     * Offline, this flow completes without emitting anything. Online, it emits once after every
     * flag path is resolved, and the code, display name and phrases are copied unchanged.
     */
    override fun getLanguageImages(languageList: List<VoiceCreationItem>): Flow<List<VoiceCreationItem>> =
        flow {
            if (!isNetworkAvailable(context)) return@flow

            val res = languageList.toMutableList()
            languageList.forEachIndexed { index, creationItem ->
                res[index] = VoiceCreationItem(
                    Language(
                        creationItem.language.code,
                        getImageUrlFromPath(creationItem.language.flagImageReference),
                        creationItem.language.displayName,
                    ),
                    creationItem.phrases
                )
            }
            emit(res)
        }

    override fun getCustomVoices(type: VoiceType): Flow<List<CustomVoiceEntity>> = flow {
        // Lists are reversed after every read, so local and remote lists share the same order
        // before ids are compared.
        val localVoices = customVoicesDao.getAllCustomVoices().first().reversed()

        // Offline, collectors get the cached voices in one emission, with thumbnails still as
        // stored paths.
        if (!isNetworkAvailable(context)) {
            emit(localVoices)
            return@flow
        }

        val remoteVoices = customVoicesEntityMapper.mapFrom(
            coverAIApi.getTrainedVoices(PRIVATE_CUSTOM).body()
        ).reversed()

        // Store only the remote voices that are not cached yet
        val newVoices = remoteVoices.filter { remoteVoice ->
            localVoices.none { localVoice -> localVoice.id == remoteVoice.id }
        }
        // Remote voices whose id is already cached are skipped, so their stored fields stay as
        // they were, apart from result, which is updated below.
        if (newVoices.isNotEmpty()) {
            customVoicesDao.insertCustomVoice(newVoices)
        }

        val updatedLocalVoices = customVoicesDao.getAllCustomVoices().first().reversed()

        val res = updatedLocalVoices.toMutableList()
        // Where a remote voice has the same id, its result is set on the cached object, and the
        // thumbnail is resolved in the copy. Neither change is written back to the DAO; both
        // appear only in the emitted list.
        updatedLocalVoices.forEachIndexed { index, localVoice ->
            remoteVoices.find { it.id == localVoice.id }?.let { localVoice.result = it.result }
            res[index] = localVoice.copy(
                thumbnail = getImageUrlFromPath(localVoice.thumbnail)
            )
        }

        emit(res)
    }

    /**
     * Follows the same cache-then-merge order as getCustomVoices and emits the local list in
     * reverse when offline.
     */
    override fun getCovers(): Flow<List<CoversEntity>> = flow {
        val localCovers = coversDao.getAllCovers().first().reversed()

        if (!isNetworkAvailable(context)) {
            emit(localCovers)
            return@flow
        }

        val remoteCovers = coversEntityMapper.mapFrom(coverAIApi.getCovers().body()).reversed()

        // Store only the remote covers that are not cached yet
        val newCoverList = remoteCovers.filter { newCover ->
            localCovers.none { oldCover ->
                oldCover.id == newCover.id
            }
        }
        if (newCoverList.isNotEmpty()) {
            coversDao.insertCovers(newCoverList)
        }

        val updatedLocalList = coversDao.getAllCovers().first().reversed()
        val res = updatedLocalList.toMutableList()

        updatedLocalList.forEachIndexed { index, localCover ->
            remoteCovers.find { it.id == localCover.id }?.let { localCover.result = it.result }
            // The cover's voice is looked up in both tables. The author is a stock voice's English
            // name first, then a custom voice's, then the stored author.
            val voice = voicesDao.getVoiceById(localCover.voiceId)
            val customVoice = customVoicesDao.getVoiceById(localCover.voiceId)

            // When neither table has the voice, an empty path is passed to getImageUrlFromPath and
            // the thumbnail becomes whatever it returns for that path.
            res[index] = localCover.copy(
                source = SourceEntity(
                    author = voice?.name?.en ?: customVoice?.name?.en ?: localCover.source.author,
                    thumbnail = getImageUrlFromPath(
                        path = voice?.thumbnail ?: customVoice?.thumbnail ?: ""
                    ),
                    title = localCover.source.title
                )
            )
        }
        emit(res)
    }

    /**
     * A cover that is not in the table counts as locked.
     */
    override suspend fun isCoverUnlocked(coverId: String): Boolean {
        val cover = coversDao.getCoverById(coverId)
        return cover != null && cover.isUnlocked
    }

    /**
     * Does nothing when the id is not cached. Otherwise a copy with the flag set is inserted
     * through insertCover.
     */
    override suspend fun unlockCover(coverId: String) {
        val cover = coversDao.getCoverById(coverId)
        cover?.let {
            val unlockedCover = it.copy(isUnlocked = true)
            coversDao.insertCover(unlockedCover)
        }
    }

    /**
     * The server delete is tried only when online, but the local row is always removed. This class
     * keeps no record to retry the server delete later.
     */
    override suspend fun deleteCover(id: String) {
        if (isNetworkAvailable(context)) {
            coverAIApi.deleteCover(id)
        }
        coversDao.deleteCoverById(id)
    }

    override suspend fun addCover(cover: CoversEntity) {
        coversDao.insertCover(cover)
    }

    override suspend fun createCover(
        videoUrl: String,
        voiceId: String,
        email: String,
        shouldNotify: Boolean
    ): CreationStatus {
        // This check runs before the request is built, so offline callers get a fixed message and
        // no API call is made. The source type is always YOUTUBE.
        if (!isNetworkAvailable(context)) return Failed("No Internet Connection")
        return try {
            val request = CreateCoverRequest(
                sourceUrl = videoUrl,
                sourceType = SourceType.YOUTUBE,
                voiceId = voiceId,
                email = email,
                notifyWhenReady = shouldNotify
            )

            val response = coverAIApi.createCover(request)
            return if (response.isSuccessful) {
                Succeed
            } else {
                // The error body is parsed as ErrorResponse JSON. A missing body makes Gson return
                // null, so the generic message is used, and malformed JSON is handled by the
                // Exception branch below.
                val errorBody = response.errorBody()?.string()
                val errorResponse = Gson().fromJson(errorBody, ErrorResponse::class.java)
                Failed(errorResponse?.message ?: "Something went wrong")
            }
        } catch (e: UnknownHostException) {
            Failed("Network error: Unable to resolve host")
        } catch (e: Exception) {
            Failed("An error occurred")
        }
    }

    /**
     * Runs on the IO dispatcher with no network check. Two requests are made: the first returns a
     * short id, and the second downloads the video for that id.
     */
    override suspend fun getVideoUri(
        id: String,
        videoType: ResultTypeRequest
    ): Uri = withContext(coroutineDispatchers.io) {
        val shareCoverResponse =
            coverAIApi.shareCover(ShareUrlRequest(videoType, id), videoType)

        val shortUrlId = shareCoverResponse.body()?.shortUrlId
        if (shortUrlId.isNullOrEmpty()) return@withContext Uri.EMPTY

        val response = coverAIApi.getCoverVideo(shortUrlId)

        // The body stream is saved to the cache file and wrapped as a content Uri through
        // FileProvider. A missing body or a failed write falls through to Uri.EMPTY.
        response.body()?.byteStream()?.use { inputStream ->
            val tempFile = writeToFile(inputStream)
            tempFile?.let { file ->
                val uri = FileProvider.getUriForFile(
                    context,
                    "ai.cover.song.voicify.provider",
                    file
                )
                return@withContext uri ?: Uri.EMPTY
            }
        }

        return@withContext Uri.EMPTY
    }

    override suspend fun getShareUrl(id: String, videoType: ResultTypeRequest): String {
        // Offline, this returns the same empty string as a failed lookup, without calling the API.
        if (!isNetworkAvailable(context)) return ""
        val response = coverAIApi.getShareUrl(
            ShareUrlRequest(videoType, id)
        )
        // The returned link is a fixed prefix followed by the short id from the response body; a
        // refused request or a body without a short id also yields an empty string.
        val shortUrlId = response.body()?.shortUrlId
        return if (shortUrlId.isNullOrEmpty()) "" else "https://share.example/r/ai-cover-generator/$shortUrlId"
    }

    override suspend fun getLedgerConfig(): LedgerConfigResponse {
        // Being offline or getting no body both give a default-built response, so callers never
        // receive null.
        if (!isNetworkAvailable(context)) return LedgerConfigResponse()
        val config = coverAIApi.getLedgerConfig().body()
        return config ?: LedgerConfigResponse()
    }

    override suspend fun versionCheck(): Double? {
        // Null covers both being offline and a missing response body.
        if (!isNetworkAvailable(context)) return null
        return coverAIApi.versionCheck().body()
    }

    // Copies the stream into the cache as videos/video.mp4
    private fun writeToFile(inputStream: java.io.InputStream): File? {
        // The file name is fixed, so each download overwrites the previous video.
        val videosDir = File(context.cacheDir, "videos")
        // The result of mkdirs is ignored. If the directory is missing, opening the output stream
        // throws an IOException, which is logged, and null is returned.
        videosDir.mkdirs()
        return try {
            inputStream.use { input ->
                java.io.FileOutputStream("$videosDir/video.mp4").use { output ->
                    input.copyTo(output)
                }
            }
            // The field keeps the last written file.
            this.tempFile = File(File(context.cacheDir, "videos"), "video.mp4")
            this.tempFile
        } catch (e: IOException) {
            Timber.e(e)
            null
        } finally {
            try {
                inputStream.close()
            } catch (e: IOException) {
                Timber.e(e)
            }
        }
    }

    /**
     * A path with no image gives an empty string rather than null, so callers always get a String
     * to store.
     */
    private suspend fun getImageUrlFromPath(path: String): String {
        val voicePhoto = firebaseStorageController.getImageFromPath(path)
        return voicePhoto?.file?.toString() ?: ""
    }
}
