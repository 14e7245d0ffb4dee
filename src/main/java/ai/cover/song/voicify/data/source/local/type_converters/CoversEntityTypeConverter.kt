/*
 * Turns a JSON column back into a CoversEntity, with writing inherited from BaseTypeConverter.
 */
package ai.cover.song.voicify.data.source.local.type_converters

import ai.cover.song.voicify.domain.entities.CoversEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CoversEntityTypeConverter : BaseTypeConverter<CoversEntity>() {

    override fun convertToModel(json: String?): CoversEntity? {
        // A null column skips Gson and falls through to return null.
        json?.let {
            val type = object : TypeToken<CoversEntity>() {}.type
            return Gson().fromJson(json, type)
        }
        return null
    }
}
