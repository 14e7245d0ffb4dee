/*
 * Gives access to the current activity, or null when none is held.
 */
package com.prilario.kit

import android.app.Activity

interface IActivityProvider {
    fun getActivity(): Activity?
}
