package ai.cover.song.voicify.data.source.local.type_converters

import androidx.room.TypeConverter

class ListStringConverter {

    @TypeConverter
    fun fromString(value : String?) : List<String>? {
        // Not a faithful round trip: ["a,b"] is stored as "a,b" and reads back as ["a", "b"].
        return  value?.split(",")?.map { it.trim() }
    }

    @TypeConverter
    fun listToString(list: List<String>?) : String?{
        return  list?.joinToString(",")
    }
}
