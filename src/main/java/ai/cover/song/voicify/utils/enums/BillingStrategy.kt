/*
 * Maps each billing strategy constant to a fixed string value.
 */
package ai.cover.song.voicify.utils.enums

enum class BillingStrategy(val strategy: String) {
    UP_FRONT("upfront"),
    POST_FLOW("postFlow")
}
