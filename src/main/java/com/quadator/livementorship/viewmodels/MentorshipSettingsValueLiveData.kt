/*
 * Singleton factory: each invocation returns a new, empty MutableLiveData meant to hold a list of
 * MentorshipSettingsValueResponse items.
 */
package com.quadator.livementorship.viewmodels

import androidx.lifecycle.MutableLiveData
import com.quadator.livementorship.api.data.remote.response.MentorshipSettingsValueResponse

internal object MentorshipSettingsValueLiveData :
    () -> MutableLiveData<List<MentorshipSettingsValueResponse>> {
    override operator fun invoke() =
        MutableLiveData<List<MentorshipSettingsValueResponse>>()
}
