/*
 * Holds the state for a store purchases screen. On creation it loads the private user once, then
 * keeps currentGoal in sync with the goal flow. fetchStoreMyPurchaseData requests purchases for
 * whichever goal is current at call time, posts them to myPurchaseLiveData and caches them in
 * myPurchaseData. initFilterData sets up default filters plus an editable working copy, so it must
 * run before currentFilterValue is used.
 */
package com.quadator.store.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.StoreMyPurchase.StoreMyPurchaseData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.store.api.data.StoreHomeData
import com.quadator.store.data.local.StoreFilterData
import com.quadator.store.repository.StoreRepository
import com.quadator.store.utils.StoreMyPurchaseUtils
import com.quadator.store.utils.ViewModelUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class StoreMyPurchaseViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val storeRepository: StoreRepository,
) : ViewModel() {

    var currentGoal: CurrentGoal? = null
    var privateUser: PrivateUser? = null
    var myPurchaseData: List<StoreMyPurchaseData>? = null
    var myPurchaseEpoxyData: List<StoreHomeData.StoreItem>? = null
    var lps: String = ""
    var defaultFilterValue: Map<String, List<StoreFilterData.StoreFilterItemData>> = mutableMapOf()
        private set
    var currentFilterValue: MutableMap<String, List<StoreFilterData.StoreFilterItemData>> = mutableMapOf()
        private set
    var filterBsSelectedItem: List<SelectionItem> = listOf()

    val myPurchaseLiveData = MutableLiveData<List<StoreMyPurchaseData>>(listOf())

    init {
        // privateUser is assigned before collection starts, and collect suspends until
        // viewModelScope is cancelled, so this coroutine runs for the whole life of the ViewModel.
        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()
            commonRepository.currentGoalFlow.collect {
                currentGoal = it
            }
        }
    }

    fun fetchStoreMyPurchaseData(){
        viewModelScope.launch (Dispatchers.IO){
            // If no goal has been emitted yet, the uid falls back to the empty string.
            val myPurchaseDataResponse = storeRepository.fetchStoreMyPurchase(currentGoal?.uid ?: "")
            if (myPurchaseDataResponse is NetworkResponse.Success){
                // postValue is needed because this runs on the IO dispatcher; a non-success
                // response leaves both the LiveData and the cache unchanged.
                myPurchaseLiveData.postValue(myPurchaseDataResponse.body)
                myPurchaseData = myPurchaseDataResponse.body
            }
        }
    }

    fun initFilterData(){
        defaultFilterValue = ViewModelUtils.getDefaultFiltersValue(StoreMyPurchaseUtils.myPurchaseFilterData)
        // A separate map, so adding or replacing current filters never alters the defaults, though
        // both maps share the same lists.
        currentFilterValue = defaultFilterValue.toMutableMap()
    }
}
