/*
 * Turns a possibly null list of voice responses into voice entities in the same order,
 * substituting empty values for any null field.
 */
package ai.cover.song.voicify.data.source.network.mappers

import ai.cover.song.voicify.data.source.network.responses.GetVoicesResponse
import ai.cover.song.voicify.domain.entities.NameEntity
import ai.cover.song.voicify.domain.entities.VoicesEntity
import com.prilario.kit.model.BaseMapper

class VoicesEntityMapper :
    BaseMapper<List<GetVoicesResponse>?, List<VoicesEntity>>() {

    override fun mapFrom(response: List<GetVoicesResponse>?): List<VoicesEntity> {
        // Only the English name is read from the name block. A null list, name or tags field maps
        // to empty.
        return response.orEmpty().map {
            VoicesEntity(
                id = it.id.orEmpty(),
                name = NameEntity(
                    en = it.name?.en.orEmpty()
                ),
                thumbnail = it.thumbnail.orEmpty(),
                type = it.type.orEmpty(),
                tags = it.tags.orEmpty(),
                createdAt = it.createdAt.orEmpty()
            )
        }
    }
}
