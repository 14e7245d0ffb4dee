// Stand-in for the Adapty SDK's result and callback types (the SDK is not served by any registry
// here): called members only, written from the app's callers.
package com.adapty.utils

import com.adapty.errors.AdaptyError

sealed class AdaptyResult<out T> {
    class Success<T>(val value: T) : AdaptyResult<T>()
    class Error(val error: AdaptyError) : AdaptyResult<Nothing>()
}

fun interface ResultCallback<T> {
    fun onResult(result: AdaptyResult<T>)
}

/** Answers null when the call completed. */
fun interface ErrorCallback {
    fun onResult(error: AdaptyError?)
}
