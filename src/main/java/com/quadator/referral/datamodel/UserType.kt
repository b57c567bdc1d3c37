/*
 * Splits users into paid and free as two plain constants.
 */
package com.quadator.referral.datamodel

enum class UserType {
    PAID,FREE
}
