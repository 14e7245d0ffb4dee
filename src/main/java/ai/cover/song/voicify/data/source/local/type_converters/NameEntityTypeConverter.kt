/*
 * Restores NameEntity objects from JSON text for VoicesDatabase columns, while the inherited
 * fromModel writes them.
 */
package ai.cover.song.voicify.data.source.local.type_converters

import ai.cover.song.voicify.domain.entities.NameEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class NameEntityTypeConverter : BaseTypeConverter<NameEntity>() {
    override fun convertToModel(json: String?): NameEntity? {
        // Null input returns null without parsing.
        json?.let {
            val type = object : TypeToken<NameEntity>() {}.type
            return Gson().fromJson(json, type)
        }
        return null
    }
}
