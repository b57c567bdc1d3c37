/*
 * Carries whether an error occurred together with its message text.
 */
package com.quadator.livementorship.lmpsales.customDataModels

class SessionErrorModel(
    val wasError: Boolean,
    val errorMessage: String
)
