/*
 * Invoking this use case streams results: decoded coordinates and address parts, a request that
 * needs user action, or a failure.
 */
package com.quadator.core.location.usecases

import androidx.activity.result.IntentSenderRequest
import kotlinx.coroutines.flow.Flow

interface UnLocationDecodeUseCase {
	suspend operator fun invoke(): Flow<Result>

	sealed class Result {
		data class DecodeResult(
			val lat: Double? = null,
			val long: Double? = null,
			val city: String? = null,
			val state: String? = null,
			val country: String? = null,
			val postalCode: String? = null,
		) : Result()

		// Carries an IntentSenderRequest for the caller to launch through the Activity Result API.
		data class DecodeNeedsAction(
			val intentSenderRequest: IntentSenderRequest
		) : Result()

		data class DecodeFailure(val throwable: Throwable? = null) : Result()
	}
}
