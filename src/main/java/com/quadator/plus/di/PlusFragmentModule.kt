package com.quadator.plus.di

import com.quadator.plus.controller.PlusTabController
import com.quadator.plus.ui.PlusFragment
import dagger.Provides
import dagger.Module

@Module
class PlusFragmentModule {

    /**
     * requireContext throws if the fragment is not attached, so this must run only after
     * attachment.
     */
    @Provides
    fun providesController(fragment: PlusFragment): PlusTabController = PlusTabController(fragment.requireContext())
}
