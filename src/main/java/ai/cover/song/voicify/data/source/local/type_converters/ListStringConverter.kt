package ai.cover.song.voicify.data.source.local.type_converters

import androidx.room.TypeConverter
import com.google.gson.Gson

class ListStringConverter {

    @TypeConverter
    fun fromString(value : String?) : List<String>? {
        // Stored as a JSON array, so an empty list and elements holding commas or edge spaces
        // read back as written.
        return  value?.let { Gson().fromJson(it, Array<String>::class.java)?.toList() }
    }

    @TypeConverter
    fun listToString(list: List<String>?) : String?{
        return  list?.let { Gson().toJson(it) }
    }
}
