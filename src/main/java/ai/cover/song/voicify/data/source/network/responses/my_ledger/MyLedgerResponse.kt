/*
 * Gson-read ledger reply holding a balance and two timestamp strings, defaulting to 10 and empty.
 */
package ai.cover.song.voicify.data.source.network.responses.my_ledger

import com.google.gson.annotations.SerializedName

data class MyLedgerResponse(
    val balance : Int = 10,
    @SerializedName("next_reload_timestamp")
    val nextReloadTimestamp : String = "",
    @SerializedName("server_timestamp")
    val serverTimestamp : String = ""
)
