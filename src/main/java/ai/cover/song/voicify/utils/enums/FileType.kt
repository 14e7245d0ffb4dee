/*
 * Enumerates image, Lottie and video file kinds, plus an UNKNOWN value.
 */
package ai.cover.song.voicify.utils.enums

enum class FileType {
    IMAGE,
    LOTTIE,
    VIDEO,
    UNKNOWN
}
