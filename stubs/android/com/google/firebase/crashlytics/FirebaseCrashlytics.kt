/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): keeps what the app
 * reports, in memory, instead of sending it to the crash-reporting service.
 */
package com.google.firebase.crashlytics

class FirebaseCrashlytics {
    var collectionEnabled: Boolean = false
        private set
    val exceptions = mutableListOf<Throwable>()
    val logs = mutableListOf<String>()

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun recordException(throwable: Throwable) {
        exceptions.add(throwable)
    }

    fun log(message: String) {
        logs.add(message)
    }
}
