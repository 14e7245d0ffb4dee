/*
 * Parses the JSON in a covers column back into ResultEntity, pairing with the inherited
 * serialiser.
 */
package ai.cover.song.voicify.data.source.local.type_converters

import ai.cover.song.voicify.domain.entities.ResultEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ResultResponseConverter : BaseTypeConverter<ResultEntity>() {
    override fun convertToModel(json: String?): ResultEntity? {
        // Null column values yield null and bypass Gson.
        json?.let {
            val type = object : TypeToken<ResultEntity>() {}.type
            return Gson().fromJson(json, type)
        }
        return null
    }
}
