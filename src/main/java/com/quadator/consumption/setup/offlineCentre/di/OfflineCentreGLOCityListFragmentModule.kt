/*
 * Dagger module that supplies the GLO city-list fragment with an Epoxy list controller, a
 * visibility tracker and a sticky-header layout manager. None of the providers is scoped, so each
 * injection builds a new instance.
 */
package com.quadator.consumption.setup.offlineCentre.di

import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.quadator.consumption.setup.offlineCentre.ui.OfflineCentreGLOCityListFragment
import com.quadator.presubscription.api.offlineCentre.epoxy.OfflineCentresListBsEpoxyController
import dagger.Module
import dagger.Provides

@Module
class OfflineCentreGLOCityListFragmentModule {

    @Provides
    fun providesOfflineCentreGloQuestionsEpoxyController(): OfflineCentresListBsEpoxyController {
        return OfflineCentresListBsEpoxyController(false, true)
    }

    @Provides
    fun providesOfflineGloCityEpoxyVisibilityTracker(): EpoxyVisibilityTracker {
        return EpoxyVisibilityTracker()
    }

    @Provides
    fun providesOfflineGloCityStickyHeaderLinearLayoutManager(
        fragment: OfflineCentreGLOCityListFragment
    ): StickyHeaderLinearLayoutManager {
        // Uses the injected fragment's context, so the fragment must already be attached when
        // injection runs, or requireContext throws.
        return StickyHeaderLinearLayoutManager(fragment.requireContext())
    }

}
