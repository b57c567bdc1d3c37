package com.quadator.unacademyhome.presubscription.viewModel

import androidx.lifecycle.ViewModel
import com.quadator.unacademyhome.presubscription.repository.TtuRepository

/**
 * Holds a TtuRepository but declares no state or methods.
 */
class TtuViewModel (private val repository: TtuRepository) : ViewModel() {

}
