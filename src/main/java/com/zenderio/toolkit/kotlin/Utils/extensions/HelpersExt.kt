package com.zenderio.toolkit.kotlin.Utils.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar

/**
 * Calculates if that time is in the same month as [time]
 * @param[time] the time to check if lies in the same month as the [actual time]
 */
fun Long.isTimeInMillisSameMonth(time: Long): Boolean {
    val thisCal = Calendar.getInstance()
    thisCal.setTimeInMillis(this)

    val otherCal = Calendar.getInstance()
    otherCal.setTimeInMillis(time)

    // Both fields are compared because the same month in different years has an equal MONTH value.
    return (otherCal.get(Calendar.YEAR) == thisCal.get(Calendar.YEAR)
            && otherCal.get(Calendar.MONTH) == thisCal.get(Calendar.MONTH))
}

/**
 * Helper method to generate [File] from [InputStream]
 * @param[inputStream] the inputStream to generate the [File] from
 */
fun File.copyInputStreamToFile(inputStream: InputStream) {
    // Closes inputStream as well as the file stream.
    inputStream.use { input ->
        this.outputStream().use { fileOut ->
            input.copyTo(fileOut)
        }
    }
}

/**
 * Helper method to get Bitmap from [InputStream] to jpg [File]
 *
 * For transparent Images better to use PNG
 *
 * @param[file] file to save the Bitmap to
 */
fun InputStream.writeAsJpg(file: File) {
    // decodeStream returns null for undecodable data, and compress then throws
    // NullPointerException.
    val myBitmap = BitmapFactory.decodeStream(this)
    var stream = ByteArrayOutputStream()

    // Re-encodes at quality 70 and drops any transparency.
    myBitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream)
    if (file.exists()) file.delete()

    val fOut: OutputStream = FileOutputStream(file)
    stream.use {
        fOut.use { out -> it.writeTo(out) }
    }
}

/**
 * Helper method to get Bitmap from [InputStream] to jpg [InputStream]
 *
 * For transparent Images better to use PNG
 *
 */
fun InputStream.convertToJpgStream(): ByteArray {
    // Reads this stream fully but does not close it.
    val myBitmap = BitmapFactory.decodeStream(this)
    var stream = ByteArrayOutputStream()

    myBitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream)

    return stream.toByteArray()
}

/**
 * Helper method to read the file to inputStream directly
 *
 */
fun InputStream.toFile(path: String) {
    toFile(File(path))
}

/**
 * Helper method to read the file to inputStream directly
 *
 */
fun InputStream.toFile(file: File) {
    // Delete file if already exists
    if (file.exists()) file.delete()
    // Always starts from an empty file. Only the output stream is closed, and this stream stays
    // open.
    file.createNewFile()

    file.outputStream().use { fileOut ->
        this.copyTo(fileOut)
    }
}
