/*
 * Supplies an Activity binding for fragment subcomponents by taking the host activity of the
 * injected GroupsFragment.
 */
package com.quadator.unacademyhome.di.module

import android.app.Activity
import com.quadator.unacademyhome.groups.GroupsFragment
import dagger.Module
import dagger.Provides

@Module
class GroupsFragmentModule {
    @FragmentScope
    @Provides
    fun provideContext(groupsFragment: GroupsFragment): Activity {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // injection must run after attach.
        return groupsFragment.requireActivity()
    }
}
