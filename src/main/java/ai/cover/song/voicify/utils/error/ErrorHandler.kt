/*
 * Turns any thrown exception into a user-facing message and hands it to an ErrorNotifier. As a
 * CoroutineExceptionHandler it can sit in a coroutine context, where uncaught failures reach
 * handleException, or it can be called directly. HTTP errors use the message parsed from the error
 * body, network and SSL failures get a no-connection text, and everything else gets a generic one.
 */
package ai.cover.song.voicify.utils.error

import ai.cover.song.voicify.R
import ai.cover.song.voicify.data.source.network.responses.ErrorResponse
import android.content.res.Resources
import com.google.gson.Gson
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class ErrorHandler(
    private val coroutineScope: CoroutineScope,
    private val resources: Resources,
    private val errorNotifier: ErrorNotifier,
    private val gson: Gson
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        handleException(exception)
    }

    fun handleException(exception: Throwable) {
        val defaultDescription = resources.getString(R.string.something_went_wrong)
        val errorNotification = when (exception) {
            is HttpException -> {
                val response = exception.response()
                // A successful response inside an HttpException keeps the generic text; a null
                // response makes isSuccess false, and getErrorMessage then returns null.
                val isSuccess = response?.isSuccessful == true

                val message = if (!isSuccess) {
                    getErrorMessage(response) ?: defaultDescription
                } else {
                    defaultDescription
                }

                ErrorNotification(
                    description = message
                )
            }
            is UnknownHostException,
            is SocketTimeoutException,
            is SocketException,
            is SSLException -> {
                ErrorNotification(
                    description = resources.getString(R.string.no_internet_connection)
                )
            }
            else -> {
                ErrorNotification(
                    description = defaultDescription
                )
            }
        }
        Timber.e(exception, errorNotification.description)
        // Emitting suspends, so it runs in a new coroutine on the given scope and handleException
        // returns without waiting.
        coroutineScope.launch {
            errorNotifier.notify(errorNotification)
        }
    }

    private fun getErrorMessage(response: Response<*>?): String? {
        // A null or unparsable body yields null, so the caller falls back to the default text.
        val errorBody = response?.errorBody()?.string()
        return try {
            gson
                .fromJson(errorBody, ErrorResponse::class.java)
                ?.message
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse errorBody=$errorBody")
            null
        }
    }
}
