package com.prilario.kit.auth

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

import kotlinx.coroutines.tasks.await

open class AuthRepositoryImpl {

    /**
     * The Firebase user's id; signs in anonymously first when nobody is signed in.
     */
    open suspend fun getUserId(): String? {
        val auth = Firebase.auth
        if (auth.currentUser == null) auth.signInAnonymously().await()
        return auth.currentUser?.uid
    }
}
