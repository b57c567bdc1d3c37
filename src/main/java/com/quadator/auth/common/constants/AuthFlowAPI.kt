/*
 * Names the auth requests, from country code to login or registration.
 */
package com.quadator.auth.common.constants

enum class AuthFlowAPI {
    COUNTRY_CODE, INFO_CHECK, USER_CHECK, USER_UPDATE, LOGIN_OR_REGISTER
}
