// Stand-in for the Adapty SDK's profile listener (the SDK is not served by any registry here).
package com.adapty.listeners

import com.adapty.models.AdaptyProfile

fun interface OnProfileUpdatedListener {
    fun onProfileReceived(profile: AdaptyProfile)
}
