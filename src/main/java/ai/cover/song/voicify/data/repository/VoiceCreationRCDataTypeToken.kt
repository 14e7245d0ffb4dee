/*
 * Gson type token that lets remote config JSON be parsed into VoiceCreationRCModel.
 */
package ai.cover.song.voicify.data.repository

import ai.cover.song.voicify.data.source.model.voice_creation.VoiceCreationRCModel

import com.google.gson.reflect.TypeToken

class VoiceCreationRCDataTypeToken :
    TypeToken<VoiceCreationRCModel>()
