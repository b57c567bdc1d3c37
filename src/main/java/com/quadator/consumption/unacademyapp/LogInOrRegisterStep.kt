/*
 * Step that returns AuthUtil's logInOrRegister Single for the stored LoginData, subscribed on the
 * IO scheduler; the Int argument is ignored.
 */
package com.quadator.consumption.unacademyapp

import com.quadator.consumption.oldNetworkingModule.models.LoginData
import com.quadator.consumption.oldNetworkingModule.models.LoginResponse
import com.quadator.consumption.unacademyapp.utils.AuthUtil

import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers

private class LogInOrRegisterStep(private val loginData: LoginData) : (Int) -> SingleSource<out LoginResponse?> {
    /**
     * Suits a flatMap chain where the upstream value does not matter.
     */
    override fun invoke(dummy: Int) = AuthUtil
        .getInstance()
        .logInOrRegister(loginData)
        .subscribeOn(Schedulers.io())
}
