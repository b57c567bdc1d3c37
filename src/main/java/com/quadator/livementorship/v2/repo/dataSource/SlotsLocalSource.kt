/*
 * Holds slot results in memory by key and locks the map on each read and write; no entry is ever
 * evicted.
 */
package com.quadator.livementorship.v2.repo.dataSource

import com.quadator.livementorship.api.data.remote.response.SlotsResults

class SlotsLocalSource {

    private val map = mutableMapOf<String, SlotsResults>()

    fun getData(key: String): SlotsResults? {
        return synchronized(map) { map[key] }
    }

    fun setData(key: String, data: SlotsResults) {
            synchronized(map) { map[key] = data }
    }


}
