/*
 * Subclasses Timber's debug tree unchanged, giving the app a named tree to plant.
 */
package ai.cover.song.voicify.utils

import timber.log.Timber

class DebugTree : Timber.DebugTree()
