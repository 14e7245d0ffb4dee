/*
 * Holds one integer credit amount per consumable tier, parsed by Gson from flat dotted JSON keys.
 */
package ai.cover.song.voicify.data.source.network.responses.ledger

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and any absent key
 * stays 10.
 */
data class ConsumableCredits(
    @SerializedName("coverai.consumables.evenlarger")
    val evenLarger: Int = 10,
    @SerializedName("coverai.consumables.large")
    val large: Int = 10,
    @SerializedName("coverai.consumables.larger")
    val larger: Int = 10,
    @SerializedName("coverai.consumables.largest")
    val largest: Int = 10,
    @SerializedName("coverai.consumables.medium")
    val medium: Int = 10,
    @SerializedName("coverai.consumables.small")
    val small: Int = 10,
    @SerializedName("coverai.consumables.ultimate")
    val ultimate: Int = 10
)
