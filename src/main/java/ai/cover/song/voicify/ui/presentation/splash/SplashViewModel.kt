/*
 * Runs the splash screen's startup work. On creation it marks the session in shared preferences
 * and sets the beta flag by comparing "23.1" with the version the backend reports.
 * startLoadingOperations fetches remote config, the subscription profile and all product lists one
 * after another, and emits progress at 25, 50, 75 and 100. If remote config or either checked
 * subscription repository is not fetched, it logs an anomaly event, then sends the continue
 * signal. Both coroutines report errors to errorHandler; a throwing step ends its coroutine, so
 * later progress values and the continue signal are not sent.
 */
package ai.cover.song.voicify.ui.presentation.splash

import ai.cover.song.voicify.R
import ai.cover.song.voicify.domain.repository.AnalyticsRepository
import ai.cover.song.voicify.domain.repository.ConsumablePaywallRepository
import ai.cover.song.voicify.domain.repository.CoversAIRepository
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository
import ai.cover.song.voicify.domain.repository.OnBoardingSubscriptionRepository
import ai.cover.song.voicify.domain.repository.RemoteConfigRepository
import ai.cover.song.voicify.domain.repository.VoiceSubscriptionRepository
import ai.cover.song.voicify.utils.error.ErrorHandler
import ai.cover.song.voicify.utils.error.ErrorNotification
import ai.cover.song.voicify.utils.error.ErrorNotifier
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import com.prilario.kit.Common
import com.prilario.kit.ui.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val genericSubscriptionRepository: GenericSubscriptionRepository,
    private val onBoardingSubscriptionRepository: OnBoardingSubscriptionRepository,
    private val consumablePaywallRepository: ConsumablePaywallRepository,
    private val voiceSubscriptionRepository: VoiceSubscriptionRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    val analyticsRepository: AnalyticsRepository,
    private val errorHandler: ErrorHandler,
    private val coversAIRepository: CoversAIRepository,
    errorNotifier: ErrorNotifier,
    sharedPreferences: SharedPreferences,
) : BaseViewModel() {


    // Replays its signal, so a splash that was stopped when loading finished still navigates on
    // its return.
    private val _canContinueToNextFlow = MutableSharedFlow<Unit>(replay = 1)
    val canContinueToNextFlow: SharedFlow<Unit> = _canContinueToNextFlow.asSharedFlow()

    /**
     * A read-only view of the repository's flow, so the repository's premium updates reach it
     * directly.
     */
    val isPremium: StateFlow<Boolean?> = onBoardingSubscriptionRepository.isPremium().asStateFlow()

    /**
     * No replay or buffer, so progress values sent while nothing collects are dropped.
     */
    private val _progressUpdateFlow = MutableSharedFlow<Int>()
    val progressUpdateFlow: SharedFlow<Int> = _progressUpdateFlow.asSharedFlow()

    /**
     * Each value is sent in its own coroutine, so a slow collector cannot stall the fetch
     * sequence.
     */
    private fun updateProgress(p: Int) {
        viewModelScope.launch {
            _progressUpdateFlow.emit(p)
        }
    }

    /**
     * The error flow is collected only while the UI subscribes, and nulls are dropped; errors
     * raised with no subscriber are not replayed.
     */
    val errorNotificationFlow: SharedFlow<ErrorNotification> =
        errorNotifier.errorFlow.filterNotNull().shareIn(viewModelScope, SharingStarted.WhileSubscribed())
    init {
        // Set to true every time this ViewModel is created.
        sharedPreferences.edit { putBoolean("same_session", true) }
        viewModelScope.launch(errorHandler) {
            // With an available version of 23.0 the check is 23.1 > 23.0, so beta is on; with 23.1
            // or higher it is off.
            val availableVersion=coversAIRepository.versionCheck()
            // Beta unless both versions are known and the current one is not newer than the available one
            Common.setBeta(availableVersion == null || "23.1".toDoubleOrNull() == null || "23.1".toDouble() > availableVersion)
        }
    }

    fun isPaywallEnabled(): Boolean {
        return onBoardingSubscriptionRepository.isEnabled()
    }

    fun startLoadingOperations() {
        viewModelScope.launch(errorHandler) {
            // Elapsed time covers the whole fetch sequence in milliseconds and is only reported
            // with an anomaly.
            val startTs = System.currentTimeMillis()

            updateProgress(25)
            // The XML resource supplies the default values.
            remoteConfigRepository.fetchData(R.xml.remote_config_default_values)
            updateProgress(50)
            genericSubscriptionRepository.getAdaptyProfile()
            updateProgress(75)
            onBoardingSubscriptionRepository.getProducts()
            genericSubscriptionRepository.getProducts()
            consumablePaywallRepository.getProducts()
            voiceSubscriptionRepository.getProducts()
            val endTs = System.currentTimeMillis()
            val elapsed = endTs - startTs

            val rcFetched = remoteConfigRepository.isFetched()
            val subGenericFetched = genericSubscriptionRepository.isFetched()
            val subOnBoardFetched = onBoardingSubscriptionRepository.isFetched()
            // Each flag is compared with true, so a null counts as not fetched.
            val hasVerification = subGenericFetched == true && subOnBoardFetched == true

            // Remote config fetched but the onboarding products not fetched gives hasVerification
            // false, so the anomaly is logged.
            if (!rcFetched || !hasVerification)
                analyticsRepository.appLaunchedWithAnomality(hasVerification, rcFetched, elapsed)

            updateProgress(100)
            // The shared flow replays this signal to a collector that subscribes later. It is
            // sent once, after every fetch has returned.
            _canContinueToNextFlow.emit(Unit)
        }
    }
}
