/*
 * Gson type token that tells the remote config parser to build an OnBoardingPaywallModel.
 */
package ai.cover.song.voicify.data.repository

import ai.cover.song.voicify.data.source.model.on_boarding_paywall_model.OnBoardingPaywallModel

import com.google.gson.reflect.TypeToken

class OnBoardingPaywallRCDataTypeToken :
    TypeToken<OnBoardingPaywallModel>()
