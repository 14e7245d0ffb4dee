// Stand-in for Firebase Auth (a sign-in service that no registry here serves): called members
// only. Anonymous sign-in gives a user with a new uid; its ID token is "anonymous:<uid>".
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set

    /** Keeps the user already signed in, as a repeated anonymous sign-in does. */
    fun signInAnonymously(): Task<AuthResult> {
        val user = currentUser ?: FirebaseUser(UUID.randomUUID().toString()).also { currentUser = it }
        return Tasks.forResult(AuthResult(user))
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}

class FirebaseUser(val uid: String) {
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult("anonymous:$uid"))
}

class GetTokenResult(val token: String?)

class AuthResult(val user: FirebaseUser?)
