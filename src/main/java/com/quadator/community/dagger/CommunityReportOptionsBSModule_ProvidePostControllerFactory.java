/*
 * Supplies CommunityReportOptionsController by calling
 * CommunityReportOptionsBSModule.providePostController with no arguments; although the method is
 * named providePostController, the result type is the report-options controller.
 */
package com.quadator.community.dagger;

import com.quadator.community.epoxy.controller.CommunityReportOptionsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityReportOptionsBSModule_ProvidePostControllerFactory implements Factory<CommunityReportOptionsController> {
  private final CommunityReportOptionsBSModule module;

  public CommunityReportOptionsBSModule_ProvidePostControllerFactory(
      CommunityReportOptionsBSModule module) {
    this.module = module;
  }

  @Override
  public CommunityReportOptionsController get() {
    return providePostController(module);
  }

  public static CommunityReportOptionsController providePostController(
      CommunityReportOptionsBSModule instance) {
    // A null return from the module method is rejected with a NullPointerException, and each call
    // runs the module method again.
    return Preconditions.checkNotNullFromProvides(instance.providePostController());
  }

  public static CommunityReportOptionsBSModule_ProvidePostControllerFactory create(CommunityReportOptionsBSModule module) {
    return new CommunityReportOptionsBSModule_ProvidePostControllerFactory(module);
  }
}
