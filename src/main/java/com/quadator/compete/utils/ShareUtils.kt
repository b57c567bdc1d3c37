/*
 * Writes a bitmap as a PNG into the app cache and exposes it as a FileProvider content URI, then
 * builds a send intent that carries that URI with a text message and shows a chooser.
 * saveImageToCache runs first, and its non-null result is what shareImageUri expects. The message
 * wording depends on whether a milestone type is given.
 */
package com.quadator.compete.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.quadator.core.logger.UnLog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ShareUtils {
    fun saveImageToCache(context: Context, bitmap: Bitmap): Uri? {
        val uri: Uri?
        val imagesFolder = File(context.cacheDir, "CompeteImages")
        uri = try {
            imagesFolder.mkdirs()
            // The file name is fixed, so each save overwrites the previous shared image.
            val file = File(imagesFolder, "compete_shared_image.png")
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
                stream.flush()
                stream.close()
            }
            // The authority is the package name plus ".provider" and must match the authority the
            // provider is registered with.
            FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        } catch (e: IOException) {
            UnLog.e(
                "COMPETE_LEADERBOARD", "error saving the image", e
            )
            null
        }
        return uri
    }

    fun shareImageUri(
        context: Context,
        uri: Uri,
        rank: String,
        level: String,
        goalId: String,
        type: CompeteEndScreenMileStoneType?
    ) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.putExtra(Intent.EXTRA_TEXT, getShareText(rank, level, goalId, type))
        // Without this flag, the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, "image/*")
        context.startActivity(Intent.createChooser(intent, "Share my rating"))

    }

    fun getShareText(
        rank: String?,
        level: String?,
        goalId: String?,
        type: CompeteEndScreenMileStoneType?
    ): String {
        var competeShareText: String? = null
        // When a type is given, the message uses only goalId, and rank and level are left out.
        if (type != null) {
            competeShareText =
                "I achieved this on the 1V1 live battle, " +"Join me on https://studyapp.example/compete/?goal_uid=${goalId} and compete with me"
        }

        // A null rank, level or goalId is concatenated as the text "null".
        return competeShareText ?: ("Hey! I just ranked " + rank + " on StudyApp. My current level is " + level + " and am looking forward to more live battles." + " Join me on https://studyapp.example/compete/?goal_uid=" + goalId + " and compete with me")
    }

    fun getShareUrl(baseUrl: String, Message: String?, Folder: String?): String {
        // For example, baseUrl "base", Message "a" and Folder "b" give "base/v2/b/a.png".
        return "$baseUrl/v2/$Folder/$Message.png"
    }
}
