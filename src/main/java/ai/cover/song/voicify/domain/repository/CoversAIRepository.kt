package ai.cover.song.voicify.domain.repository

import ai.cover.song.voicify.data.source.model.voice_creation.VoiceCreationItem
import ai.cover.song.voicify.data.source.network.requests.ResultTypeRequest
import ai.cover.song.voicify.data.source.network.responses.ledger.LedgerConfigResponse
import ai.cover.song.voicify.domain.entities.CoversEntity
import ai.cover.song.voicify.domain.entities.CustomVoiceEntity
import ai.cover.song.voicify.domain.entities.VoicesEntity
import ai.cover.song.voicify.ui.presentation.creation_flow.CreationStatus
import ai.cover.song.voicify.utils.enums.VoiceType

import android.net.Uri

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody

import retrofit2.http.Part

/**
 * Interface for AICovers client.
 * This interface contains methods for cover creation, custom voices, and database query operations.
 * Implementation of this interface would provide access to AICovers API and cover-related data.
 */
interface CoversAIRepository {

    /**
     * Creates a new cover with extracted AI voice.
     *
     * @param videoUrl Url of a song you want to cover in Client.
     * @param voiceId Voice id of AI voice you want to cover the song with.
     * @param email E-mail to which you want to send results to.
     * @param shouldNotify Flag that enables or disables notifying.
     * @return CreationStatus wrapper containing info about cover.
     */
    suspend fun createCover(
        videoUrl: String,
        voiceId: String,
        email: String,
        shouldNotify: Boolean
    ): CreationStatus

    /**
     * Marks a cover as unlocked (purchased).
     *
     * @param coverId ID of the cover to unlock.
     */
    suspend fun unlockCover(coverId: String)

    /**
     * Creates a new custom voice for AI extraction.
     *
     * @param request Multipart request body with audio files for voice cloning.
     * @return CreationStatus wrapper containing info about voice creation status.
     */
    suspend fun createCustomVoice(@Part request: List<MultipartBody.Part>): CreationStatus

    /**
     * Version check.
     *
     * @return Double containing min_supported_version.
     */
    suspend fun versionCheck(): Double?

    /**
     * Checks if a cover is unlocked (purchased).
     *
     * @param coverId ID of the cover to check.
     * @return true if cover is unlocked, false otherwise.
     */
    suspend fun isCoverUnlocked(coverId: String): Boolean

    /**
     * Gets ledger configuration.
     *
     * @return LedgerConfigResponse with the ledger configuration.
     */
    suspend fun getLedgerConfig(): LedgerConfigResponse

    /**
     * Adds cover data to local database.
     *
     * @param cover CoversEntity object containing the song entity for DB.
     */
    suspend fun addCover(cover: CoversEntity)

    /**
     * Returns covers list from the local database.
     *
     * @return List of Cover objects if successful.
     */
    fun getCovers(): Flow<List<CoversEntity>>

    /**
     * Performs delete operation on covers table.
     *
     * @param id Id of cover object to delete.
     */
    suspend fun deleteCover(id: String)

    /**
     * Returns a list of custom voices.
     *
     * @return List of CustomVoice objects.
     */
    fun getCustomVoices(type: VoiceType): Flow<List<CustomVoiceEntity>>

    /**
     * Get list of voices.
     *
     * @return Flow of the voices list.
     */
    fun getVoices(): Flow<List<VoicesEntity>>

    /**
     * Returns share url of a video
     *
     * @param id of the video
     * @param videoType of the video optional values [ai_cover, studio]
     * @return URL of the asked video
     */
    suspend fun getShareUrl(id: String, videoType: ResultTypeRequest): String

    /**
     * Returns URI of a video
     *
     * @param id of the video
     * @param videoType of the video optional values [ai_cover, studio]
     * @return URI of the asked video
     */
    suspend fun getVideoUri(id: String, videoType: ResultTypeRequest): Uri

    /**
     * Returns list of images associated to each language
     */
    fun getLanguageImages(languageList: List<VoiceCreationItem>): Flow<List<VoiceCreationItem>>
}
