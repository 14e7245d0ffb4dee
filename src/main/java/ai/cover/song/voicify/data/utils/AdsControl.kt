/*
 * Injectable counter of ads shown so far, beside a settable target starting at five.
 */
package ai.cover.song.voicify.data.utils

import javax.inject.Inject

class AdsControl @Inject constructor(){

    var shownAds: Int = 0
    var adsToBeShow: Int = 5

    fun increaseShownAdsNumber(){
        shownAds++
    }

    fun setAdsToShow(newValue: Int){
        adsToBeShow = newValue
    }

}
