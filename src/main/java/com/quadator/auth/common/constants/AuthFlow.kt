/*
 * Names the three sign-in routes an auth flow can take.
 */
package com.quadator.auth.common.constants

enum class AuthFlow {
    MOBILE, EMAIL, TRUECALLER
}
