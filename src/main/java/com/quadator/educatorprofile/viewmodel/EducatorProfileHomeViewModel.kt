/*
 * Empty view model for the educator profile home, built by injection.
 */
package com.quadator.educatorprofile.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class EducatorProfileHomeViewModel @Inject constructor() : ViewModel() {
}
