/*
 * Dagger module for GroupLeaveValuePropFragment. It exposes the fragment's host activity as a
 * FragmentActivity, builds the list controller from that activity, and supplies the view model
 * keyed to the fragment.
 */
package com.quadator.groups.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.groups.epoxy.GroupLeaveValuePropController
import com.quadator.groups.ui.GroupLeaveValuePropFragment
import com.quadator.groups.viewmodel.GroupLeaveValuePropViewModel
import dagger.Module
import dagger.Provides

@Module
class GroupLeaveValuePropsFragModule {

    @Provides
    fun provideEpoxyController(context: FragmentActivity): GroupLeaveValuePropController {
        // The activity passed in comes from provideContext in this module.
        return GroupLeaveValuePropController(context)
    }

    @Provides
    fun provideContext(fragment: GroupLeaveValuePropFragment): FragmentActivity {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity, so injection must happen while it is attached.
        return fragment.requireActivity()
    }

    @Provides
    fun provideGroupLeaveValuePropViewModel(fragment: GroupLeaveValuePropFragment, factory: AppViewModelFactory): GroupLeaveValuePropViewModel {
        // Keyed to the fragment, not the activity, so state is not shared with other fragments in
        // the same activity.
        return ViewModelProvider(fragment, factory).get(GroupLeaveValuePropViewModel::class.java)
    }
}
