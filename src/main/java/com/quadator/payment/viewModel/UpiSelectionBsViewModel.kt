/*
 * Keeps the UPI option rows for a selection sheet, the chosen VPA as observable LiveData, and the
 * private user, which is loaded once when the view model is created. setVpaData must run before
 * searching. filterVpaSearchTerm then matches headings off the main thread and returns copies of
 * the matching VPA_ITEM rows, each marked with its match span.
 */
package com.quadator.payment.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.payment.data.local.SelectedVpa
import com.quadator.payment.data.local.UpiControllerData
import com.quadator.payment.data.local.UpiControllerType
import com.quadator.payment.utils.UpiUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpiSelectionBsViewModel(private val userRepository: UserRepository) : ViewModel() {

    /**
     * Stays null until the coroutine launched in init completes, so early readers can see null.
     */
    var privateUser: PrivateUser? = null
    private var vpaData: List<UpiControllerData>? = null
    private var vpaDataStore: List<UpiControllerData>? = null

    private val _selectedVpa = MutableLiveData<SelectedVpa?>(null)
    /**
     * Returns the same mutable object, so callers can also write the selection.
     */
    val selectedVpa: MutableLiveData<SelectedVpa?>
        get() = _selectedVpa

    init {
        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()
        }
    }

    fun updateSelectedVpa(data: SelectedVpa) {
        _selectedVpa.value = data
    }

    fun setVpaData(data: List<UpiControllerData>) {
        vpaData = data
        vpaDataStore = data
    }

    fun getVpaData() = vpaDataStore

    suspend fun filterVpaSearchTerm(query: String): List<UpiControllerData>? =
        withContext(Dispatchers.IO) {
            if (query.isNotEmpty()) {
                val sanitizedQuery = UpiUtils.sanitizeSearchString(query)
                val filteredList = ArrayList<UpiControllerData>()
                vpaData?.forEachIndexed { _, upiController ->
                    val heading = upiController.heading
                    // Matching ignores case: heading "Ravi@okbank" with query "okbank" gives
                    // startIndex 5.
                    val startIndex = heading.lowercase(Locale.getDefault())
                        .indexOf(sanitizedQuery.lowercase(Locale.getDefault()))
                    if (upiController.type == UpiControllerType.VPA_ITEM &&
                        heading.lowercase(Locale.getDefault())
                            .contains(sanitizedQuery.lowercase(Locale.getDefault()))
                    ) {
                        filteredList.add(
                            upiController.copy(
                                searchStartIdx = startIndex,
                                searchEndIdx = startIndex + query.length
                            )
                        )
                    }
                }
                filteredList
            } else {
                // An empty query returns the stored list unfiltered, including rows that are not
                // VPA_ITEM.
                vpaDataStore
            }
        }
}
