/*
 * Builds a fresh Boolean holder whose value reads as null, not false, until something sets it.
 */
package com.quadator.settings.editProfile.viewmodel

import androidx.lifecycle.MutableLiveData

private object IsGoogleLoginInitializer :
    () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
