/*
 * Gson type token for parsing remote config JSON into a RatingModel.
 */
package ai.cover.song.voicify.data.repository

import ai.cover.song.voicify.data.source.model.RatingModel

import com.google.gson.reflect.TypeToken

class LaunchRatingConfigTypeToken :
    TypeToken<RatingModel>()
