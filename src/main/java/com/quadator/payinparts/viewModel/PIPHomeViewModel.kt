/*
 * Holds the private user and the FAQ list for a screen, loading both on background threads.
 * Construction starts the user load, while fetchFAQData has to be called to load the FAQs. Results
 * land in plain fields with no observable, so readers may see null until a load finishes.
 */
package com.quadator.payinparts.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payinparts.data.remote.FAQQAndAData
import com.quadator.payinparts.repositories.PIPRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class PIPHomeViewModel @Inject constructor(
    private val pipRepository: PIPRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    init {
        viewModelScope.launch {
            fetchPrivateUser()
        }
    }
    var privateUser: PrivateUser? = null
        private set

    var faqQAndAData: List<FAQQAndAData.FAQData>? = null

    fun fetchFAQData() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = pipRepository.fetchFAQData()
            // Any non-success response leaves the previous list, or null, in place.
            if (response is NetworkResponse.Success) {
                faqQAndAData = response.body
            }
        }
    }

    /**
     * Updates the field and also returns the loaded user to a caller that awaits it.
     */
    suspend fun fetchPrivateUser(): PrivateUser? {
        privateUser = withContext(Dispatchers.IO) {
            userRepository.getPrivateUser()
        }
        return privateUser
    }
}
