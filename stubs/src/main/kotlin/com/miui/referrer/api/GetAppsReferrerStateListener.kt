// Stand-in for Xiaomi's GetApps referrer API (com.miui.referrer), an optional library of the AppsFlyer
// SDK that no registry here serves. Only its listener type: the JVM's verifier loads it with
// AppsFlyer's classes (Android's doesn't). Its client stays absent, so AppsFlyer skips the Xiaomi
// referrer as on any device without that library.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}
