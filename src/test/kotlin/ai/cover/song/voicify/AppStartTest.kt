/*
 * Robolectric tests of the app's start: the application's injection and log tree, a connection
 * failure shown as a toast, and the splash loading from a local API server and then routing, also
 * after it was stopped. Shared helpers launch activities, poll until a condition holds, and read
 * the last toast and the started activities.
 */
package ai.cover.song.voicify

import ai.cover.song.voicify.data.source.network.startApiStandIn
import ai.cover.song.voicify.ui.presentation.launch
import ai.cover.song.voicify.ui.presentation.lastToast
import ai.cover.song.voicify.ui.presentation.onboarding.OnBoardingActivity
import ai.cover.song.voicify.ui.presentation.splash.SplashActivity
import ai.cover.song.voicify.ui.presentation.startedActivities
import ai.cover.song.voicify.ui.presentation.waitFor
import ai.cover.song.voicify.utils.ReleaseTree
import android.content.Context
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import com.prilario.kit.Common
import java.net.ServerSocket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** J0: the application builds its component, injects its fields and plants its log tree. */
    @Test
    fun theApplicationInjectsItsRepositoriesAndPlantsItsLogTree() {
        // Reading the three fields is the check: the test passes here as long as none of the reads
        // throws.
        val app = RuntimeEnvironment.getApplication() as ApplicationLauncher
        listOf(app.analyticsRepository, app.remoteConfigRepository, app.genericSubscriptionRepository)
        // Timber.forest() lists the planted trees in planting order, so the last one is the most
        // recently planted.
        assertTrue(Timber.forest().last() is ReleaseTree)
    }

    /** J0's error path: a failed call goes ErrorHandler -> ErrorNotifier -> the activity's toast. */
    @Test
    fun anUnreachableServerIsToldAsNoInternet() {
        // Port 0 asks for a free port; closing the socket at once leaves nothing listening there,
        // so connections to it are refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("voicify.api.url", "http://127.0.0.1:$closedPort/")
        launch(SplashActivity::class.java)
        waitFor("the error toast") { lastToast() != null }
        assertEquals("No internet connection", lastToast())
    }

    /** J1: the splash loads config and products, then sends a user who hasn't paid to onboarding. */
    @Test
    fun theSplashLoadsThenSendsAnUnpaidUserToOnboarding() {
        startApiStandIn()
        // Set to true first, so that the wait below can only pass once the version check clears
        // it.
        Common.setBeta(true)
        val splash = launch(SplashActivity::class.java)
        waitFor("the splash to route") { splash.isFinishing }
        waitFor("the version check: this build is the offered one") { !Common.isBetaVersion }
        assertEquals(100, splash.findViewById<ProgressBar>(R.id.splash_progress_bar).progress)
        assertTrue(splash.getSharedPreferences(splash.packageName, Context.MODE_PRIVATE)
            .getBoolean("same_session", false))
        // Exactly one activity is started, and it is onboarding; a second start or another target
        // fails this.
        assertEquals(listOf(OnBoardingActivity::class.java.name), startedActivities().map { it.component?.className })
    }

    /** J1 when the user leaves while the splash loads: it routes once the user is back. */
    @Test
    fun aSplashStoppedWhileLoadingRoutesOnReturn() {
        startApiStandIn()
        // setup() creates, starts and resumes the splash; pause() and stop() then leave it in the
        // background while its loading goes on.
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup().pause().stop()
        val splash = controller.get()
        var loaded = false
        // lifecycleScope runs this even while the activity is stopped, so loaded turns true on the
        // first value of canContinueToNextFlow.
        splash.lifecycleScope.launch { splash.viewModel.canContinueToNextFlow.first(); loaded = true }
        waitFor("the loading's signal") { loaded }
        controller.start().resume()
        waitFor("the splash to route", 3000) { splash.isFinishing }
    }
}
