/*
 * Gives DownloadHomeFragment a Context and a DownloadHomeController that are built from the
 * fragment. Both are kept for the fragment component's lifetime.
 */
package com.quadator.download.di

import android.content.Context
import com.quadator.download.epoxy.controller.DownloadHomeController
import com.quadator.download.ui.DownloadHomeFragment
import dagger.Module
import dagger.Provides
import com.quadator.consumption.basestylemodule.di.FragmentScope

@Module
class DownloadHomeFragModule {

    @Provides
    @FragmentScope
    fun provideContext(fragment: DownloadHomeFragment): Context {
        // requireContext throws IllegalStateException while the fragment is detached, so this
        // graph must only be built after attachment.
        return fragment.requireContext()
    }

    @Provides
    @FragmentScope
    fun provideEpoxyController(context: Context, fragment: DownloadHomeFragment): DownloadHomeController {
        return DownloadHomeController(context, fragment)
    }
}
