/*
 * Strips user-entered search text and phone strings down to allowed characters, using regex
 * allowlists.
 */
package com.quadator.referral.utils

internal object ContactsUtils {
    fun sanitizeSearchString(searchStr: String): String{
        // Trims first, then keeps only letters, digits, comma, space, '&', '/' and '-'.
        return searchStr.trim().replace("[^a-zA-Z0-9, &/-]".toRegex(), "")
    }

    fun sanitizeWhatsappString(whatsappString: String): String{
        return whatsappString.replace("[^\\d-+]".toRegex(), "")
    }

    /**
     * Same as sanitizeWhatsappString except '+' is dropped as well.
     */
    fun sanitizeToSendOnWhatsapp(whatsappString: String): String{
        return whatsappString.replace("[^\\d-]".toRegex(), "")
    }
}
