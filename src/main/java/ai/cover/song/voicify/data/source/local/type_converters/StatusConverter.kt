/*
 * Restores a Status value from its stored JSON form for the covers table.
 */
package ai.cover.song.voicify.data.source.local.type_converters

import ai.cover.song.voicify.data.source.network.models.Status
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StatusConverter : BaseTypeConverter<Status>() {
    override fun convertToModel(json: String?): Status? {
        // A null column returns null, and otherwise Gson parses the text.
        json?.let {
            val type = object : TypeToken<Status>() {}.type
            return Gson().fromJson(json, type)
        }

        return null
    }
}
