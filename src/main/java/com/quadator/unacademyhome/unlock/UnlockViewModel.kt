/*
 * Drives a referral-code unlock for a screen: it checks the code, posts LOADING, calls the
 * repository on the IO dispatcher and posts SUCCESS or FAILED. On success it sets the data
 * source's unlock flag and saves a PlatformUnlock onto the stored private user. The screen reads
 * state through two LiveData streams, and concludeFreeUnlock runs a callback the caller
 * registered.
 */
package com.quadator.unacademyhome.unlock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.userModel.PlatformUnlock
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.home.api.data.UnlockFreePlanDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class UnlockViewModel @Inject constructor(private val userRepository: UserRepository, private val unlockFreePlanDataSource: UnlockFreePlanDataSource) : ViewModel() {

    /**
     * Held weakly, so if the caller's lambda has been garbage-collected, concludeFreeUnlock does
     * nothing.
     */
    var unlockCallbackWeakReference: WeakReference<(() -> Unit)?>? = null

    private val REFERRAL_CODE = "referral_code"
    private val OBJECT_TYPE = "object_type"
    private val OBJECT_UID = "object_uid"
    private val IS_DUMMY_UID = "is_dummy_uid"

    private val mutableShowAwesomeScreen: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    val postEnroll: LiveData<Boolean> by lazy {
        mutableShowAwesomeScreen
    }

    private val mutableUserInteractionStates:MutableLiveData<InteractionStates> by lazy {
        MutableLiveData<InteractionStates>().apply {
            // postValue delivers INITIAL later on the main thread, so it is not set at the moment
            // this field is first created.
            postValue(InteractionStates.INITIAL)
        }
    }

    val userInteractionStates: LiveData<InteractionStates> by lazy {
        mutableUserInteractionStates
    }

    fun unlockWithReferralCode(objectType: Int, objectUid: String, referralCode: String) {
        if (validInput(referralCode)) {
            setInteractionState(InteractionStates.LOADING)
            // States are set with postValue, which can be called from this background coroutine.
            viewModelScope.launch(Dispatchers.IO) {
                // Object type 8 marks a dummy object uid
                val params = mapOf(
                    REFERRAL_CODE to referralCode,
                    OBJECT_TYPE to objectType,
                    OBJECT_UID to objectUid,
                    IS_DUMMY_UID to (objectType == 8)
                )
                when (userRepository.unlockFreePlan(params)) {
                    is NetworkResponse.Success -> {
                        // This starts a separate coroutine, so SUCCESS can be posted before the
                        // user record is saved.
                        updatePrivateUser(referralCode)
                        setInteractionState(InteractionStates.SUCCESS)
                    }
                    else -> {
                        setInteractionState(InteractionStates.FAILED)
                    }
                }
            }

        } else {
            setInteractionState(InteractionStates.INVALID_INPUT)
        }
    }

    fun updatePrivateUser(referralCode: String) = viewModelScope.launch {
        // If no private user is stored, nothing changes, not even the unlock flag.
        userRepository.getPrivateUser()?.let {
            val platformUnlock = PlatformUnlock(referralCode, true)
            unlockFreePlanDataSource.inUnlocked.value = true
            it.platformUnlock = platformUnlock
            userRepository.setPrivateUser(it)
        }
    }

    fun validInput(referralCode: String?): Boolean {
        // Null, empty and whitespace-only codes give false; for example, "  " is rejected before
        // any network call.
        return referralCode?.isNotBlank() ?: false
    }

    fun concludeFreeUnlock() {
        unlockCallbackWeakReference?.get()?.invoke()
    }

    fun setAwesomeScreenVisibility(isVisible: Boolean) {
        mutableShowAwesomeScreen.postValue(isVisible)
    }

    /**
     * If several states are posted before the main thread runs, observers get only the last one.
     */
    fun setInteractionState(state: InteractionStates) = mutableUserInteractionStates.postValue(state)

    fun reset() {
        setInteractionState(InteractionStates.INITIAL)
    }
}
