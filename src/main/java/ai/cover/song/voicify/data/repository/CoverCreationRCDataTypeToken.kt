/*
 * Gson type token that lets remote config JSON be parsed into CoverCreationRCModel.
 */
package ai.cover.song.voicify.data.repository

import ai.cover.song.voicify.data.source.model.cover_creation.CoverCreationRCModel

import com.google.gson.reflect.TypeToken

class CoverCreationRCDataTypeToken :
    TypeToken<CoverCreationRCModel>()
