package com.prilario.kit.analytics

/**
 * An event with no attributes; its name comes from the subclass's name.
 */
abstract class AnalyticEvent : AnalyticEvents(mapOf())

/**
 * "ShareCoverTapped" becomes "share_cover_tapped", a name every analytics SDK accepts.
 */
fun nameForAnalytics(className: String?): String =
    className.orEmpty().replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
