/*
 * Timber tree that forwards info, warning and error logs to Crashlytics as breadcrumbs tagged with
 * a one-letter level prefix, and also records errors as non-fatal exceptions. Errors caused by the
 * listed network exceptions or Adapty billing codes are still logged but not recorded, so they
 * appear only as breadcrumbs.
 */
package ai.cover.song.voicify.utils

import android.util.Log

import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import timber.log.Timber

class ReleaseTree : Timber.Tree() {

    private val firebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        throwable: Throwable?,
    ) {
        // Other priorities, such as DEBUG and VERBOSE, match no branch and are dropped.
        when (priority) {
            Log.INFO ->
                firebaseCrashlytics.log("i/ ${tag.orEmpty()} : $message")

            Log.WARN ->
                firebaseCrashlytics.log("w/ ${tag.orEmpty()} : $message")

            Log.ERROR -> {
                firebaseCrashlytics.log("e/ ${tag.orEmpty()} : $message")

                if (throwable == null) {
                    // With no throwable, an UnknownError built from the message still records a
                    // non-fatal entry.
                    firebaseCrashlytics.recordException(UnknownError(message))
                } else if (!throwable.isIgnoredError()) {
                    firebaseCrashlytics.recordException(throwable)
                }

            }
        }
    }

    /**
     * An AdaptyError counts as ignored if its code is listed or if its wrapped original error is
     * one of the ignored classes.
     */
    private fun Throwable.isIgnoredError(): Boolean {
        // Matches exact classes only, so a subclass of a listed exception that is not itself
        // listed is still recorded.
        fun isIgnored(e: Throwable?) = e != null && e.javaClass in IGNORED_ERRORS

        return when (this) {
            is AdaptyError ->
                adaptyErrorCode in IGNORED_ADAPTY_ERROR_CODES ||
                        isIgnored(originalError)
            else -> isIgnored(this)
        }
    }

    companion object {

        private val IGNORED_ERRORS = arrayListOf<Class<out Throwable>>(
            FirebaseNetworkException::class.java,
            UnknownHostException::class.java,
            SocketException::class.java,
            SocketTimeoutException::class.java,
            ConnectException::class.java,
        )
        private val IGNORED_ADAPTY_ERROR_CODES = arrayListOf(
            AdaptyErrorCode.BILLING_NETWORK_ERROR,
            AdaptyErrorCode.USER_CANCELED,
            AdaptyErrorCode.NO_PURCHASES_TO_RESTORE,
        )
    }
}
