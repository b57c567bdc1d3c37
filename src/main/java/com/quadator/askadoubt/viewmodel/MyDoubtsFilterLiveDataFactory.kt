/*
 * Creates a new, empty MutableLiveData whose value is an API state wrapping nested lists of small
 * selection items, one holder for each invocation of this no-argument function.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.widget.list.SelectionItem

internal object MyDoubtsFilterLiveDataFactory :
    Function0<MutableLiveData<ApiState<List<List<SelectionItem.Small>>>>> {
    override fun invoke(): MutableLiveData<ApiState<List<List<SelectionItem.Small>>>> {
        return MutableLiveData<ApiState<List<List<SelectionItem.Small>>>>()
    }
}
