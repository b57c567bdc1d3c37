package com.quadator.saved.dagger

import androidx.fragment.app.FragmentActivity
import com.quadator.saved.epoxy.controller.SavedHomeController
import com.quadator.saved.ui.fragments.SavedHomeFragment

class SavedHomeFragModule {

    fun provideEpoxyController(
        context: FragmentActivity, fragment: SavedHomeFragment
    ): SavedHomeController {
        return SavedHomeController(context, fragment)
    }

    fun provideContext(fragment: SavedHomeFragment): FragmentActivity {
        return fragment.requireActivity()
    }
}
