/*
 * Turns a possibly null list of voice training responses into custom voice entities, one per item
 * in the same order, with every null field replaced by a default.
 */
package ai.cover.song.voicify.data.source.network.mappers

import ai.cover.song.voicify.data.source.network.responses.custom_voice_response.VoiceTrainingResponseItem
import ai.cover.song.voicify.domain.entities.CustomVoiceEntity
import ai.cover.song.voicify.domain.entities.CustomVoiceResultEntity
import ai.cover.song.voicify.domain.entities.NameEntity
import com.prilario.kit.model.BaseMapper

class CustomVoicesMapper :
    BaseMapper<List<VoiceTrainingResponseItem>?, List<CustomVoiceEntity>>() {

    override fun mapFrom(response: List<VoiceTrainingResponseItem>?): List<CustomVoiceEntity> {
        // A null list gives an empty result. Missing flags become false and a missing eta becomes
        // 0. The status is kept as a string here, so an absent status becomes an empty string, not
        // an enum value.
        return response.orEmpty().map {
            CustomVoiceEntity(
                id = it.id.orEmpty(),
                clipImage = it.clipImage.orEmpty(),
                isFeatured = it.isFeatured ?: false,
                isPremium = it.isPremium ?: false,
                name = NameEntity(
                    en = it.name?.en.orEmpty()
                ),
                result = CustomVoiceResultEntity(
                    eta = it.result?.eta ?: 0,
                    status = it.result?.status.orEmpty()
                ),
                thumbnail = it.thumbnail.orEmpty(),
                type = it.type.orEmpty(),
                createdAt = it.createdAt.orEmpty(),
            )
        }
    }
}
