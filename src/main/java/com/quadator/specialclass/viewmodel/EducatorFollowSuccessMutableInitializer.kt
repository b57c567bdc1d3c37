/*
 * Creates a MutableLiveData for educator follow state, seeded with initialFollowData instead of
 * null.
 */
package com.quadator.specialclass.viewmodel

import androidx.lifecycle.MutableLiveData

internal object EducatorFollowSuccessMutableInitializer : () -> MutableLiveData<EducatorFollow?> {
    override fun invoke() = MutableLiveData<EducatorFollow?>(initialFollowData)
}
