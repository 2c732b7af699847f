/*
 * String helpers for Android code: date parsing, null-or-empty checks, lenient integer parsing,
 * per-word capitalization, removal of one code unit pair on older platforms, and uppercase hex
 * digests. valid() is the shared guard for parseInt and capitalizeString. The four hash functions
 * all delegate to hashString with a MessageDigest algorithm name.
 */
package com.zenderio.toolkit.kotlin.Utils.extensions

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

//format date from string
fun String.asDate(format: String = "dd-MM-yyyy HH:mm:ss"): Date {
    val simpleDateFormat = SimpleDateFormat(format)
    // SimpleDateFormat uses the default locale here; parse throws ParseException when the start of
    // the text does not match the pattern.
    return simpleDateFormat.parse(this)
}

//valida string
fun String?.valid(): Boolean {
    return this != null && this.isNotEmpty()
}

//force parse integer
fun String?.parseInt(def: Int): Int {
    return if (this != null && this.valid()) {
        try {
            // Input like "12a" or "99999999999" (beyond Int range) throws NumberFormatException,
            // so def is returned.
            this.toInt()
        } catch (e: Exception) {
            def
        }
    } else {
        def
    }
}

//capitalize all words every first letter in upper case
fun String.capitalizeString(separator: String): String {
    return if (this.valid()) {
        // The separator is compiled as a regex, and trailing empty pieces are dropped, so "hello
        // world " with " " gives ["hello", "world"].
        val str =
            if (!separator.valid() || !this.contains(separator)) arrayOf(this) else this.split(
                separator.toRegex()
            ).dropLastWhile { it.isEmpty() }.toTypedArray()
        val words = if (str.isEmpty()) arrayOf(this) else str
        val builder = StringBuilder()
        try {
            if (words[0].isNotEmpty()) {
                builder.append(
                    Character.toUpperCase(words[0][0])
                            + words[0].substring(1).lowercase(Locale.getDefault())
                )
                var i = 1
                val capLen = words.size - 1
                if (i <= capLen) {
                    // Runs for i from 1 through capLen inclusive, so "hello world" becomes "Hello"
                    // + " " + "World"; an empty inner piece from a doubled separator throws on [0]
                    // and the catch returns the original text.
                    do {
                        builder.append(separator)
                        builder.append(
                            Character.toUpperCase(words[i][0])
                                    + words[i].substring(1).lowercase(Locale.getDefault())
                        )
                    } while (i++ != capLen)
                }
            }
            builder.toString()
        } catch (e: Exception) {
            this
        }
    } else {
        this
    }
}

//replace special characters like emojis of type skin
fun String.emojiNoSkin(): String {
    when {
        android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N -> {
            // Below API N, the text is split on this code unit and the first char of every later
            // piece is removed; N and above return the text unchanged.
            return if (!this.contains("\uD83C")) {
                this
            } else {
                val split =
                    this.split("\uD83C".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val str = StringBuilder()

                str.append(split[0])

                for (a in 1 until split.size) {
                    str.append(split[a].substring(1))
                }

                str.toString()
            }
        }
        else -> {
            return this
        }
    }

}

//hash string MD5 encoding
fun String.md5(): String = hashString("MD5", this)

//hash string sha1 encoding
fun String.sha1(): String = hashString("SHA-1", this)

//hash string sha 256 encoding
fun String.sha256(): String = hashString("SHA-256", this)

//hash string sha 512 encoding
fun String.sha512(): String = hashString("SHA-512", this)

//generic private method to hash string
private fun hashString(type: String, input: String): String {
    val hexChars = "0123456789ABCDEF"
    val bytes = MessageDigest
        .getInstance(type)
        .digest(input.toByteArray())
    // Each byte becomes two hex chars, so an MD5 digest of 16 bytes yields 32 chars.
    val result = StringBuilder(bytes.size * 2)

    bytes.forEach {
        // Bytes are signed, so the 0x0f masks keep only one nibble each; byte -1 gives "FF".
        val i = it.toInt()
        result.append(hexChars[i shr 4 and 0x0f])
        result.append(hexChars[i and 0x0f])
    }

    return result.toString()
}
