/*
 * Keeps a single integer balance in a Preferences DataStore. Reads come back as a Flow, and writes
 * go through a suspending edit.
 */
package ai.cover.song.voicify.data.source.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PrefsStorage @Inject constructor(private val dataStore: DataStore<Preferences>) {

    companion object {
        val CURRENT_BALANCE = intPreferencesKey("CURRENT_BALANCE")
    }

    /**
     * Emits null until a balance has first been written. It emits again each time the stored
     * preferences change.
     */
    val currentBalance: Flow<Int?> = dataStore.data.map { prefs ->
        prefs[CURRENT_BALANCE]
    }

    suspend fun setCurrentBalance(value: Int) {
        dataStore.edit { prefs ->
            prefs[CURRENT_BALANCE] = value
        }
    }


}
