/*
 * Dagger module for LMOnboardingFragment. It binds Context to the fragment's context and passes it
 * to a new OnboardingAdapter.
 */
package com.quadator.livementorship.di

import android.content.Context

import com.quadator.livementorship.ui.LMOnboardingFragment
import com.quadator.livementorship.ui.OnboardingAdapter
import dagger.Module
import dagger.Provides

@Module
class OnboardingFragModule {
    @Provides
    fun provideContext(
            lmOnboardingFragment: LMOnboardingFragment
    ): Context {
        // requireContext throws IllegalStateException if the fragment is not attached when this
        // binding is resolved.
        return lmOnboardingFragment.requireContext()
    }

    @Provides
    fun provideOnboardingAdapter(context: Context) =
            OnboardingAdapter(context)
}
