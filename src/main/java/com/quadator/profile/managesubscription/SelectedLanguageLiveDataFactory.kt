/*
 * Singleton factory returning a new, empty MutableLiveData for one selected language on each call.
 */
package com.quadator.profile.managesubscription

import androidx.lifecycle.MutableLiveData

import com.quadator.setup.api.glo.models.Language

internal object SelectedLanguageLiveDataFactory : Function0<MutableLiveData<Language>> {
    override fun invoke() = MutableLiveData<Language>()
}
