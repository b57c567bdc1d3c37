/*
 * A view model that takes a TtuRepository through constructor injection and declares no members of
 * its own.
 */
package com.quadator.unacademyhome.presubscription.viewModel

import androidx.lifecycle.ViewModel
import com.quadator.unacademyhome.presubscription.repository.TtuRepository
import javax.inject.Inject

class TtuViewModel @Inject constructor(private val repository: TtuRepository) : ViewModel() {

}
