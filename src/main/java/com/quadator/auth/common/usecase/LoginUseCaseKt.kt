/*
 * Copies a LoginResponse's access token, expiry and refresh token into the AccessToken that
 * LoginUseCase stores.
 */
@file:JvmName("LoginUseCaseKt")

package com.quadator.auth.common.usecase

import com.quadator.consumption.entitiesModule.authModel.AccessToken
import com.quadator.consumption.entitiesModule.authModel.LoginResponse

fun LoginResponse.toAccessToken(): AccessToken {
    return AccessToken(accessToken, expiresIn, refreshToken)
}
