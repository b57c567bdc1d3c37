/*
 * Five referral code kinds, held as plain constants without extra fields.
 */
package com.quadator.payment.data.local

enum class ReferralCodeType {
    SCHOLARSHIP,
    LEARNER_REFERRAL,
    EDUCATOR_REFERRAL,
    RENEWAL_CODE,
    GENERIC_CODE
}
