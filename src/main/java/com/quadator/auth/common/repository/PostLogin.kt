/*
 * Declares the hook run after login, given the host activity, the LoginResponse and context
 * strings naming the caller.
 */
package com.quadator.auth.common.repository

import androidx.appcompat.app.AppCompatActivity
import com.quadator.consumption.entitiesModule.authModel.LoginResponse

interface PostLogin {

    /**
     * className and methodName default to empty strings, so implementations must handle callers
     * that leave them out.
     */
    fun execute(
        activity: AppCompatActivity,
        loginResponse: LoginResponse,
        isFromQuiz: Boolean,
        invoker: String,
        dataType: String,
        className: String = "",
        methodName: String = ""
    )

}
