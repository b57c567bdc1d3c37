/*
 * Dagger module for SavedHomeFragment. It exposes the fragment's host activity as the
 * FragmentActivity binding and builds SavedHomeController from that activity and the fragment,
 * both once per fragment scope.
 */
package com.quadator.saved.dagger

import androidx.fragment.app.FragmentActivity
import com.quadator.saved.epoxy.controller.SavedHomeController
import com.quadator.saved.ui.fragments.SavedHomeFragment
import dagger.Module
import dagger.Provides
import com.quadator.consumption.basestylemodule.di.FragmentScope

@Module
class SavedHomeFragModule {

    @Provides
    @FragmentScope
    fun provideEpoxyController(
        context: FragmentActivity, fragment: SavedHomeFragment
    ): SavedHomeController {
        return SavedHomeController(context, fragment)
    }

    @Provides
    @FragmentScope
    fun provideContext(fragment: SavedHomeFragment): FragmentActivity {
        // requireActivity throws when the fragment is detached, so this must be resolved while it
        // is attached.
        return fragment.requireActivity()
    }
}
