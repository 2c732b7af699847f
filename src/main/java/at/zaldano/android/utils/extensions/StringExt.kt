package at.zaldano.android.utils.extensions

import android.text.TextUtils
import android.util.Patterns

/**
 * Empty strings are rejected before the regex. matches() requires the whole string to be an
 * address.
 */
fun String.isEmailValid(): Boolean {
    // initial check
    if (TextUtils.isEmpty(this)) {
        return false
    }

    // check actual valid address
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
