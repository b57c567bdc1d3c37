/*
 * Creates a new MutableLiveData of Catalogue with no initial value on each invocation.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quadator.askadoubt.model.Catalogue

internal class AadViewModelPaperSetHomeLiveData {
    operator fun invoke(): MutableLiveData<Catalogue> {
        return MutableLiveData<Catalogue>()
    }
}
