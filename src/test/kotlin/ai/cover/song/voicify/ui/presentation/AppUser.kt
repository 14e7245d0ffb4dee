package ai.cover.song.voicify.ui.presentation

import apistandin.CoverAIStandIn
import android.app.Activity
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.os.Looper
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import java.io.File
import java.time.Duration
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ActivityReflector
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.util.reflector.Reflector.reflector

val app get() = RuntimeEnvironment.getApplication()

/** Waits as waitFor does until [found] gives a value, and returns it. */
fun <T : Any> awaitValue(what: String, found: () -> T?): T {
    var value: T? = null
    waitFor(what) { value = found(); value != null }
    return value!!
}

/** Lets the test clock run, as time passes for the user. */
fun letTimePass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

/** The fragment of type T shown on this activity, once it is resumed. */
inline fun <reified T : Fragment> FragmentActivity.fragment(): T = awaitValue(T::class.java.simpleName) { resumed(T::class.java) }

fun <T : Fragment> FragmentActivity.resumed(type: Class<T>): T? =
    supportFragmentManager.all().filterIsInstance(type).firstOrNull { it.isResumed }

/** The user leaves the app and comes back to this activity, as its controller would stop and restart it. */
fun Activity.leaveAndReturn() = reflector(ActivityReflector::class.java, this).run {
    performPause(); performStop(true, "left"); performRestart(true); performResume(false, "returned")
}

/** Makes the billing stand-in's profile paid, as only tests may. */
fun makeProfilePaid() {
    Adapty.profile = AdaptyProfile("paid-user", mapOf("premium" to AdaptyProfile.AccessLevel(true)), emptyMap())
}

/** Undoes what tests may change in the billing stand-in. */
fun resetBilling() {
    Adapty.profile = AdaptyProfile("unpaid-user", emptyMap(), emptyMap())
    Adapty.store = null
}

/** The device's microphone for tests: a take lasts as long as the test clock ran between start and stop. */
@Implements(MediaRecorder::class)
class ShadowMicrophone : ShadowMediaRecorder() {
    private var startedAt = 0L

    @Implementation
    override fun start() {
        super.start()
        startedAt = SystemClock.uptimeMillis()
        recording = true
    }

    @Implementation
    override fun stop() {
        super.stop()
        recording = false
        File(outputPath).writeBytes(ByteArray(64))
        ShadowMediaMetadataRetriever.addMetadata(
            outputPath, MediaMetadataRetriever.METADATA_KEY_DURATION, "${SystemClock.uptimeMillis() - startedAt}"
        )
    }

    companion object {
        @Volatile
        var recording = false
    }
}

/** A request to the API stand-in (a GET without a body), as the user's other devices would send it. */
fun CoverAIStandIn.send(path: String, body: RequestBody? = ByteArray(0).toRequestBody()): String =
    OkHttpClient().newCall(
        Request.Builder().url(url + path).header("Authorization", "test").method(if (body == null) "GET" else "POST", body).build()
    ).execute().use { it.body!!.string() }

/** A custom voice sent for training, with the credits that it costs. */
fun CoverAIStandIn.trainVoice(name: String) {
    send("ledgers/update-balance?operation=REFERRAL")
    send("voices/", MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("name", name)
        .addFormDataPart("recordings", "take.m4a", ByteArray(8).toRequestBody()).build())
}
