/*
 * Supplies a lambda that creates a new, empty live data holder for language lists on each call.
 */
package com.quadator.unacademyhome.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.gloModel.Language

internal val languagesLiveData: () -> MutableLiveData<List<Language>?> = {
    MutableLiveData()
}
