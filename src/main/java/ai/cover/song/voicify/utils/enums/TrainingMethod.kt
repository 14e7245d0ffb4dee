/*
 * Enumerates two training methods: reading a phrase or using files.
 */
package ai.cover.song.voicify.utils.enums

@Suppress("unused")
enum class TrainingMethod {
    READ_PHRASE,
    USING_FILES
}
