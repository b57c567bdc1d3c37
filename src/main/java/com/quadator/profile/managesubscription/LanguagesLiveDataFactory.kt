/*
 * Singleton factory whose every invoke returns a new, empty MutableLiveData holding a list of
 * languages.
 */
package com.quadator.profile.managesubscription

import androidx.lifecycle.MutableLiveData

import com.quadator.setup.api.glo.models.Language

internal object LanguagesLiveDataFactory : Function0<MutableLiveData<List<Language>>> {
    override fun invoke() = MutableLiveData<List<Language>>()
}
