/*
 * Loads the private user once, on an IO coroutine, when the ViewModel is created. privateUser
 * stays null until that read finishes, and nothing signals when it does.
 */
package com.quadator.payment.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class EmiLandingViewModel @Inject constructor(private val userRepository: UserRepository) : ViewModel() {
    var privateUser: PrivateUser? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            privateUser = userRepository.getPrivateUser()
        }
    }
}
