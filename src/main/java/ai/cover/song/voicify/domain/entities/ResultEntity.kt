/*
 * Cover progress embedded in CoversEntity as aieta and aistatus columns.
 */
package ai.cover.song.voicify.domain.entities

import ai.cover.song.voicify.data.source.network.models.Status

data class ResultEntity(
    val eta: Int,
    val status: Status
)
