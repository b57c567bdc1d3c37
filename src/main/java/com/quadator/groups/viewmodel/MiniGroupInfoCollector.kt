/*
 * Posts every emitted MiniGroupInfo, including null, to the view model's currentMiniGroupInfo,
 * which is cast to MutableLiveData so it can be written.
 */
package com.quadator.groups.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quadator.groups.model.MiniGroupInfo

class MiniGroupInfoCollector<T>(private val model: GroupViewModel) : kotlinx.coroutines.flow.FlowCollector<MiniGroupInfo?> {
    override suspend fun emit(miniGroupInfo: MiniGroupInfo?) {
        (model.currentMiniGroupInfo as MutableLiveData<MiniGroupInfo?>).postValue(miniGroupInfo)
    }
}
