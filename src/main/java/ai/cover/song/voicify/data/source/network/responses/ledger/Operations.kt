/*
 * Maps each ledger operation, named by an upper-case JSON key, to an integer amount parsed by
 * Gson.
 */
package ai.cover.song.voicify.data.source.network.responses.ledger

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Gson builds this through the no-argument constructor, so an
 * operation missing from the JSON reads as 10.
 */
data class Operations(
    @SerializedName("CHRONOLOGICAL_BONUS")
    val chronologicalBonus: Int = 10,
    @SerializedName("CONSUMABLE_PURCHASE")
    val consumablePurchase: Int = 10,
    @SerializedName("COVER_CREATE")
    val coverCreate: Int = 10,
    @SerializedName("COVER_DOWNLOAD_FULL")
    val coverDownloadFull: Int = 10,
    @SerializedName("COVER_DOWNLOAD_SHORT")
    val coverDownloadShort: Int = 10,
    @SerializedName("INITIAL_BONUS")
    val initialBonus: Int = 10,
    @SerializedName("REFERRAL")
    val referral: Int = 10,
    @SerializedName("VOICE_CREATE")
    val voiceCreate: Int = 10,
    @SerializedName("WATCH_AD")
    val watchAd: Int = 10
)
