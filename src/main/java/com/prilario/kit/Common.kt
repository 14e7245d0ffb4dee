package com.prilario.kit

object Common {
    /**
     * True when this build is newer than the version the version check offers.
     */
    var isBetaVersion = false
        private set

    fun setBeta(beta: Boolean) {
        isBetaVersion = beta
    }
}
