/*
 * Maps the dark and light paywall themes to their string values.
 */
package ai.cover.song.voicify.utils.enums

enum class PaywallTheme(val theme: String) {
    DARK("dark"),
    LIGHT("light")
}
