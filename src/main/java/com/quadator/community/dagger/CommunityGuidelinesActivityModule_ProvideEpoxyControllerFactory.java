/*
 * Supplies the CommunityGuidelinesController by taking the guidelines activity from its provider
 * and passing it to CommunityGuidelinesActivityModule.provideEpoxyController. The get method
 * resolves the activity, the static method makes the module call and rejects a null result, and
 * create wraps the module and provider in a new factory.
 */
package com.quadator.community.dagger;

import com.quadator.community.activity.CommunityGuidelinesActivity;
import com.quadator.community.epoxy.controller.CommunityGuidelinesController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityGuidelinesActivityModule_ProvideEpoxyControllerFactory implements Factory<CommunityGuidelinesController> {
  private final CommunityGuidelinesActivityModule module;

  private final Provider<CommunityGuidelinesActivity> activityProvider;

  public CommunityGuidelinesActivityModule_ProvideEpoxyControllerFactory(
      CommunityGuidelinesActivityModule module,
      Provider<CommunityGuidelinesActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CommunityGuidelinesController get() {
    // The activity provider is asked again on each get and the controller is not stored, so every
    // call runs the module method again.
    return provideEpoxyController(module, activityProvider.get());
  }

  public static CommunityGuidelinesController provideEpoxyController(
      CommunityGuidelinesActivityModule instance, CommunityGuidelinesActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(activity));
  }

  public static CommunityGuidelinesActivityModule_ProvideEpoxyControllerFactory create(CommunityGuidelinesActivityModule module, Provider<CommunityGuidelinesActivity> activityProvider) {
    return new CommunityGuidelinesActivityModule_ProvideEpoxyControllerFactory(module, activityProvider);
  }
}
