/*
 * Each invoke returns a new, unset MutableLiveData whose preference option list may hold null.
 */
package com.quadator.unacademyhome.profile.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quadator.consumption.entitiesModule.gloModel.Preference

internal object SelectedOptionsFactory :
    () -> MutableLiveData<List<Preference.PreferenceOption>?> {
    override
    fun invoke() = MutableLiveData<List<Preference.PreferenceOption>?>()
}
