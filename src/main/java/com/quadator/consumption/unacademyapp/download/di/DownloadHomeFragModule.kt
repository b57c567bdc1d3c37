/*
 * Binds the download home fragment's context and builds its Epoxy controller, with the fragment
 * itself acting as the row click listener.
 */
package com.quadator.consumption.unacademyapp.download.di

import android.content.Context
import com.quadator.consumption.unacademyapp.download.epoxy.controller.DownloadHomeController
import com.quadator.consumption.unacademyapp.download.ui.DownloadHomeFragment
import dagger.Module
import dagger.Provides

@Module
class DownloadHomeFragModule {
    @Provides
    fun provideContext(fragment: DownloadHomeFragment): Context {
        // Throws if the fragment is not attached, so injection must happen after attach.
        return fragment.requireContext()
    }
    @Provides
    fun provideEpoxyController(context: Context, fragment: DownloadHomeFragment): DownloadHomeController {
        return DownloadHomeController(context, fragment)
    }
}
