/*
 * Collects audio recordings the user picks through a content Intent, keeps running totals of their
 * count, duration and size, and uploads them with a name and a thumbnail as one multipart form to
 * create a custom voice. addRecordingItems reads each picked URI's metadata, adds its duration and
 * size to the totals, then appends list items to recordingFiles. createCustomVoice later copies
 * those URIs into cache files and builds the form from them. voiceName and voiceThumbnail are read
 * only when createCustomVoice runs, so the screen must set them before that call. Results reach
 * the UI through StateFlows, and failures go to errorHandler.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.uoload_recordings_method

import ai.cover.song.voicify.R
import ai.cover.song.voicify.data.di.CoroutineDispatchersProvider
import ai.cover.song.voicify.domain.repository.AnalyticsRepository
import ai.cover.song.voicify.domain.repository.CoversAIRepository
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository
import ai.cover.song.voicify.domain.repository.RecordingRepository
import ai.cover.song.voicify.domain.repository.RemoteConfigRepository
import ai.cover.song.voicify.ui.presentation.creation_flow.CreationStatus
import ai.cover.song.voicify.ui.presentation.voice_training.items.CustomVoiceItem
import ai.cover.song.voicify.ui.presentation.voice_training.items.RecordingData
import ai.cover.song.voicify.ui.presentation.voice_training.items.RecordingItem
import ai.cover.song.voicify.ui.presentation.voice_training.parents.VoiceTrainingUiState
import ai.cover.song.voicify.utils.enums.VoiceType
import ai.cover.song.voicify.utils.error.ErrorHandler
import ai.cover.song.voicify.utils.error.ErrorNotification
import ai.cover.song.voicify.utils.error.ErrorNotifier
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.viewModelScope
import com.prilario.kit.ui.BaseViewModel
import com.xwray.groupie.Group
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlin.math.roundToLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

/**
 * Most state sits in a private MutableStateFlow and is exposed as a read-only view, so the UI
 * changes it only through the public methods; voiceThumbnail and voiceName are the plain public
 * vars.
 */
