package com.prilario.kit.model

import android.content.Context
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * A text given by the name of a string resource. A key that names no string resource is shown as
 * it is, so remote configs may also carry plain text.
 */
data class LocalizableString(val key: String) {

    fun localizedString(context: Context): String {
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return if (id == 0) key else context.getString(id)
    }

    /** Reads and writes a LocalizableString as its key, a JSON string. */
    class Adapter {
        @FromJson
        fun fromJson(key: String) = LocalizableString(key)

        @ToJson
        fun toJson(value: LocalizableString) = value.key
    }

    companion object {
        val adapter = Adapter()
    }
}
