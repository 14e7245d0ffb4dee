/*
 * Converter pair shared by the JSON-backed subclasses. Writing goes through toJson, and reading is
 * deferred to each subclass's convertToModel.
 */
package ai.cover.song.voicify.data.source.local.type_converters

import ai.cover.song.voicify.data.utils.toJson
import androidx.room.TypeConverter

abstract class BaseTypeConverter<T> {
    abstract fun convertToModel(json: String?) : T?

    @TypeConverter
    fun fromModel(value: T?) : String?{
        return  value.toJson()
    }

    @TypeConverter
    fun toModel(value: String?): T? {
        // Subclasses decide how null or malformed text maps back.
        return  convertToModel(value)
    }
}
