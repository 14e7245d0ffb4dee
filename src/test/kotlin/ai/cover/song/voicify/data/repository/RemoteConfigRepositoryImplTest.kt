/*
 * Checks that Remote Config values come from the default-values XML once fetched, and gives other
 * tests firebaseRemoteConfig to obtain the instance.
 */
package ai.cover.song.voicify.data.repository

import ai.cover.song.voicify.R
import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The default FirebaseApp, as the app's start makes it; the Remote Config stand-in reads resources through it. */
fun firebaseRemoteConfig(): FirebaseRemoteConfig {
    val context = RuntimeEnvironment.getApplication()
    // Initializes the default app only when none exists, since a second default initialization
    // throws; repeated calls reuse the first one.
    if (FirebaseApp.getApps(context).isEmpty()) {
        FirebaseApp.initializeApp(context)
    }
    return FirebaseRemoteConfig.getInstance()
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigRepositoryImplTest {

    @Test
    fun valuesComeFromTheDefaultsXml() = runBlocking {
        val repository = RemoteConfigRepositoryImpl(firebaseRemoteConfig())
        // fetchData with the defaults resource must leave isFetched true.
        repository.fetchData(R.xml.remote_config_default_values)

        assertTrue(repository.isFetched())
        val voiceCreation = repository.getVoiceCreationRCData()
        assertEquals("postFlow", voiceCreation.billingStrategy)
        assertTrue(voiceCreation.isVoiceRecord && voiceCreation.isFileUpload)
        assertEquals("flags/en.png", voiceCreation.items.single().language.flagImageReference)
        val coverCreation = repository.getCoverCreationRCData()
        assertEquals("all", coverCreation.voiceTags.first().slag)
        assertTrue(coverCreation.defaultYoutubeLink.startsWith("https://www.youtube.com/"))
        assertEquals(3, repository.getLaunchRatingRemoteConfig().showCloseButtonAfter)
        // getLaunchRatingConfig may return null; the defaults must make it non-null.
        assertEquals(4, repository.getLaunchRatingConfig()?.minimumRequiredPreRating)
    }
}
