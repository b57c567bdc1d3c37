/*
 * Dagger module supplying the learning feedback fragment with a new list controller, its Context,
 * and a vertical LinearLayoutManager built from that Context.
 */
package com.quadator.unacademyhome.di.module.feedback

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.unacademyhome.feedback.LearningFeedbackEpoxyController
import com.quadator.unacademyhome.feedback.fragment.FragmentLearningFeedback
import dagger.Module
import dagger.Provides

@Module
class FragmentLearningFeedbackModule {
    @Provides
    fun provideController(): LearningFeedbackEpoxyController {
        // No scope, so each injection site gets a separate controller.
        return LearningFeedbackEpoxyController()
    }

    @Provides
    fun provideContext(fragmentLearningFeedback: FragmentLearningFeedback): Context {
        // Throws unless the fragment is attached.
        return fragmentLearningFeedback.requireContext()
    }

    @Provides
    fun provideLayoutManager(context: Context): LinearLayoutManager {
        return LinearLayoutManager(context)
    }
}
