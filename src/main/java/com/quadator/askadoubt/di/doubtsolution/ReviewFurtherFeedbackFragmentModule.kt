/*
 * Dagger module for ReviewFurtherFeedBackFragmentBS: the fragment's Context is provided first and
 * then used to build the feedback controller.
 */
package com.quadator.askadoubt.di.doubtsolution

import android.content.Context

import com.quadator.askadoubt.epoxy.controllers.solution.ReviewFurtherFeedbackController
import com.quadator.askadoubt.ui.fragments.doubtsolution.ReviewFurtherFeedBackFragmentBS
import dagger.Module
import dagger.Provides

@Module
class ReviewFurtherFeedbackFragmentModule {
    /**
     * Any binding in this component that asks for a Context receives this fragment's context.
     */
    @Provides
    fun provideContext(fragment: ReviewFurtherFeedBackFragmentBS): Context = fragment.requireContext()

    @Provides
    fun provideAdapter(context: Context) = ReviewFurtherFeedbackController(context)
}
