/*
 * Supplies base URLs as properties or getters, plus Boolean predicates over a given URL string,
 * such as isAbUrl and the need* checks.
 */
package com.quadator.consumption.networkingModule.interfaces

interface URLConstantsInterface {
    val sseBaseApiUrl: String
    fun getBaseWebUrl():String
    fun getWebPaymentUrl():String
    fun getCmsBaseUrl():String
    fun getLiveClassNotesUrl():String
    fun getLiveClassHandoutsUrl():String
    val baseApiUrl: String
    fun getABUrl():String
    fun isAbUrl(url: String):Boolean
    fun needStarGate(url: String):Boolean
    fun needSearchToken(url: String):Boolean
    fun needJwt(url: String):Boolean
    fun needSearchJwt(url: String):Boolean
}
