/*
 * Supplies a new, dependency-free OfflineCentresListBsEpoxyController on each injection, since the
 * binding is unscoped.
 */
package com.quadator.presubscription.offlineCentre.dagger

import com.quadator.presubscription.api.offlineCentre.epoxy.OfflineCentresListBsEpoxyController
import dagger.Module
import dagger.Provides

@Module
class OfflineCentresListBsModule {
    @Provides
    fun providesCentresListBsController(): OfflineCentresListBsEpoxyController {
        return OfflineCentresListBsEpoxyController()
    }
}
