/*
 * Supplies the CommunityHomeController for the community home fragment. The get method takes the
 * fragment from contextProvider, and the static method passes it to
 * CommunityHomeFragmentModule.provideHomeEducatorsController.
 */
package com.quadator.community.dagger;

import com.quadator.community.epoxy.controller.CommunityHomeController;
import com.quadator.community.fragment.CommunityHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityHomeFragmentModule_ProvideHomeEducatorsControllerFactory implements Factory<CommunityHomeController> {
  private final CommunityHomeFragmentModule module;

  /**
   * Yields the CommunityHomeFragment itself, which the module method receives as its context
   * argument.
   */
  private final Provider<CommunityHomeFragment> contextProvider;

  public CommunityHomeFragmentModule_ProvideHomeEducatorsControllerFactory(
      CommunityHomeFragmentModule module, Provider<CommunityHomeFragment> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommunityHomeController get() {
    return provideHomeEducatorsController(module, contextProvider.get());
  }

  public static CommunityHomeController provideHomeEducatorsController(
      CommunityHomeFragmentModule instance, CommunityHomeFragment context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing null to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeEducatorsController(context));
  }

  public static CommunityHomeFragmentModule_ProvideHomeEducatorsControllerFactory create(CommunityHomeFragmentModule module, Provider<CommunityHomeFragment> contextProvider) {
    return new CommunityHomeFragmentModule_ProvideHomeEducatorsControllerFactory(module, contextProvider);
  }
}
