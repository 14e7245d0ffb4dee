/*
 * Reads a stored JSON column back into CustomVoiceResultEntity. Serialisation comes from
 * BaseTypeConverter.
 */
package ai.cover.song.voicify.data.source.local.type_converters

import ai.cover.song.voicify.domain.entities.CustomVoiceResultEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CustomVoiceResultResponseConverter : BaseTypeConverter<CustomVoiceResultEntity>() {
    override fun convertToModel(json: String?): CustomVoiceResultEntity? {
        json?.let {
            // The TypeToken captures the target type for Gson, and a fresh Gson is built on each
            // call.
            val type = object : TypeToken<CustomVoiceResultEntity>() {}.type
            return Gson().fromJson(json, type)
        }

        return null
    }
}
