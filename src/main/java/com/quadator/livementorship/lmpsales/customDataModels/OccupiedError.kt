/*
 * Pairs a flag for whether to show an error with the reason text.
 */
package com.quadator.livementorship.lmpsales.customDataModels

class OccupiedError(
    val showError: Boolean,
    val reason: String
)
