/*
 * Provides the Activity binding inside the bottom sheet's subcomponent by taking the host activity
 * from the injected GLOQuestionBottomSheet.
 */
package com.quadator.unacademyhome.profile.dagger

import android.app.Activity

import com.quadator.unacademyhome.di.module.FragmentScope
import com.quadator.unacademyhome.profile.fragment.GLOQuestionBottomSheet

import dagger.Module
import dagger.Provides

@Module
internal class GloQuestionBottomSheetFragmentModule {
    @FragmentScope
    @Provides
    fun provideContext(gloQuestionBottomSheet: GLOQuestionBottomSheet): Activity {
        // requireActivity throws if the fragment is not attached, so injection has to happen after
        // attachment.
        return gloQuestionBottomSheet.requireActivity()
    }
}
