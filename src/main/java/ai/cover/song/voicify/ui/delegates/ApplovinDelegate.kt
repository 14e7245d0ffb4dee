/*
 * Loads and shows AppLovin MAX app-open, rewarded and interstitial ads. Each init method creates
 * one ad object and starts loading it. Each show method checks that the ad is ready, attaches a
 * listener that reports completion and reloads the ad, and then shows it. The instance also
 * observes the process lifecycle, so a loaded app-open ad is shown each time the app comes back to
 * the foreground. Each init method must run before its matching show method. The app-open and
 * interstitial show paths catch and log the exception thrown when their ad was never set.
 */
package ai.cover.song.voicify.ui.delegates

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import kotlin.UninitializedPropertyAccessException
import timber.log.Timber

class ApplovinDelegate : IApplovinDelegate, DefaultLifecycleObserver {

    /**
     * Set by initAppOpenAd and shared by onStart and showAppOpenAd, so whichever of them runs last
     * decides which listener the ad uses.
     */
    private lateinit var maxAppOpenAd: MaxAppOpenAd

    private lateinit var maxRewardedAd: MaxRewardedAd

    private lateinit var interstitialAd: MaxInterstitialAd

    init {
        // Because the observer is registered on the process lifecycle, onStart follows the whole
        // app entering the foreground, not one screen.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * If the app-open ad is ready, shows it with a listener that only reloads it and calls back to
     * no caller. If initAppOpenAd has not run yet, the lateinit read throws and the exception is
     * logged.
     */
    override fun onStart(owner: LifecycleOwner) {
        try {
            if(maxAppOpenAd.isReady()) {
                maxAppOpenAd.setListener(object : MaxAdListener {
                    override fun onAdLoaded(p0: MaxAd?) {
                    }

                    override fun onAdDisplayed(p0: MaxAd) {
                    }

                    override fun onAdHidden(p0: MaxAd) {
                        // Starts loading again after the ad is dismissed, so a later foreground
                        // return or showAppOpenAd call can find it ready.
                        maxAppOpenAd.loadAd()
                    }

                    override fun onAdClicked(p0: MaxAd) {
                    }

                    override fun onAdLoadFailed(p0: String, p1: MaxError) {
                        maxAppOpenAd.loadAd()
                    }

                    override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
                        maxAppOpenAd.loadAd()
                    }
                })
                maxAppOpenAd.showAd()
            }
        } catch (exception : UninitializedPropertyAccessException) {
            Timber.d(exception.localizedMessage)
        }
    }

    override fun initAppOpenAd(context: Context, adID: String) {
        try {
            // If the constructor throws IllegalArgumentException, the field stays unset, and the
            // later show calls end up in their UninitializedPropertyAccessException handlers.
            maxAppOpenAd = MaxAppOpenAd(adID, context)
            maxAppOpenAd.loadAd()
        } catch (exception : IllegalArgumentException) {
            Timber.d(exception.localizedMessage)
        }
    }

    override fun initRewardedAd(activity: Activity, adID: String) {
        // An empty adID falls back to the literal unit id "AD_ID" instead of failing, so the field
        // is set on both branches.
        if (adID.isNotEmpty()) {
            maxRewardedAd = MaxRewardedAd.getInstance(adID, activity)
            maxRewardedAd.loadAd()
        } else {
            maxRewardedAd = MaxRewardedAd.getInstance("AD_ID", activity)
            maxRewardedAd.loadAd()
        }
    }

    override fun initInterstitialAd(activity: Activity, adID: String) {
        try {
            interstitialAd = MaxInterstitialAd(adID, activity)
            interstitialAd.loadAd()
        } catch (exception : IllegalArgumentException) {
            Timber.d(exception.localizedMessage)
        }
    }

    override fun showAppOpenAd(onAdFinished: () -> Unit, onAdDidNotLoad: () -> Unit) {
        try {
            // When the ad is not ready, only onAdDidNotLoad runs. Nothing is shown and this call
            // does not start a new load.
            if(maxAppOpenAd.isReady()) {
                maxAppOpenAd.setListener(object : MaxAdListener {
                    override fun onAdLoaded(p0: MaxAd?) {
                    }

                    override fun onAdDisplayed(p0: MaxAd) {
                    }

                    override fun onAdHidden(p0: MaxAd) {
                        // onAdFinished runs on both hide and display failure, so the caller moves
                        // on in either case. A load failure only retries the load.
                        onAdFinished.invoke()
                        maxAppOpenAd.loadAd()
                    }

                    override fun onAdClicked(p0: MaxAd) {
                    }

                    override fun onAdLoadFailed(p0: String, p1: MaxError) {
                        maxAppOpenAd.loadAd()
                    }

                    override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
                        onAdFinished.invoke()
                        maxAppOpenAd.loadAd()
                    }
                })
                maxAppOpenAd.showAd()
            } else {
                onAdDidNotLoad.invoke()
            }
        } catch (exception : UninitializedPropertyAccessException) {
            Timber.d(exception.localizedMessage)
        }
    }

    /**
     * There is no try/catch here, so a call before initRewardedAd throws to the caller. When the
     * ad is not ready, no callback runs at all.
     */
    override fun showRewardedAd(onAdFinished: () -> Unit) {
        if (maxRewardedAd.isReady()) {
            maxRewardedAd.setListener(object : MaxRewardedAdListener {
                // The reward callbacks are empty, so onAdFinished fires on hide whether or not a
                // reward was earned.
                override fun onUserRewarded(p0: MaxAd, p1: MaxReward) {

                }

                @Deprecated("Deprecated in Java")
                override fun onRewardedVideoStarted(p0: MaxAd) {

                }

                @Deprecated("Deprecated in Java")
                override fun onRewardedVideoCompleted(p0: MaxAd) {

                }

                override fun onAdLoaded(p0: MaxAd?) {
                }

                override fun onAdDisplayed(p0: MaxAd) {
                }

                override fun onAdHidden(p0: MaxAd) {
                    onAdFinished.invoke()
                    maxRewardedAd.loadAd()
                }

                override fun onAdClicked(p0: MaxAd) {
                }

                override fun onAdLoadFailed(p0: String, p1: MaxError) {
                    maxRewardedAd.loadAd()
                }

                override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
                    onAdFinished.invoke()
                    maxRewardedAd.loadAd()
                }
            })
            maxRewardedAd.showAd()
        }
    }

    /**
     * Follows the same steps as showAppOpenAd for the interstitial ad: it reports not-ready
     * through onAdDidNotLoad, and calls onAdFinished plus a reload after the ad is hidden or fails
     * to display.
     */
    override fun showInterstitialAd(onAdFinished: () -> Unit, onAdDidNotLoad: () -> Unit) {
        try {
            if (interstitialAd.isReady()) {
                interstitialAd.setListener(object : MaxAdListener {
                    override fun onAdLoaded(p0: MaxAd?) {
                    }

                    override fun onAdDisplayed(p0: MaxAd) {
                    }

                    override fun onAdHidden(p0: MaxAd) {
                        onAdFinished.invoke()
                        interstitialAd.loadAd()
                    }

                    override fun onAdClicked(p0: MaxAd) {
                    }

                    override fun onAdLoadFailed(p0: String, p1: MaxError) {
                        interstitialAd.loadAd()
                    }

                    override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
                        onAdFinished.invoke()
                        interstitialAd.loadAd()
                    }
                })
                interstitialAd.showAd()
            } else {
                onAdDidNotLoad.invoke()
            }
        } catch (exception : UninitializedPropertyAccessException) {
            Timber.d(exception.localizedMessage)
        }
    }
}
