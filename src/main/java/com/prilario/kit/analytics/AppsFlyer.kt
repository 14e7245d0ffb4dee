/*
 * Marker event logged when AppsFlyer conversion data arrives.
 */
package com.prilario.kit.analytics

object AppsFlyer : AnalyticEvent()
