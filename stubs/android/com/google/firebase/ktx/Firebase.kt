/*
 * Stand-in for Firebase (com.google.firebase:firebase-common-ktx): the served library starts only from
 * its own ContentProvider, which the host here (Robolectric) does not run. Only what the app calls.
 */
package com.google.firebase.ktx

object Firebase
