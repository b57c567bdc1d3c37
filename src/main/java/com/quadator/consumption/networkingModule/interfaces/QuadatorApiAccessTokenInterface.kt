/*
 * Supplies tokens and URLs for requests; every token getter may return null, while refreshToken
 * suspends and reports its outcome as a Boolean.
 */
package com.quadator.consumption.networkingModule.interfaces

import com.quadator.consumption.entitiesModule.authModel.AccessToken

interface QuadatorApiAccessTokenInterface {
    fun getJwtToken(): String?
    fun getAccessToken(): AccessToken?
    fun getStarGateToken(): String?
    fun getStargateUrl(): String
    fun getJwtProxyToken(): String?
    fun getSearchJwtToken(): String?
    suspend fun refreshToken():Boolean
    fun isAppInReadOnlyMode(): Boolean
    fun getDeviceLimitApiTimeout(): Long
}
