/*
 * Drives the recording step of voice training by keeping one UI state flow in sync with
 * remote-config data and user choices. On creation it reads the voice-creation config, turns its
 * languages into selectable items with the first one selected, and loads that language's phrases,
 * record and upload flags and billing strategy. Choosing a language reads the config again and
 * swaps the phrase list. Recording calls go through the recording repository in coroutines that
 * report failures to the error handler. Continue sends the selected language name to analytics.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.voice_recording_method

import ai.cover.song.voicify.data.source.model.voice_creation.PhraseModel
import ai.cover.song.voicify.domain.repository.AnalyticsRepository
import ai.cover.song.voicify.domain.repository.CoversAIRepository
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository
import ai.cover.song.voicify.domain.repository.RecordingRepository
import ai.cover.song.voicify.domain.repository.RemoteConfigRepository
import ai.cover.song.voicify.ui.presentation.voice_training.items.LanguageItem
import ai.cover.song.voicify.utils.enums.TrainingMethod
import ai.cover.song.voicify.utils.error.ErrorHandler
import androidx.lifecycle.viewModelScope
import com.prilario.kit.ui.BaseViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VoiceRecordingViewModel @Inject constructor(
    private val coversAIRepository: CoversAIRepository,
    subscriptionRepository: GenericSubscriptionRepository,
    val analyticsRepository: AnalyticsRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val recordingRepository: RecordingRepository,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {
    /**
     * The method starts as READ_PHRASE, and the lists and flags stay empty or off until init fills
     * them; they stay that way if loading fails or returns no languages.
     */
    private val _uiState = MutableStateFlow(
        VoiceRecordingUiState(
            selectedMethod = TrainingMethod.READ_PHRASE,
            languages = emptyList(),
            phrases = emptyList(),
            isContinueButtonEnabled = false,
            isVoiceRecordEnabled = false,
            isFileUploadEnabled = false,
            billingStrategy = null
        )
    )
    val uiState: StateFlow<VoiceRecordingUiState> = _uiState
    /**
     * asStateFlow gives a read-only view of the repository's mutable flow.
     */
    val isPremium: StateFlow<Boolean> = subscriptionRepository.isPremium().asStateFlow()

    /**
     * This is set inside the launched coroutine rather than at the call, so isRecording() can
     * still return false just after startRecording() returns.
     */
    private var isRecording = false
    init {
        viewModelScope.launch(errorHandler) {
            val data = remoteConfigRepository.getVoiceCreationRCData()
            val languages = coversAIRepository.getLanguageImages(data.items).first()
            if (languages.isEmpty()) return@launch
            val selectedModel = languages.first()
            // The first language is both the default selection and the source of the phrases
            // shown.
            val phraseModel =
                languages.first { it.language.code == selectedModel.language.code }.phrases.map {
                    PhraseModel(phrase = it)
                }
            // Each item is marked selected by comparing codes, so any entry sharing the first
            // language's code is also marked.
            val mappedModels = languages.map { model ->
                LanguageItem(
                    code = model.language.code,
                    flag = model.language.flagImageReference,
                    languageName = model.language.displayName.en,
                    isSelected = selectedModel.language.code == model.language.code
                )
            }
            _uiState.update {
                it.copy(
                    languages = mappedModels,
                    phrases = phraseModel,
                    isVoiceRecordEnabled = data.isVoiceRecord,
                    isFileUploadEnabled = data.isFileUpload,
                    billingStrategy = data.billingStrategy
                )
            }
        }
    }

    fun isRecording() = isRecording

    fun startRecording() {
        viewModelScope.launch(errorHandler) {
            isRecording = true
            recordingRepository.startRecording()
        }
    }

    fun stopRecording(onStop: (File?) -> Unit) {
        viewModelScope.launch(errorHandler) {
            // onStop gets whatever file the repository returns, which may be null, and does not
            // run if stopRecording throws.
            onStop(recordingRepository.stopRecording())
        }.invokeOnCompletion {
            isRecording = false
        }
    }

    fun deleteCurrentRecords() {
        viewModelScope.launch(errorHandler) {
            recordingRepository.deleteAllAudioFiles()
        }
    }

    fun setButtonStatus(isEnabled: Boolean) {
        _uiState.update { it.copy(isContinueButtonEnabled = isEnabled) }
    }

    fun onMethodSelected(method: TrainingMethod) {
        _uiState.update {
            it.copy(selectedMethod = method)
        }
    }

    fun selectLanguage(languageItem: LanguageItem) {
        viewModelScope.launch(errorHandler) {
            // Phrases come from a fresh config read, not from the cached state.
            val data = remoteConfigRepository.getVoiceCreationRCData()
            val languages = _uiState.value.languages
            val mappedModels = languages.map { model ->
                LanguageItem(
                    code = model.code,
                    flag = model.flag,
                    languageName = model.languageName,
                    isSelected = model.code == languageItem.code
                )
            }

            // If no config item has this code, first throws and the error handler gets the
            // exception. The state update below is then skipped, so the old selection and phrases
            // remain.
            val voiceCreationItem = data.items.first { it.language.code == languageItem.code }
            val mappedPhrases = voiceCreationItem.phrases.map { phrase ->
                PhraseModel(phrase = phrase)
            }
            _uiState.update {
                it.copy(
                    languages = mappedModels,
                    phrases = mappedPhrases,
                )
            }
        }
    }


    fun deleteAudioFile(file: File) {
        viewModelScope.launch(errorHandler) {
            recordingRepository.deleteAudioFile(file)
        }
    }

    fun onContinueClicked() {
        // If no language is selected, an empty name is sent.
        val selectedLanguage = uiState.value.languages.find { it.isSelected }?.languageName ?: ""
        analyticsRepository.languageSelected(selectedLanguage)
    }
}
