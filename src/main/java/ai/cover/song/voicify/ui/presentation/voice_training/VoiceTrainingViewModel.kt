/*
 * Holds the state of a custom voice training screen: the recordings the user picked, running
 * totals of their duration and size, an audio count, and the user's list of custom voices.
 * addRecordings replaces the picked recordings and publishes them as list items, and the remove
 * methods keep that item list and the backing RecordingData list in step. createCustomVoice copies
 * each listed recording and the thumbnail from their content URIs into cache files, packs them
 * with voiceName and the audio count into one multipart form, and publishes the repository's
 * answer as creationStatus. Set voiceThumbnail and voiceName before calling it.
 */
package ai.cover.song.voicify.ui.presentation.voice_training

import ai.cover.song.voicify.R
import ai.cover.song.voicify.domain.repository.AnalyticsRepository
import ai.cover.song.voicify.domain.repository.CoversAIRepository
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository
import ai.cover.song.voicify.ui.presentation.creation_flow.CreationStatus
import ai.cover.song.voicify.ui.presentation.voice_training.items.CustomVoiceItem
import ai.cover.song.voicify.ui.presentation.voice_training.items.RecordingData
import ai.cover.song.voicify.ui.presentation.voice_training.items.RecordingItem
import ai.cover.song.voicify.utils.enums.VoiceType

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns

import androidx.lifecycle.viewModelScope

import com.prilario.kit.ui.BaseViewModel
import com.xwray.groupie.Group

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import timber.log.Timber

