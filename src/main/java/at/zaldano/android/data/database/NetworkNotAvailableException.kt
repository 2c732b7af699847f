/*
 * Exception with no message or cause, identified only by its type.
 */
package at.zaldano.android.data.database

class NetworkNotAvailableException : Exception()
