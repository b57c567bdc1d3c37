/*
 * Carries an optional email under the key email, null when absent.
 */
package com.quadator.consumption.entitiesModule.settingModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPasswordData(
    val email: String? = null )
