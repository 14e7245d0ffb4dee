/*
 * An OkHttp interceptor that adds a Firebase ID token, a purchase profile id, the app version and
 * the platform as headers on every request. It blocks the calling thread with runBlocking while it
 * gets the token and profile, which are coroutine or callback based. Both values are cached in
 * fields of the instance and reused by later requests.
 */
package ai.cover.song.voicify.data.source.network.interceptors

import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.google.firebase.auth.FirebaseAuth
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class AuthHeadersInterceptor(
    private val firebaseAuth: FirebaseAuth,
    private val appVersion: String = "23.1",
) : Interceptor {
    private var firebaseToken: String = ""
    private var adaptyProfile: AdaptyProfile? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = runBlocking {
            getAuthToken()
        }
        val profile = runBlocking {
            getAdaptyProfile()
        }
        val requestBuilder = chain.request().newBuilder()
        // An empty token means sign-in or token retrieval failed, and the request is still sent
        // without Authorization.
        if (token.isNotEmpty()) {
            requestBuilder.header("Authorization", token)
        }
        requestBuilder.header(
            "X-Purchase-Profile-Id",
            profile?.profileId.toString()
        ).header("X-App-Version", appVersion)
            .header("X-App-Platform", "Android")
        return chain.proceed(requestBuilder.build())
    }

    private suspend fun getAdaptyProfile(): AdaptyProfile? {
        // Only a successful profile is cached, so after a failure each later request asks Adapty
        // again. suspendCoroutine turns the callback into a suspend result.
        return adaptyProfile ?: suspendCoroutine { continuation ->
            Adapty.getProfile { result ->
                if (result is AdaptyResult.Success) {
                    adaptyProfile = result.value
                    continuation.resume(result.value)
                    // Returning here keeps the continuation from being resumed twice, which would
                    // throw.
                    return@getProfile
                }
                continuation.resume(null)
            }
        }
    }

    private suspend fun getAuthToken(): String {
       // Anonymous sign-in if needed. While no token is cached the token is force-refreshed;
       // later requests take Firebase's current token, which it refreshes once it has expired.
       return try {
           if (firebaseAuth.currentUser == null){
               firebaseAuth.signInAnonymously().await()
           }
           // A null token stores "" here, so the next call forces a refresh again.
           firebaseToken = firebaseAuth.currentUser?.getIdToken(firebaseToken.isEmpty())?.await()?.token?: ""
           firebaseToken
       }catch (e : Exception){
           Timber.e(e)
           ""
       }
    }
}
