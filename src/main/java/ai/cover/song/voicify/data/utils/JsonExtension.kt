/*
 * Gson helpers: a null receiver serializes to an empty string, and reified T keeps generic types
 * when parsing.
 */
package ai.cover.song.voicify.data.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <T> T.toJson(): String{

    if (this == null) return ""
    return Gson().toJson(this)

}

inline fun <reified T> String.toDataClass(): T {
    return Gson().fromJson(this, object: TypeToken<T>() {}.type)
}
