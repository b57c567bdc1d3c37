/*
 * Receives a user check's registration and verification flags, its state flag, and the phone
 * number.
 */
package com.quadator.consumption.unacademyapp

interface UserCheckRegisterCallBack {
    fun onResponse(isRegistered : Boolean, phone_verified : Boolean, has_state : Boolean, is_email_verified : Boolean, phone : String, is_partial_user : Boolean)
}