class VoiceTrainingViewModel @Inject constructor(
    private val coversAIRepository: CoversAIRepository,
    subscriptionRepository: GenericSubscriptionRepository,
    val analyticsRepository: AnalyticsRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val recordingRepository: RecordingRepository,
    private val coroutineDispatchers: CoroutineDispatchersProvider,
    private val errorHandler: ErrorHandler,
    errorNotifier: ErrorNotifier
) : BaseViewModel() {

    private val _uiState = MutableStateFlow<VoiceTrainingUiState>(VoiceTrainingUiState(null))
    val uiState: StateFlow<VoiceTrainingUiState> = _uiState

    private val _recordingFiles = MutableStateFlow<List<RecordingItem>>(emptyList())
    val recordingFiles = _recordingFiles.asStateFlow()

    private val _recordingDurations = MutableStateFlow(0L)
    val recordingDurations = _recordingDurations.asStateFlow()

    private val _recordingSize = MutableStateFlow(0L)
    val recordingSize = _recordingSize.asStateFlow()

    private val _audiosNumber = MutableStateFlow(0)
    val audiosNumber = _audiosNumber.asStateFlow()

    private val _creationStatus = MutableStateFlow<CreationStatus?>(null)
    val creationStatus: StateFlow<CreationStatus?> = _creationStatus.asStateFlow()

    private val _customVoicesStateFlow = MutableStateFlow<List<Group>>(emptyList())
    val customVoicesStateFlow: StateFlow<List<Group>> = _customVoicesStateFlow.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private val _currentPagePosition = MutableStateFlow(0)
    val currentPagePosition = _currentPagePosition.asStateFlow()

    /**
     * createCustomVoice resolves this URI once for the thumbnail part and once for the
     * default_clip_media part; when the query gives no cursor, the bundled clip_image drawable is
     * sent instead.
     */
    var voiceThumbnail: Uri = Uri.EMPTY
    /**
     * Sent unchanged as the "name" form field; it stays empty unless the screen sets it.
     */
    var voiceName = ""

    /**
     * The repository hands back a MutableStateFlow, and only a read-only view of it is exposed
     * here.
     */
    val isPremium = subscriptionRepository.isPremium().asStateFlow()

    private val _showFeedback = MutableStateFlow(false)
    val showFeedback = _showFeedback.asStateFlow()

    /**
     * Nulls from the notifier are dropped, and with replay 0 a notification emitted while nobody
     * collects is never delivered later.
     */
    val errorNotificationFlow: SharedFlow<ErrorNotification> =
        errorNotifier.errorFlow.filterNotNull().shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 0
        )

    /**
     * False for every new instance, so the init block raises showFeedback once per ViewModel.
     */
    private var feedbackPopupShowed = false

    init {
        viewModelScope.launch(errorHandler) {
            if (!feedbackPopupShowed) {
                _showFeedback.value = true
                feedbackPopupShowed = true
            }
            // If this call throws, errorHandler receives the exception and uiState keeps its
            // initial null first field; otherwise copy puts the billing strategy there.
            val reviewModel = remoteConfigRepository.getVoiceCreationRCData()
            _uiState.update {
                it.copy(reviewModel.billingStrategy)
            }
        }
    }

    /**
     * List.remove drops only the first item equal to recordingItem, and the duration and size
     * totals are left as they are; callers adjust them through removeRecordingsDurations and
     * removeRecordingsSize.
     */
    fun removeRecordingFile(recordingItem: RecordingItem) {
        _recordingFiles.value = _recordingFiles.value.toMutableList().apply {
            remove(recordingItem)
        }
    }

    fun createCustomVoice(ctx: Context) {
        viewModelScope.launch(errorHandler) {
            _isLoading.value = true
            // With no picked items, the recording repository's audio files are uploaded instead;
            // picked content URIs are copied into the cache first because the multipart parts are
            // built from real File objects.
            val recordingsFiles = if (_recordingFiles.value.isNotEmpty())
                _recordingFiles.value.map { item ->
                    getFileFromContentUri(ctx, item.recordingData.uri)
                }
            else recordingRepository.getAudioFiles()

            val recordingsParts = recordingsFiles.map { createPartFromFile(it, "recordings") }
            // The thumbnail URI is copied twice, and the same file is sent under both part names.
            val thumbnailPart =
                createPartFromFile(getFileFromContentUri(ctx, voiceThumbnail), "thumbnail")

            val defaultClipPart = createPartFromFile(
                getFileFromContentUri(ctx, voiceThumbnail), "default_clip_media"
            )

            // Parts go in this order: name, each recording under "recordings", thumbnail,
            // default_clip_media; three recordings give six parts.
            val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(
                    "name", voiceName
                )

            recordingsParts.forEach {
                bodyBuilder.addPart(it)
            }
            bodyBuilder.addPart(thumbnailPart).addPart(defaultClipPart)

            _creationStatus.value = coversAIRepository.createCustomVoice(bodyBuilder.build().parts)
        }.invokeOnCompletion {
            _isLoading.value = false
        }
    }

    /**
     * Returns one of three files: a PNG of the bundled drawable when the query yields no cursor,
     * another such PNG when the display name is missing or empty, or a cache copy of the content
     * itself.
     */
    private suspend fun getFileFromContentUri(context: Context, uri: Uri): File =
        withContext(coroutineDispatchers.io) {
            // Use the ContentResolver to get the file's metadata and input stream
            val contentResolver: ContentResolver = context.contentResolver
            // Runs on the IO dispatcher, as do the bitmap encoding and stream copy below.
            val cursor = contentResolver.query(uri, null, null, null, null, null)

            if (cursor == null) {
                // If the URI is not valid, use the default logo image from resources
                val defaultImage =
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.clip_image
                    )
                val defaultImageFile = File(context.cacheDir, "default_logo_image.png")

                try {
                    val outputStream = FileOutputStream(defaultImageFile)
                    // A compress or write failure is only logged, and the file is returned
                    // whatever it then holds.
                    defaultImage.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.close()
                } catch (e: Exception) {
                    Timber.tag("FileCopy").e(e, "Error saving default logo image")
                }

                return@withContext defaultImageFile
            }
            cursor.use {
                // Get the displayName of the file from the cursor
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                it.moveToFirst()
                val displayName = it.getString(nameIndex)

                if (displayName.isNullOrEmpty()) {
                    // If the displayName is missing or empty, use the default logo image from resources
                    val defaultImage =
                        BitmapFactory.decodeResource(
                            context.resources,
                            R.drawable.clip_image
                        )
                    // Uses a different cache name from the no-cursor case, so the two fallbacks
                    // never share a file.
                    val defaultImageFile = File(context.cacheDir, "logo_image.png")

                    try {
                        val outputStream = FileOutputStream(defaultImageFile)
                        defaultImage.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        outputStream.close()
                    } catch (e: Exception) {
                        Timber.tag("FileCopy").e(e, "Error saving logo image")
                    }

                    return@withContext defaultImageFile
                } else {
                    // If the displayName is available, create a file in the app's cache directory and copy the input stream into it
                    val file = File(context.cacheDir, File(displayName).name)

                    try {
                        contentResolver.openInputStream(uri).use { inputStream ->
                            FileOutputStream(file).use { outputStream -> inputStream?.copyTo(outputStream) }
                        }
                    } catch (e: Exception) {
                        // A failed copy is logged and rethrown, so the voice creation fails
                        // rather than upload an empty or partial file.
                        Timber.tag("FileCopy").e(e, "Error copying file")
                        throw e
                    }

                    return@withContext file
                }
            }
        }

    /**
     * Each emission replaces the whole list; after an error goes to errorHandler the collection
     * ends, because catch completes the flow.
     */
    fun getCustomVoices(type: VoiceType, clickListener: CustomVoiceItem.CustomVoiceItemClickListener) {
        coversAIRepository.getCustomVoices(type).onEach {
            val customVoiceItems = it.map { customVoiceEntity ->
                CustomVoiceItem(customVoiceEntity, clickListener)
            }
            _customVoicesStateFlow.emit(customVoiceItems)
        }.catch {
            errorHandler.handleException(it)
        }.launchIn(viewModelScope)
    }

    private fun createPartFromFile(
        file: File,
        paramName: String = "file"
    ): MultipartBody.Part {
        // The part body streams from the file when the request is written, with media type
        // multipart/form-data and the file's own name as filename.
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(paramName, file.name, requestBody)
    }

    /**
     * Overwrites the count rather than adding to it; addRecordingItems passes the full total.
     */
    fun setRecordingsNumber(recordingsNumber: Int) {
        _audiosNumber.value = recordingsNumber
    }

    /**
     * Accumulates milliseconds, e.g. 90000 then 45000 leave a total of 135000.
     */
    fun setRecordingsDurations(duration: Long) {
        _recordingDurations.value += duration
    }

    fun removeRecordingsDurations(duration: Long) {
        _recordingDurations.value -= duration
    }

    /**
     * Accumulates whole megabytes as rounded by getFileDetails.
     */
    fun setRecordingsSize(size: Long) {
        _recordingSize.value += size
    }

    fun removeRecordingsSize(size: Long) {
        _recordingSize.value -= size
    }

    /**
     * Runs in viewModelScope under errorHandler; the count is set before details are read, while
     * duration and size grow per file as each is read.
     */
    fun addRecordingItems(
        context: Context,
        data: Intent,
        onDeleteItem: RecordingItem.DeleteVoiceInterface
    ) {
        viewModelScope.launch(errorHandler) {
            val pickedRecordings = mutableListOf<RecordingData>()
            // Snapshot of the current items for the count; updateRecordings appends the new picks
            // to the list as it is when they are read, so a pick or delete meanwhile is kept.
            val currentRecordingsList = getRecordings()

            val clipData = data.clipData
            val dataUri = data.data
            // Single pick arrives in data instead of clipData; when both are null the count stays
            // and an empty list is appended.
            if (clipData == null) {
                dataUri?.let {
                    setRecordingsNumber(currentRecordingsList.size + 1)
                    pickedRecordings.add(getFileDetails(context, it))
                }
                updateRecordings(pickedRecordings, onDeleteItem)
                return@launch
            }

            val count = clipData.itemCount
            // The count is the existing items plus every picked item.
            setRecordingsNumber(currentRecordingsList.size + count)
            repeat(count) {
                val uri = clipData.getItemAt(it).uri
                // A clip item without a URI throws here; errorHandler gets it and nothing from
                // this pick is appended, although totals for files read before it were already
                // added.
                pickedRecordings.add(getFileDetails(context, uri!!))
            }
            updateRecordings(pickedRecordings, onDeleteItem)
        }
    }

    private suspend fun getFileDetails(context: Context, uri: Uri) =
        withContext(coroutineDispatchers.io) {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            // An unreadable URI yields a placeholder with zero duration and size, which leaves the
            // totals unchanged.
            if (cursor == null) {
                return@withContext RecordingData(
                    Uri.EMPTY,
                    "Unknown File",
                    0,
                    0
                )
            }
            cursor.use {
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                it.moveToFirst()
                val fileName = it.getString(nameIndex)
                val fileSizeInBytes = it.getLong(sizeIndex)

                val audioDuration = getAudioDuration(context, uri)
                // Bytes become rounded megabytes: 1572864 bytes is 1.5 and rounds to 2, while
                // 400000 bytes is about 0.38 and rounds to 0.
                val fileSizeInMb = ((fileSizeInBytes / (1024.0 * 1024.0)).roundToLong())

                // Totals are raised here, before the item reaches recordingFiles.
                setRecordingsDurations(audioDuration)
                setRecordingsSize(fileSizeInMb)

                // Create RecordingData object and return it
                return@withContext RecordingData(
                    uri,
                    fileName!!,
                    audioDuration,
                    size = fileSizeInMb
                )
            }
        }

    private suspend fun getAudioDuration(context: Context, uri: Uri): Long =
        withContext(coroutineDispatchers.io) {
            // The retriever is released in finally whether reading succeeds or not, and any
            // failure is logged and counted as 0 ms.
            val retriever = MediaMetadataRetriever()
            return@withContext try {
                retriever.setDataSource(context, uri)
                val durationMs =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                // Returns milliseconds, so clips under a minute still count toward the total. A
                // missing duration key yields 0.
                durationMs?.toLong() ?: 0
            } catch (e: Exception) {
                Timber.e(e)
                0
            } finally {
                retriever.release()
            }
        }

    /**
     * Returns the RecordingData behind each list item, in list order.
     */
    private fun getRecordings(): List<RecordingData> {
        return _recordingFiles.value.map {
            it.recordingData
        }
    }

    private fun updateRecordings(
        recordings: List<RecordingData>,
        clickListener: RecordingItem.DeleteVoiceInterface
    ) {
        // update appends the new items after the existing ones, keeping the order in which they
        // were picked.
        viewModelScope.launch {
            val recordingItemList = recordings.map {
                RecordingItem(it, clickListener)
            }
            _recordingFiles.update { it + recordingItemList }
        }
    }
}
