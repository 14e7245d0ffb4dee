package ai.cover.song.voicify.data.source.network.responses

/**
 * Body of POST covers/; callers only check that the call succeeded.
 */
class CreateCoverResponse
