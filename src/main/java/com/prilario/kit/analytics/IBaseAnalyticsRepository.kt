/*
 * Declares analytics calls for the user id, events, user properties and conversion data given as a
 * map.
 */
package com.prilario.kit.analytics

interface IBaseAnalyticsRepository {
    suspend fun setUserId()
    fun logEvent(event: AnalyticEvents)
    fun setUserProperty(property: String, value: String)
    fun onConversionData(conversionDataMap: Map<String, Any>)
}
