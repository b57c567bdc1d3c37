package com.quadator.auth.global.viewmodel

/**
 * The four modes after Unconfirmed cross email or phone with signup or login.
 */
enum class AuthMode {
    /**
     * Used to track if user has started login/signup flow
     */
    Unconfirmed,

    /**
     * Used to track if user has started sign-up using email
     */
    EmailSignup,

    /**
     *  Used to track if user has started sign-up using phone
     */
    PhoneSignup,

    /**
     * Used to track if user has started login using email
     */
    EmailLogin,

    /**
     * Used to track if user has started login using phone
     */
    PhoneLogin
}
