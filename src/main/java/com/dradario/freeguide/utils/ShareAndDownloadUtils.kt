package com.dradario.freeguide.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import com.dradario.freeguide.R

/**
 * Shares or saves an ad picture. Both store the picture as a JPEG in the device's pictures;
 * sharing then hands its content uri to the chooser.
 */
object ShareAndDownloadUtils {

    fun shareIntent(context: Context, bitmap: Bitmap) {
        // Nothing is shown when the picture could not be stored.
        val uri = insertImage(context, bitmap, context.getString(R.string.app_name)) ?: return
        val share = Intent(Intent.ACTION_SEND)
            .setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(share, "Share with..."))
    }

    fun saveImage(context: Context, bitmap: Bitmap, appName: String) {
        val uri = insertImage(context, bitmap, appName)
        Toast.makeText(context, if (uri != null) R.string.image_saved else R.string.image_not_saved,
            Toast.LENGTH_SHORT).show()
    }

    /**
     * From Android Q on no permission is needed and the picture goes into Pictures/<appName>; before
     * that MediaStore needs WRITE_EXTERNAL_STORAGE. Returns null when it could not be written.
     */
    private fun insertImage(context: Context, bitmap: Bitmap, appName: String): Uri? {
        // appName_<millis>.jpg, so saves made in different milliseconds get different names.
        val name = "${appName}_${System.currentTimeMillis()}.jpg"
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$appName")
                }
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: return null
                // A null stream also counts as not written.
                context.contentResolver.openOutputStream(uri)?.use {
                    // Quality 100 gives the largest JPEG with the least loss.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                } ?: return null
                uri
            } else {
                // Before Q the platform picks the place. name becomes the title and appName the
                // description.
                MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, name, appName)?.let { Uri.parse(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure here, such as a missing storage permission before Q, gives null.
            null
        }
    }
}
