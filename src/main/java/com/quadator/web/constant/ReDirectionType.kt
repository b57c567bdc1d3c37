/*
 * Three redirection kinds; UNKNOWN covers anything that is neither in-app nor a whitelisted URL.
 */
package com.quadator.web.constant

enum class ReDirectionType {
    IN_APP,
    WHITELISTED_URL,
    UNKNOWN
}
