/*
 * Creates a new MutableLiveData of Int with no value on each invocation.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData

internal class AadViewModelQuestionPillClickedPosLiveData {
    operator fun invoke(): MutableLiveData<Int> {
        return MutableLiveData<Int>()
    }
}
