/*
 * Room type converters that store a Uri as its string form and read it back; null stays null in
 * both directions.
 */
package ai.cover.song.voicify.data.source.local.type_converters

import android.net.Uri
import androidx.room.TypeConverter

class UriConverter {

    @TypeConverter
    fun fromString(value: String?): Uri? = value?.let { Uri.parse(it) }

    @TypeConverter
    fun uriToString(uri: Uri?): String? = uri?.toString()
}
