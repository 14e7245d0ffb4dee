package ai.cover.song.voicify.data.source.network.responses

/**
 * The JSON body of a failed call; message is shown to the user.
 */
data class ErrorResponse(
    val message: String? = null
)
