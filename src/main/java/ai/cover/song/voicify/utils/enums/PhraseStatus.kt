/*
 * Names the four states a phrase can be in; carries no data.
 */
package ai.cover.song.voicify.utils.enums

enum class PhraseStatus {
    WAITING, SPEAKING, PREVIEW, FAILED
}
