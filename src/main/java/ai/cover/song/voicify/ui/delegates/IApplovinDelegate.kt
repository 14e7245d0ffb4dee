/*
 * Declares how ads are loaded by unit id and then shown with a completion callback; the app-open
 * and interstitial show calls also take a callback for when no ad is ready.
 */
package ai.cover.song.voicify.ui.delegates

import android.app.Activity
import android.content.Context

interface IApplovinDelegate {
    fun initAppOpenAd(context : Context, adID : String)
    fun initRewardedAd(activity: Activity, adID : String)
    fun initInterstitialAd(activity: Activity, adID : String)
    fun showAppOpenAd(onAdFinished : () -> Unit, onAdDidNotLoad : () -> Unit)
    fun showRewardedAd(onAdFinished : () -> Unit)
    fun showInterstitialAd(onAdFinished : () -> Unit, onAdDidNotLoad : () -> Unit)
}
