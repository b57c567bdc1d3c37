/*
 * Asks the repository whether the user may open a primary feature for a goal, publishes the answer
 * through canAccessPrimaryFeature and sends analytics events for success, timeout and failure. An
 * empty goal uid, any non-success response or a failed call all post true. The caller should
 * observe canAccessPrimaryFeature before calling checkAccessPrimaryFeature, since the value
 * arrives asynchronously. The class also starts a request to log out other devices and turns
 * session data into a class redirection screen through the navigation helper.
 */
package com.quadator.devicelimitation.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.ui.model.devicelimit.FeatureSessionData
import com.quadator.consumption.basestylemodule.ui.model.devicelimit.PrimaryFeatureAccessData
import com.quadator.consumption.entitiesModule.devicelimitmodel.MultiDeviceAccessResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.devicelimitation.data.DeviceLimitationRepository
import com.quadator.devicelimitation.events.DeviceLimitationEvents
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class DeviceLimitationViewModel @Inject constructor(
    private val deviceLimitationRepository: DeviceLimitationRepository,
    private val navigationHelper: NavigationInterface,
    private val events: DeviceLimitationEvents
) :  ViewModel() {

    /**
     * Written only with postValue, because the writes happen on the IO dispatcher rather than the
     * main thread.
     */
    private val _canAccessPrimaryFeature = MutableLiveData<Boolean>()
    val canAccessPrimaryFeature: LiveData<Boolean> = _canAccessPrimaryFeature


    fun checkAccessPrimaryFeature(goalUid : String, goalName : String, primaryFeatureAccessData: PrimaryFeatureAccessData ) {

        // With an empty goal uid the network is skipped and access is granted at once.
        if(goalUid.isNotEmpty()) {
            // viewModelScope cancels this request when the ViewModel is cleared.
            viewModelScope.launch(Dispatchers.IO){
                val result = deviceLimitationRepository.checkMultiDeviceAccess(goalUid, primaryFeatureAccessData.type)
                if(result is NetworkResponse.Success){
                    events.sendEventDeviceLimitationRetrySuccess(goalUid, goalName)
                    // A success with a null body posts nothing, so observers receive no value for
                    // this call.
                    result.body?.let {
                        _canAccessPrimaryFeature.postValue(it.accessPrimaryFeature)
                    }
                } else {
                    try{
                        // A timeout sends the timeout event and then the retry-failed event, so
                        // two events go out. Any other failure sends only the second one.
                        if(result is NetworkResponse.NetworkError && result.error is SocketTimeoutException) {
                            events.sendEventDeviceLimitationApiTimeout(goalUid, goalName)
                        }
                        events.sendEventDeviceLimitationRetryFailed(goalUid, goalName)
                        _canAccessPrimaryFeature.postValue(true)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }
        } else {
            _canAccessPrimaryFeature.postValue(true)
        }
    }

    fun logOutOtherDevices(){
        // GlobalScope is not tied to the ViewModel, so this request continues after the ViewModel
        // is cleared. Its result is ignored.
        GlobalScope.launch(Dispatchers.IO){
            val result = deviceLimitationRepository.logoutOtherDevices()
           if(result is NetworkResponse.Success) {
               // the outcome is not acted upon
           }
        }
    }
    fun handleNavigation(context: Context, primaryFeatureAccessData: PrimaryFeatureAccessData){
        // Only FeatureSessionData leads anywhere; any other subtype does nothing.
        when(primaryFeatureAccessData){
            is FeatureSessionData ->
                navigationHelper.reactNativeNavigation.goToClassRedirectionScreen(
                    context,
                    primaryFeatureAccessData.uid,
                    primaryFeatureAccessData.sessionDetails,
                    primaryFeatureAccessData.shouldReInitReact,
                    primaryFeatureAccessData.redirectToSpecialClassDetailOnExit,
                    primaryFeatureAccessData.courseUid,
                    primaryFeatureAccessData.classMetaDataJSON,
                    primaryFeatureAccessData.isFromAndroid
                )
        }
    }

}
