/*
 * Creates a new MutableLiveData of Event-wrapped strings on each call, starting with no value set.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.askadoubt.ui.Event

internal object AadViewModelAiDoubtImageLiveDataFactory : () -> MutableLiveData<Event<String>?> {
    override fun invoke(): MutableLiveData<Event<String>?> = MutableLiveData()
}
