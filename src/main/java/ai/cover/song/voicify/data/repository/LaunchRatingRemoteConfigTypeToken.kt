/*
 * Gson type token for parsing remote config JSON into a LaunchRatingModel.
 */
package ai.cover.song.voicify.data.repository

import ai.cover.song.voicify.data.source.model.LaunchRatingModel

import com.google.gson.reflect.TypeToken

class LaunchRatingRemoteConfigTypeToken :
    TypeToken<LaunchRatingModel>()
