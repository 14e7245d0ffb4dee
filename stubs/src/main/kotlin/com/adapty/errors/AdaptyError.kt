// Stand-in for the Adapty SDK's error type (the SDK is not served by any registry here): called
// members only, written from the app's callers.
package com.adapty.errors

class AdaptyError(
    val originalError: Throwable? = null,
    message: String,
    val adaptyErrorCode: AdaptyErrorCode
) : Exception(message, originalError)

enum class AdaptyErrorCode {
    /** No store billing service answers on this machine. */
    BILLING_SERVICE_UNAVAILABLE,
    BILLING_NETWORK_ERROR,
    USER_CANCELED,
    NO_PURCHASES_TO_RESTORE,
    /** The catalogue holds no paywall with the asked id. */
    PAYWALL_NOT_FOUND
}