@HiltViewModel
class VoiceTrainingViewModel @Inject constructor(
    private val coversAIRepository: CoversAIRepository,
    subscriptionRepository: GenericSubscriptionRepository,
    val analyticsRepository: AnalyticsRepository,
) : BaseViewModel() {
    /**
     * Items built from _selectedRecordings. createCustomVoice uploads from this list, not from the
     * backing list.
     */
    private val _recordingFiles = MutableStateFlow<List<RecordingItem>>(emptyList())
    val recordingFiles: StateFlow<List<RecordingItem>> = _recordingFiles.asStateFlow()

    /**
     * Running total kept by callers through the add and remove methods below;
     * removeAllRecordingFiles does not reset it, nor the size or the audio count.
     */
    private val _recordingDurations = MutableStateFlow(0L)
    val recordingDurations: StateFlow<Long> = _recordingDurations.asStateFlow()

    private val _recordingSize = MutableStateFlow(0L)
    val recordingSize: StateFlow<Long> = _recordingSize.asStateFlow()

    /**
     * Sent as the number_of_epochs form field and changed only through setRecordingsNumber.
     */
    private val _audiosNumber = MutableStateFlow(0)
    val audiosNumber: StateFlow<Int> = _audiosNumber.asStateFlow()

    /**
     * Stays null until the first createCustomVoice call gets an answer from the repository.
     */
    private val _creationStatus: MutableStateFlow<CreationStatus?> = MutableStateFlow(null)
    val creationStatus: StateFlow<CreationStatus?> = _creationStatus.asStateFlow()

    private val _customVoicesStateFlow =
        MutableStateFlow<List<Group>>(emptyList())
    val customVoicesStateFlow = _customVoicesStateFlow.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Read by createCustomVoice for both the thumbnail part and the default_clip_media part.
     */
    var voiceThumbnail: Uri = Uri.EMPTY
    var voiceName = ""

    val isPremium = subscriptionRepository.isPremium().asStateFlow()
    private val _showFeedback = MutableStateFlow(false)
    val showFeedback = _showFeedback.asStateFlow()

    private var feedbackPopupShowed = false

    /**
     * The flag starts false in every new instance, so showFeedback turns true once each time this
     * view model is created.
     */
    init {
        viewModelScope.launch {
            if (!feedbackPopupShowed){
                _showFeedback.value = true
                feedbackPopupShowed = true
            }
        }
    }

    /**
     * Backing list for the items in _recordingFiles; the recordings getter hands out a copy, so
     * callers cannot change it.
     */
    private val _selectedRecordings: MutableList<RecordingData> = mutableListOf()
    val recordings: List<RecordingData>
        get() = _selectedRecordings.toList()


    /**
     * Clears before adding, so each call replaces the selection instead of appending; the item
     * list is rebuilt from the whole selection with the same click listener.
     */
    fun addRecordings(
        recordings: List<RecordingData>,
        clickListener: RecordingItem.DeleteVoiceInterface,
    ) {
        viewModelScope.launch {
            _selectedRecordings.clear()
            _selectedRecordings.addAll(recordings)
            _recordingFiles.emit(_selectedRecordings.map { RecordingItem(it, clickListener) })
        }
    }


    /**
     * List.remove drops only the first entry equal to the argument, here in both lists, so a
     * duplicate stays in both.
     */
    fun removeRecordingFile(recordingItem: RecordingItem) {
        _recordingFiles.value = _recordingFiles.value.toMutableList().apply { remove(recordingItem) }
        _selectedRecordings.remove(recordingItem.recordingData)
    }

    fun removeAllRecordingFiles() {
        _recordingFiles.value = emptyList()
        _selectedRecordings.clear()
    }

    /**
     * Runs on the IO dispatcher because each part needs a file copy and the repository call blocks
     * here. isLoading is reset in finally, so it goes back to false even when reading a file or
     * the request throws; the exception itself is not caught.
     */
    fun createCustomVoice(ctx: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.emit(true)
            try {
                val recordings =
                    _recordingFiles.value.map { recording ->
                        createPartFromFile(
                            getFileFromContentUri(ctx, recording.recordingData.uri),
                            "recordings"
                        )
                    }

                val thumbnail =
                    createPartFromFile(getFileFromContentUri(ctx, voiceThumbnail), "thumbnail")
                val defaultClipMedia =
                    createPartFromFile(getFileFromContentUri(ctx, voiceThumbnail), "default_clip_media")

                // Create a multipart request
                val multipartBuilder =
                    MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(
                        "name", voiceName
                    )

                // Every recording goes under the same field name, so two recordings give two
                // repeated "recordings" parts. With two recordings the form holds six parts: name,
                // both recordings, thumbnail, default_clip_media and number_of_epochs.
                recordings.forEach { multipartBuilder.addPart(it) }

                multipartBuilder.addPart(thumbnail).addPart(defaultClipMedia)
                    .addFormDataPart("number_of_epochs", _audiosNumber.value.toString())

                // Only the parts are passed on, so the FORM type set on the builder does not
                // travel with them.
                val multipartBody = multipartBuilder.build()
                _creationStatus.value =
                    coversAIRepository.createCustomVoice(multipartBody.parts)
            } finally {
                _isLoading.emit(false)
            }
        }
    }

    /**
     * Always returns a file in the cache directory. Given a display name such as "take1.m4a", the
     * content is copied to cacheDir/take1.m4a, overwriting an earlier copy with that name. With no
     * name, the bundled logo is written as logo_image.png instead, and with no cursor as
     * default_logo_image.png. Copy errors are only logged, and the possibly empty file is still
     * returned.
     */
    private fun getFileFromContentUri(context: Context, uri: Uri): File {
        val contentResolver: ContentResolver = context.contentResolver

        // Get the file name from the content URI
        val cursor = contentResolver.query(uri, null, null, null, null, null)
        return if (cursor != null) {
            cursor.use {
                val nameIndex =
                    it.getColumnIndex(OpenableColumns.DISPLAY_NAME) // Get the file name index
                it.moveToFirst()
                val fileName =
                    it.getString(nameIndex) // Get the file name (may be null for some URIs)

                if (fileName.isNullOrEmpty()) {
                    // If the file name is missing, save the logo as a default image
                    val defaultBitmap = BitmapFactory.decodeResource(
                        context.resources, R.drawable.logo
                    )
                    // The fixed name means each fallback call overwrites the previous logo file.
                    val tempFile = File(context.cacheDir, "logo_image.png") // Save as PNG

                    try {
                        val outputStream = FileOutputStream(tempFile)
                        // PNG is lossless, so the quality argument of 100 has no effect on the
                        // output.
                        defaultBitmap.compress(
                            Bitmap.CompressFormat.PNG, 100, outputStream
                        ) // Compress as PNG
                        outputStream.close()
                    } catch (e: Exception) {
                        Timber.tag("FileCopy").e(e, "Error saving logo image")
                    }

                    tempFile
                } else {
                    // If a valid file name exists, copy content to a new file using the file name
                    // Only the last path segment is used so the name cannot leave the cache directory
                    val tempFile = File(context.cacheDir, File(fileName).name)

                    try {
                        // If the stream cannot be opened, nothing is copied and the file created
                        // by FileOutputStream stays empty. Both streams are closed on failure too.
                        contentResolver.openInputStream(uri).use { inputStream ->
                            FileOutputStream(tempFile).use { outputStream ->
                                inputStream?.copyTo(outputStream) // Copy data from URI to the file stream
                            }
                        }
                    } catch (e: Exception) {
                        Timber.tag("FileCopy").e(e, "Error copying file")
                    }

                    tempFile
                }
            }
        } else {
            // Handle the case where the cursor is null
            val defaultBitmap = BitmapFactory.decodeResource(
                context.resources, R.drawable.logo
            )
            val tempFile = File(context.cacheDir, "default_logo_image.png") // Save as PNG

            try {
                val outputStream = FileOutputStream(tempFile)
                defaultBitmap.compress(
                    Bitmap.CompressFormat.PNG, 100, outputStream
                ) // Compress as PNG
                outputStream.close()
            } catch (e: Exception) {
                Timber.tag("FileCopy").e(e, "Error saving default logo image")
            }

            tempFile
        }
    }


    /**
     * The repository call runs on the caller's thread; the returned flow is then collected on IO
     * until viewModelScope is cancelled, and each emission replaces the whole list of items.
     */
    fun getCustomVoices(
        type: VoiceType,
        clickListener: CustomVoiceItem.CustomVoiceItemClickListener
    ) {
        val result = coversAIRepository.getCustomVoices(type)
        viewModelScope.launch(Dispatchers.IO) {
            result.onEach { customVoices ->
                _customVoicesStateFlow.emit(customVoices.map { group ->
                    CustomVoiceItem(
                        group,
                        clickListener,
                    )
                })
            }.collect()
        }
    }

    /**
     * Each part carries the multipart/form-data media type and the file's own name, so
     * cacheDir/take1.m4a is sent with the filename "take1.m4a".
     */
    private fun createPartFromFile(file: File, paramName: String = "file"): MultipartBody.Part {
        val requestBody = file.asRequestBody(("multipart/form-data").toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(paramName, file.name, requestBody)
    }

    /**
     * Overwrites the count, unlike the duration and size methods, which accumulate.
     */
    fun setRecordingsNumber(recordingsNumber: Int) {
        _audiosNumber.value = recordingsNumber
    }

    /**
     * Adds to the running total: 3000 then 1500 gives 4500. The unit is whatever callers pass.
     */
    fun setRecordingsDurations(duration: Long) {
        _recordingDurations.value = (_recordingDurations.value + duration)
    }

    /**
     * Undoes a previous add by subtracting the same amount; callers must pass the value they
     * added.
     */
    fun removeRecordingsDurations(duration: Long) {
        _recordingDurations.value = (_recordingDurations.value - duration)
    }

    /**
     * Adds to the running size total the same way durations are summed.
     */
    fun setRecordingsSize(size: Long) {
        _recordingSize.value = (_recordingSize.value + size)
    }

    /**
     * Subtracts a size previously added for a removed recording.
     */
    fun removeRecordingsSize(size: Long) {
        _recordingSize.value = (_recordingSize.value - size)
    }

}
