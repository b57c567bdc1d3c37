/*
 * Binds Activity to the activity hosting GLOQuestionFragment, which must already be attached when
 * it is injected.
 */
package com.quadator.consumption.setup.glo.di

import android.app.Activity
import com.quadator.consumption.setup.glo.GLOQuestionFragment
import dagger.Module
import dagger.Provides

@Module
class GloQuestionFragmentModule {

    @Provides
    fun provideContext(gloQuestionFragment: GLOQuestionFragment): Activity = gloQuestionFragment.requireActivity()
}
