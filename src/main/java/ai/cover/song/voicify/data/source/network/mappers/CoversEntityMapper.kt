/*
 * Turns a possibly null list of cover responses into domain cover entities, one per item in the
 * same order. Every null field gets a default, so the domain layer only sees non-null values.
 */
package ai.cover.song.voicify.data.source.network.mappers

import ai.cover.song.voicify.data.source.network.models.Status
import ai.cover.song.voicify.data.source.network.responses.GetCoversResponse
import ai.cover.song.voicify.domain.entities.CoversEntity
import ai.cover.song.voicify.domain.entities.ResultEntity
import ai.cover.song.voicify.domain.entities.SourceEntity
import com.prilario.kit.model.BaseMapper

class CoversEntityMapper :
    BaseMapper<List<GetCoversResponse>?, List<CoversEntity>>() {
    override fun mapFrom(response: List<GetCoversResponse>?): List<CoversEntity> {
        // A null list gives an empty result. A missing eta becomes 0, and a missing status becomes
        // PROCESSING, so a cover without a result block reads as still in progress. isSelected
        // always starts false.
        return response.orEmpty().map {
            CoversEntity(
                id = it.id.orEmpty(),
                result = ResultEntity(
                    eta = it.result?.eta ?: 0,
                    status = it.result?.status ?: Status.PROCESSING
                ),
                source = SourceEntity(
                    author = it.source?.author.orEmpty(),
                    thumbnail = it.source?.thumbnail.orEmpty(),
                    title = it.source?.title.orEmpty()
                ),
                voiceId = it.voiceId.orEmpty(),
                createdAt = it.createdAt.orEmpty(),
                isSelected = false
            )
        }
    }
}
