/*
 * Provides the sheet's host Activity; requireActivity throws IllegalStateException if the sheet is
 * not attached when this is requested.
 */
package com.quadator.consumption.setup.glo.di

import android.app.Activity
import com.quadator.consumption.setup.glo.GLOQuestionBottomSheet
import dagger.Module
import dagger.Provides

@Module
class GloQuestionBottomSheetFragmentModule {

    @Provides
    fun provideContext(gloQuestionBottomSheet: GLOQuestionBottomSheet): Activity = gloQuestionBottomSheet.requireActivity()
}
