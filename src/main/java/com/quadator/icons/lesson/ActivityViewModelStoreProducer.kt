/*
 * Returns the fragment's host activity ViewModelStore, so view models created with it are
 * activity-scoped.
 */
package com.quadator.icons.lesson

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
