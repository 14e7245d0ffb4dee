/*
 * Lets Gson parse a top-level JSON array into VoiceTrainingResponseItem elements.
 */
package ai.cover.song.voicify.data.source.network.responses.custom_voice_response

class VoiceTrainingResponse : ArrayList<VoiceTrainingResponseItem>()
