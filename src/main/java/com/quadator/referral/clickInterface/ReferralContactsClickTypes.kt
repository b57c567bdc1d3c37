package com.quadator.referral.clickInterface

/**
 * What a tap on the contacts screen asks for: share on WhatsApp, share by SMS, or ask for the
 * contacts permission.
 */
enum class ReferralContactsClickTypes {
    GOTO_WHATSAPP_MESSAGE, GOTO_SMS, REQUEST_PERMISSION
}
