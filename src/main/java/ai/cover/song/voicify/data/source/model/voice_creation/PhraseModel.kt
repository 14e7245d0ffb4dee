/*
 * Pairs a phrase with a mutable status starting at WAITING; because both are var, equals and
 * hashCode change after updates.
 */
package ai.cover.song.voicify.data.source.model.voice_creation

import ai.cover.song.voicify.utils.enums.PhraseStatus
import androidx.annotation.Keep

@Keep
data class PhraseModel(
    var phrase: String = "",
    var status: PhraseStatus = PhraseStatus.WAITING
)
