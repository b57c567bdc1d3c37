package com.quadator.plus.di

import com.quadator.plus.controller.PlusTabController
import com.quadator.plus.ui.PlusFragment

class PlusFragmentModule {

    /**
     * requireContext throws if the fragment is not attached, so this must run only after
     * attachment.
     */
    fun providesController(fragment: PlusFragment): PlusTabController = PlusTabController(fragment.requireContext())
}
