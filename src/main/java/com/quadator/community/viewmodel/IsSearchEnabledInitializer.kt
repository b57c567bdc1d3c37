/*
 * Returns a new MutableLiveData for the search flag with no initial value, so value reads null,
 * not false.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

internal object IsSearchEnabledInitializer : kotlin.Function0<androidx.lifecycle.MutableLiveData<kotlin.Boolean>> {
    override fun invoke(): androidx.lifecycle.MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
