/*
 * Converts between ArrayList<StateInfo> and List<StateInfo> so Moshi can handle ArrayList fields;
 * reading copies into a new ArrayList, writing hands back the same list.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.quadator.consumption.oldNetworkingModule.models.StateInfo

class StateInfoArrayListMoshiAdapter {

    @FromJson
    fun arrayListFromJson(list: List<StateInfo>): ArrayList<StateInfo> {
        return ArrayList(list)
    }

    @ToJson
    fun arrayListToJson(list: ArrayList<StateInfo>): List<StateInfo> {
        return list
    }
}
