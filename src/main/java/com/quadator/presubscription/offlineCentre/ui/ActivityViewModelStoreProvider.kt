/*
 * Returns the host activity's ViewModelStore, so ViewModels are scoped to the activity rather than
 * the fragment; throws if detached.
 */
package com.quadator.presubscription.offlineCentre.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
