/*
 * Top-level ledger configuration that groups consumable credits, operation amounts and a reset
 * period.
 */
package ai.cover.song.voicify.data.source.network.responses.ledger

import com.google.gson.annotations.SerializedName

/**
 * Absent nested objects fall back to default instances with every field set to 10.
 */
data class LedgerConfigResponse(
    @SerializedName("consumable_credits")
    val consumableCredits: ConsumableCredits = ConsumableCredits(),
    val operations: Operations = Operations(),
    @SerializedName("reset_period_seconds")
    val resetPeriodSeconds: Int = 80000
)
