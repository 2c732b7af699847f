package at.zaldano.android.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import at.zaldano.android.R

class DialogHelper {
    companion object {
        /**
         * Does nothing when context is null. Tapping OK dismisses the dialog, so onDismissListener
         * runs once, from the dismiss, as for any other way of closing it.
         */
        fun showDialog(context: Context?, title: String, message: String, onDismissListener: () -> Unit) {
            context ?: return
            val builder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.Theme_RedBullRingAndroid_Dialog_Alert)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setPositiveButton(android.R.string.ok, null)
            builder.setOnDismissListener { onDismissListener() }
            builder.show()
        }
    }
}
