/*
 * Converts an event's attribute map into an Android Bundle or a JSONObject, keeping only Int,
 * Long, Float, Double, String and Boolean values; an empty map yields null from both.
 */
package com.prilario.kit.analytics

import android.os.Bundle

import org.json.JSONObject

open class AnalyticEvents(val attributes: Map<String, Any>) {
    /**
     * Taken from the runtime subclass, so each subclass object gets its own name.
     */
    val name = nameForAnalytics(this::class.simpleName)
    fun bundleAttributes(): Bundle? {
        if (attributes.isEmpty()) return null
        val bundle = Bundle()
        for ((k, v) in attributes) {
            // Other types are skipped: {"n" to 3, "l" to listOf(1)} gives a Bundle holding only n.
            when (v) {
                is Int -> bundle.putInt(k, v)
                is Long -> bundle.putLong(k, v)
                is Float -> bundle.putFloat(k, v)
                is Double -> bundle.putDouble(k, v)
                is String -> bundle.putString(k, v)
                is Boolean -> bundle.putBoolean(k, v)
            }
        }
        return bundle
    }

    fun jsonAttributes(): JSONObject? {
        if (attributes.isEmpty()) return null
        val jo = JSONObject()
        attributes.forEach { (k, v) ->
            when (v) {
                is Int -> jo.put(k, v)
                is Long -> jo.put(k, v)
                is Float -> jo.put(k, v)
                is Double -> jo.put(k, v)
                is String -> jo.put(k, v)
                is Boolean -> jo.put(k, v)
            }
        }
        return jo
    }

}
