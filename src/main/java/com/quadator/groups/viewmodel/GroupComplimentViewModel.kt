/*
 * Loads a group post's reactions and the current private user on IO threads and exposes them, with
 * loading and error state, as LiveData for a view. The init block starts the user load as soon as
 * the model is created. fetchReactions raises loading, then posts either the reaction list or an
 * error paired with a retry lambda, then clears loading. postValue is used because the results
 * arrive off the main thread.
 */
package com.quadator.groups.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.groups.data.GroupRepository
import com.quadator.groups.model.GroupCompliment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GroupComplimentViewModel(
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * Stays true from the start of a fetch until its response is handled, on success and error
     * alike.
     */
    private val loadingMutableLiveData by lazy { MutableLiveData<Boolean>() }
    val loadingLiveData: LiveData<Boolean> by lazy { loadingMutableLiveData }

    /**
     * The second element is an optional retry action; fetchReactions always supplies one.
     */
    private val errorMutableLiveData by lazy { MutableLiveData<Pair<NetworkResponse.ErrorData, (() -> Unit)?>>() }
    val errorLiveData: LiveData<Pair<NetworkResponse.ErrorData, (() -> Unit)?>> by lazy { errorMutableLiveData }

    private val complimentsMutableLiveData by lazy { MutableLiveData<List<GroupCompliment>>() }
    val complimentsLiveData: LiveData<List<GroupCompliment>> by lazy { complimentsMutableLiveData }

    /**
     * Public and mutable, unlike the other streams, so outside code can also set it.
     */
    val privateUserLiveData = MutableLiveData<PrivateUser>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            privateUserLiveData.postValue(userRepository.getPrivateUser())
        }
    }

    fun fetchReactions(groupUid: String, postUid: String) {
        loadingMutableLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            // Any response that is not Success is handled as an error through its errorData.
            when (val response = groupRepository.fetchGroupReactions(groupUid, postUid)) {
                is NetworkResponse.Success -> {
                    complimentsMutableLiveData.postValue(response.body)
                }
                // The error carries a retry action that repeats this fetch
                else -> errorMutableLiveData.postValue(
                    (response.errorData to
                            { fetchReactions(groupUid, postUid) })
                )
            }
            // Runs after either branch, so a handled error also ends loading.
            loadingMutableLiveData.postValue(false)
        }
    }
}
