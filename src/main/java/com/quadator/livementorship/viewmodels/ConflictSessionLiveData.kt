/*
 * Singleton factory whose every invocation builds a new, empty MutableLiveData for conflict
 * session results.
 */
package com.quadator.livementorship.viewmodels

import androidx.lifecycle.MutableLiveData
import com.quadator.livementorship.api.data.remote.response.ConflictSessionResult

internal object ConflictSessionLiveData : () -> MutableLiveData<ConflictSessionResult> {
    override operator fun invoke() = MutableLiveData<ConflictSessionResult>()
}
