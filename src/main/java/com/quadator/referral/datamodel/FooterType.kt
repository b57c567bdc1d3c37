/*
 * Distinguishes two footer kinds, FAQ and terms, as plain constants.
 */
package com.quadator.referral.datamodel

enum class FooterType {
    FAQ,TERMS
}
