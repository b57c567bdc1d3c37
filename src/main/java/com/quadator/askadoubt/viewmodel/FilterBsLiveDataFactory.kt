/*
 * Creates a new, empty MutableLiveData holding nested lists of small selection items each time it
 * is invoked as a no-argument function.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.designsystem.platform.widget.list.SelectionItem

internal object FilterBsLiveDataFactory :
    Function0<MutableLiveData<List<List<SelectionItem.Small>>>> {
    override fun invoke(): MutableLiveData<List<List<SelectionItem.Small>>> {
        return MutableLiveData<List<List<SelectionItem.Small>>>()
    }
}
