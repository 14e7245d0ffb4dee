/*
 * Checks that the covers and user repositories, built through the same module providers as the
 * app, keep what they fetched. A cover and a balance read online are read back by freshly built
 * repositories after the first scope is cancelled and the network is gone.
 */
package ai.cover.song.voicify.data.di

import ai.cover.song.voicify.data.repository.CoversAIRepositoryImpl
import ai.cover.song.voicify.data.repository.UserRepositoryImpl
import ai.cover.song.voicify.data.source.network.coverAIApi
import ai.cover.song.voicify.data.source.network.runWithMainLooper
import ai.cover.song.voicify.data.source.network.startApiStandIn
import android.app.Application
import android.net.ConnectivityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataModulesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test starts its own API server, which
     * stopStandIn stops afterwards.
     */
    private val standIn = startApiStandIn()
    private val api = coverAIApi()

    @After
    fun stopStandIn() = standIn.stop()

    /** The repositories over the databases and DataStore that the app's modules build. */
    private fun start(scope: CoroutineScope): Pair<CoversAIRepositoryImpl, UserRepositoryImpl> {
        val dispatchers = CoroutinesModule.providesDispatcherProvider()
        val storage = FirebaseModule.provideFirebaseStorageController(
            app, DatabaseModule.provideFilesDatabase(app), FirebaseModule.provideFirebaseStorage(), dispatchers
        )
        val covers = CoversAIRepositoryImpl(
            api, DatabaseModule.provideVoicesDatabase(app), DatabaseModule.provideCoversDatabase(app),
            DatabaseModule.provideCustomVoicesDatabase(app), MappersModule.provideCoversMapper(), storage,
            MappersModule.provideVoicesMapper(), MappersModule.provideCustomVoicesMapper(), dispatchers, app
        )
        // The prefs storage lives in the given scope, so cancelling that scope ends it and a later
        // start can build a new one over the same storage.
        return covers to UserRepositoryImpl(StorageModule.providePrefsStorage(app, scope, dispatchers), api)
    }

    @Test
    fun aListedCoverAndTheLedgerBalanceAreReadBackAfterARestart() = runWithMainLooper {
        val scope = CoroutineScope(SupervisorJob())
        val (covers, user) = start(scope)
        covers.createCover("https://www.youtube.com/watch?v=jNQXAC9IVRw", "v1", "", false)
        // last() takes the final list the flow emits, and single() requires that list to hold
        // exactly one cover.
        val listed = covers.getCovers().last().single()
        val balance = user.refreshBalance().balance
        // Ends the first storage's scope and waits for it, as a process end would, before the
        // second start over the same files.
        scope.coroutineContext.job.cancelAndJoin()

        // Offline after the restart: what comes back can only come from Room and DataStore.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val (restartedCovers, restartedUser) = start(CoroutineScope(SupervisorJob()))

        // Flow.single() requires exactly one emission while offline, and that list must hold only
        // the cover listed before.
        assertEquals(listed.id, restartedCovers.getCovers().single().single().id)
        assertEquals(balance, restartedUser.getCurrentBalance().first())
    }
}
