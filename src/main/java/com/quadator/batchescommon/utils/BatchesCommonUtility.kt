/*
 * Opens a WhatsApp chat prefilled with text by building a send link from a stripped number and
 * URL-encoded message, then firing a view intent.
 */
package com.quadator.batchescommon.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object BatchesCommonUtility {

    const val TTU_DEFAULT_WHATSAPP_NUMBER = "910000000000"
    const val TTU_DEFAULT_MESSAGE = "Can you help me with batch details?"

    fun openWhatsappChat(context: Context, number: String, shareMsg: String) {
        try {
            val sanitizedPhoneNum = sanitizeToSendOnWhatsapp(number)
            val uri = "http://api.whatsapp.com/send?phone=$sanitizedPhoneNum&text=${Uri.encode(shareMsg)}"
            context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(uri)
            })
        } catch (e: Exception) {
            // Any failure while building or launching the intent is only printed, so callers get
            // no signal.
            e.printStackTrace()
        }
    }

    // Keeps only digits and dashes
    fun sanitizeToSendOnWhatsapp(number: String): String = Regex("[^\\d-]").replace(number, "")
}
