/*
 * Supplies a BatchSessionBsInterface as a javax.inject Provider by delegating each get call to the
 * module's provider method; the static method lets callers obtain the same instance without a
 * factory object.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.home.api.batches.BatchSessionBsInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeApiBuilderModule_ProvideBatchSessionInterfaceFactory implements Provider {
   private final HomeApiBuilderModule module;

   public HomeApiBuilderModule_ProvideBatchSessionInterfaceFactory(HomeApiBuilderModule module) {
      this.module = module;
   }

   @Override
   public BatchSessionBsInterface get() {
      return provideBatchSessionInterface(this.module);
   }

   public static BatchSessionBsInterface provideBatchSessionInterface(HomeApiBuilderModule module) {
      // If the module method returns null, Dagger's checkNotNullFromProvides throws a
      // NullPointerException here instead of passing null on to injection sites.
      return Preconditions.checkNotNullFromProvides(module.provideBatchSessionInterface());
   }
}
