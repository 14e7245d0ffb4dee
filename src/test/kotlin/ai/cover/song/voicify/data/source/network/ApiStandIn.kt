package ai.cover.song.voicify.data.source.network

import ai.cover.song.voicify.data.di.APIModule
import ai.cover.song.voicify.data.source.network.api.CoverAIApi
import apistandin.CoverAIStandIn
import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Starts the REST API stand-in of stubs/ on a free loopback port and points the app's setting at it. */
fun startApiStandIn(): CoverAIStandIn =
    CoverAIStandIn().start().also { System.setProperty("voicify.api.url", it.url) }

/** The API as the app's APIModule builds it (auth headers, Gson, enum converter). */
fun coverAIApi(): CoverAIApi = with(APIModule) {
    provideCoverAIApi(provideRetrofit(provideOkHttpClient(provideAuthInterceptor(FirebaseAuth.getInstance()))))
}

/**
 * Runs block off the main thread while the main looper runs what is posted to it (Task listeners
 * such as the Storage stand-in's), as the app's idle main thread would.
 */
fun <T> runWithMainLooper(block: suspend CoroutineScope.() -> T): T {
    val result = CoroutineScope(Dispatchers.IO).async(block = block)
    while (!result.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    return runBlocking { result.await() }
}
