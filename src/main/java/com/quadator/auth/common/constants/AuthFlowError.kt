/*
 * Kinds of auth failure; OTHERS covers anything not named here.
 */
package com.quadator.auth.common.constants

enum class AuthFlowError {
    MISSING_COUNTRY_CODE, USER_NOT_FOUND, NO_INTERNET, OTHERS
}
