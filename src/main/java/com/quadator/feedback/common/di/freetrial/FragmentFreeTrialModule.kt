/*
 * Dagger module that derives a Context from the injected FreeTrialFeedbackFragment, then builds a
 * LinearLayoutManager from that Context.
 */
package com.quadator.feedback.common.di.freetrial

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.feedback.freetrial.fragment.FreeTrialFeedbackFragment
import dagger.Module
import dagger.Provides

@Module
class FragmentFreeTrialModule {

    /**
     * requireContext throws while the fragment is detached, so injection must run after
     * attachment.
     */
    @Provides
    fun provideContext(freeTrialFeedbackFragment: FreeTrialFeedbackFragment) =
        freeTrialFeedbackFragment.requireContext()

    @Provides
    fun provideLayoutManager(context: Context) = LinearLayoutManager(context)
}
