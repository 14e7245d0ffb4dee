package ai.cover.song.voicify.utils.enums

/**
 * The annotation silences warnings for constants not referenced elsewhere.
 */
@Suppress("unused")
enum class VoiceType {

    /**
     * Voices accessible to everyone
     */
    PUBLIC,

    /**
     * Public voices, that were trained by user
     */
    PUBLIC_CUSTOM,

    /**
     * Voices accessible only for own user
     */
    PRIVATE_CUSTOM
}
