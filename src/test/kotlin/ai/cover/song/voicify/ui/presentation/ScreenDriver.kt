package ai.cover.song.voicify.ui.presentation

import ai.cover.song.voicify.R
import ai.cover.song.voicify.data.source.network.models.SourceType
import ai.cover.song.voicify.data.source.network.requests.CreateCoverRequest
import ai.cover.song.voicify.data.source.network.coverAIApi
import ai.cover.song.voicify.data.source.network.runWithMainLooper
import ai.cover.song.voicify.ui.presentation.main.MainActivity
import ai.cover.song.voicify.ui.presentation.splash.SplashActivity
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Runs the main looper, its clock moving on, until [done] holds, while the API stand-in and the app's threads work. */
fun waitFor(what: String, timeoutMs: Long = 20_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }
}

/** Starts the app at its launcher and, once the splash has routed, opens the home screen as onboarding's close does. */
fun startHome(): MainActivity {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    waitFor("the splash to route") { splash.isFinishing }
    startedActivities()
    return launch(MainActivity::class.java)
}

fun <A : Activity> launch(type: Class<A>, intent: Intent? = null): A =
    Robolectric.buildActivity(type, intent).setup().get()

/** The activities started since the last call, oldest first. */
fun startedActivities(): List<Intent> =
    generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

/** Waits for the app to start an activity of [type], then opens it as the system would. */
fun <A : Activity> open(type: Class<A>): A {
    var intent: Intent? = null
    waitFor("${type.simpleName} to start") {
        intent = startedActivities().lastOrNull { it.component?.className == type.name } ?: intent
        intent != null
    }
    return launch(type, intent)
}

/** A cover made at the stand-in, as the user's other device would, then [listings] listings, each moving covers one status on. */
fun seedCover(videoId: String, voiceId: String = "v1", listings: Int = 0) = runWithMainLooper {
    coverAIApi().createCover(CreateCoverRequest("https://youtu.be/$videoId", SourceType.YOUTUBE, voiceId, "", false))
    repeat(listings) { coverAIApi().getCovers() }
}

/** The covers as the stand-in holds them, every field it was sent (listing them moves them one status on). */
fun serverCovers(): List<JsonObject> = OkHttpClient().newCall(
    Request.Builder().url(System.getProperty("voicify.api.url") + "covers/").header("Authorization", "test").build()
).execute().use { response -> JsonParser.parseString(response.body!!.string()).asJsonArray.map { it.asJsonObject } }

/** True once the app has asked Google Play for the in-app review (it binds Play's review service). */
fun reviewRequested() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
    .any { it.action == "com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE" }

fun View.find(match: (View) -> Boolean): View? =
    if (match(this)) this else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.find(match) }

fun Activity.shown(text: String): TextView? =
    window.decorView.find { it is TextView && it.isShown && it.text.toString() == text } as TextView?

/** Taps the view showing [text], as a finger reaches the clickable view around it. */
fun Activity.tap(text: String) {
    val view = shown(text) ?: error("'$text' is not shown")
    generateSequence<View>(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
}

fun Activity.tap(id: Int) = check(findViewById<View>(id).performClick())

/** Taps the link part of a text (appendClickableText). */
fun TextView.tapLink() = (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java).single().onClick(this)

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

val FragmentActivity.navHost get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

val FragmentActivity.destination get() = navHost.navController.currentDestination?.id

val FragmentActivity.screen: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

/** A view of the screen now shown, where screens before it have views with the same id. */
fun <V : View> FragmentActivity.onScreen(id: Int): V = screen.requireView().findViewById(id)
