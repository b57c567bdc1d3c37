/*
 * Supplies a lambda that creates a new, empty live data holder for preference lists on each call.
 */
package com.quadator.unacademyhome.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.gloModel.Preference

internal val gloPreferencesLiveData: () -> MutableLiveData<List<Preference>?> = {
    MutableLiveData()
}
