/*
 * Brings up the app's third-party SDKs when the process starts and passes AppsFlyer conversion
 * data to the injected analytics repository. onCreate runs in a fixed order: Firebase and logging
 * first, then Adapty, then injection in super.onCreate(), then AppsFlyer and Amplitude, and last a
 * coroutine that sets the analytics user id. The injected repositories can be used only after
 * super.onCreate(), so any code that touches them must stay below that call.
 */
package ai.cover.song.voicify

import ai.cover.song.voicify.domain.repository.AnalyticsRepository
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository
import ai.cover.song.voicify.domain.repository.RemoteConfigRepository
import ai.cover.song.voicify.utils.Constants
import ai.cover.song.voicify.utils.DebugTree
import ai.cover.song.voicify.utils.ReleaseTree

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.adapty.Adapty
import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Starts the SDKs that nothing else starts.
 */
@HiltAndroidApp
class ApplicationLauncher : Hilt_ApplicationLauncher() {

    /**
     * Filled in by super.onCreate(); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var genericSubscriptionRepository: GenericSubscriptionRepository

    override fun onCreate() {
        // From the google-services values; the crash reporting tree and the analytics need it.
        // Where FirebaseInitProvider has already run, this returns its app.
        FirebaseApp.initializeApp(this)
        // Timber drops messages while no tree is planted, so this comes before any code that logs.
        Timber.plant(if (Constants.isDebug) DebugTree() else ReleaseTree())
        // super.onCreate() injects the fields, and a subscription repository listens to Adapty
        // from its construction on.
        Adapty.activate(this, ADAPTY_KEY)
        // Everything below may read the injected fields; moving any of it above this call would
        // hit an uninitialized lateinit.
        super.onCreate()

        AppsFlyerLib.getInstance().init(APPSFLYER_DEV_KEY, object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>) {
                // Successful conversion data goes straight to the analytics repository.
                analyticsRepository.onConversionData(conversionData)
            }

            override fun onConversionDataFail(error: String?) {
                Timber.e("AppsFlyer conversion data failed: $error")
            }

            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {}

            override fun onAttributionFailure(error: String?) {
                Timber.e("AppsFlyer attribution failed: $error")
            }
        }, this)
        AppsFlyerLib.getInstance().start(this)

        // The analytics repository logs to Amplitude's default instance.
        Amplitude.getInstance().initialize(this, AMPLITUDE_KEY).enableForegroundTracking(this)

        // The process lifecycle scope runs on the main thread and is not cancelled while the
        // process lives, so setUserId is not cut short when activities finish.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            analyticsRepository.setUserId()
        }
    }

    private companion object {
        const val ADAPTY_KEY = "YOUR_ADAPTY_PUBLIC_SDK_KEY"
        const val APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
        const val AMPLITUDE_KEY = "YOUR_AMPLITUDE_API_KEY"
    }
}
