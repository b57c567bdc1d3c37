/*
 * Supplies the OfflineCentresListBsEpoxyController binding from OfflineCentresListBsModule, which
 * needs no other dependencies, so the factory holds only the module. get() forwards to the static
 * providesCentresListBsController, which calls the module and throws a NullPointerException if it
 * returns null. Each get() calls the module afresh; whether a controller instance is reused is
 * decided by the module or the scope around this factory.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.presubscription.api.offlineCentre.epoxy.OfflineCentresListBsEpoxyController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflineCentresListBsModule_ProvidesCentresListBsControllerFactory implements Factory<OfflineCentresListBsEpoxyController> {
    private final OfflineCentresListBsModule module;

    public OfflineCentresListBsModule_ProvidesCentresListBsControllerFactory(OfflineCentresListBsModule offlineCentresListBsModule) {
        this.module = offlineCentresListBsModule;
    }

    public static OfflineCentresListBsEpoxyController providesCentresListBsController(OfflineCentresListBsModule offlineCentresListBsModule) {
        return Preconditions.checkNotNullFromProvides(offlineCentresListBsModule.providesCentresListBsController());
    }

    @Override
    public OfflineCentresListBsEpoxyController get() {
        return providesCentresListBsController(this.module);
    }

    public static OfflineCentresListBsModule_ProvidesCentresListBsControllerFactory create(OfflineCentresListBsModule module) {
        return new OfflineCentresListBsModule_ProvidesCentresListBsControllerFactory(module);
    }
}
