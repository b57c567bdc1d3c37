/*
 * Each invoke returns a new MutableLiveData of Language that holds no value yet.
 */
package com.quadator.unacademyhome.profile.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quadator.consumption.entitiesModule.gloModel.Language

object SelectedLanguageFactory : () -> MutableLiveData<Language> {
    override fun invoke() = MutableLiveData<Language>()
}
