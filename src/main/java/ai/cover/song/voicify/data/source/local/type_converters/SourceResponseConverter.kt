/*
 * Reads SourceEntity columns of custom_voices back from JSON. Writing is inherited.
 */
package ai.cover.song.voicify.data.source.local.type_converters

import ai.cover.song.voicify.domain.entities.SourceEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SourceResponseConverter : BaseTypeConverter<SourceEntity>() {
    override fun convertToModel(json: String?): SourceEntity? {
        // Null input skips parsing and returns null.
        json?.let {
            val type = object : TypeToken<SourceEntity>() {}.type
            return Gson().fromJson(json, type)
        }

        return null
    }
}
