/*
 * Provides a FeedbackController built from the feedback fragment's Context, which Dagger resolves
 * first whatever the declaration order.
 */
package com.quadator.askadoubt.di.aadmodules

import android.content.Context

import com.quadator.askadoubt.epoxy.controllers.FeedbackController
import com.quadator.askadoubt.ui.fragments.doubtsolution.FeedbackOptionsFragment

import dagger.Module
import dagger.Provides

@Module
class FeedbackOptionsFragModule {
    @Provides
    fun provideEpoxyController(context: Context): FeedbackController {
        return FeedbackController(context)
    }

    /**
     * requireContext throws if the fragment is not attached at injection time.
     */
    @Provides
    fun provideContext(fragment: FeedbackOptionsFragment): Context {
        return fragment.requireContext()
    }
}
