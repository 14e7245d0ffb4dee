package ai.cover.song.voicify.data.source.network.responses

/**
 * Body of GET covers/{coverId}/status; no caller reads it.
 */
class CoverStatusResponse
