package com.quadator.educatorprofile.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Declares no state or members; it only supplies a ViewModel type.
 */
class EducatorProfileHomeViewModel: ViewModel() {
}
