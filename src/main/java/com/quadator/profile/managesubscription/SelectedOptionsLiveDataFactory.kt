/*
 * Singleton factory that creates a new, empty MutableLiveData of preference options each time it
 * is invoked.
 */
package com.quadator.profile.managesubscription

import androidx.lifecycle.MutableLiveData

import com.quadator.setup.api.glo.models.Preference

internal object SelectedOptionsLiveDataFactory : Function0<MutableLiveData<List<Preference.PreferenceOption>>> {
    override fun invoke() = MutableLiveData<List<Preference.PreferenceOption>>()
}
