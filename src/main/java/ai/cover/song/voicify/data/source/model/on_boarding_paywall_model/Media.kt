/*
 * Holds a file type and a reference string, both required at construction.
 */
package ai.cover.song.voicify.data.source.model.on_boarding_paywall_model

data class Media(
    val fileType: String,
    val reference: String
)
