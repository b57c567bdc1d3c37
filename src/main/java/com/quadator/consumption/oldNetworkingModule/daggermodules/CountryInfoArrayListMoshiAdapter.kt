/*
 * Lets Moshi read and write ArrayList<CountryInfo> through the List form; reading copies into a
 * new ArrayList, writing returns the same list.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CountryInfoArrayListMoshiAdapter {

    @FromJson
    fun arrayListFromJson(list: List<CountryInfo>): ArrayList<CountryInfo> {
        return ArrayList(list)
    }

    @ToJson
    fun arrayListToJson(list: ArrayList<CountryInfo>): List<CountryInfo> {
        return list
    }
}
