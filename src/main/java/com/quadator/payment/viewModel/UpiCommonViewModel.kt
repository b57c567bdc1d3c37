/*
 * Keeps the available UPI apps as LiveData: observers read upiAvailableAppsData, while
 * setUpiAvailableApps writes the private mutable backing field.
 */
package com.quadator.payment.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quadator.payment.api.data.local.UpiAvailableApps

class UpiCommonViewModel : ViewModel() {

    private val _upiAvailableAppsData = MutableLiveData<List<UpiAvailableApps>>()
    val upiAvailableAppsData: LiveData<List<UpiAvailableApps>> by lazy {
        _upiAvailableAppsData
    }

    fun setUpiAvailableApps(data: List<UpiAvailableApps>) {
        // postValue can be called off the main thread; when several posts arrive quickly,
        // observers receive only the last list.
        _upiAvailableAppsData.postValue(data)
    }
}
