package com.quadator.referral.data.local

/**
 * Where the referral message goes: the system share sheet, WhatsApp or SMS.
 */
enum class ShareAppType {
    SHARE_BS, WHATSAPP, SMS
}
