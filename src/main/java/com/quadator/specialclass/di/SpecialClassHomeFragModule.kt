package com.quadator.specialclass.di

import com.quadator.specialclass.epoxy.controller.SpecialClassHomeController
import com.quadator.specialclass.ui.fragment.SpecialClassHomeFragment

class SpecialClassHomeFragModule {

    /**
     * requireContext throws while the fragment is not attached; the fragment itself is also passed
     * to the controller.
     */
    fun providesSpecialClassHomeController(
        fragment: SpecialClassHomeFragment
    ): SpecialClassHomeController {
        return SpecialClassHomeController(
            fragment.requireContext(),
            fragment
        )
    }
}
