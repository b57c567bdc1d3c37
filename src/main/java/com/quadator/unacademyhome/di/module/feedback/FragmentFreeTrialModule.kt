/*
 * Dagger module supplying the free-trial feedback fragment's Context and a vertical
 * LinearLayoutManager built from it.
 */
package com.quadator.unacademyhome.di.module.feedback

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.unacademyhome.feedback.fragment.FreeTrialFeedbackFragment
import dagger.Module
import dagger.Provides

@Module
class FragmentFreeTrialModule {
    @Provides
    fun provideContext(freeTrialFeedbackFragment: FreeTrialFeedbackFragment): Context {
        // requireContext throws unless the fragment is attached, so this may only be resolved
        // after attachment.
        return freeTrialFeedbackFragment.requireContext()
    }

    @Provides
    fun provideLayoutManager(context: Context): LinearLayoutManager {
        return LinearLayoutManager(context)
    }
}
