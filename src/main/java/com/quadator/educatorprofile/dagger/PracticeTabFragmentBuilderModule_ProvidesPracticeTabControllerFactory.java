/*
 * Yields a PracticeTabController by passing a PracticeFragmentTab to
 * PracticeTabFragmentBuilderModule, which receives it as clickListener. The provider is held
 * unresolved and is read once per get() call.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.epoxy.PracticeTabController;
import com.quadator.educatorprofile.ui.PracticeFragmentTab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeTabFragmentBuilderModule_ProvidesPracticeTabControllerFactory implements Factory<PracticeTabController> {
  private final PracticeTabFragmentBuilderModule module;

  private final Provider<PracticeFragmentTab> clickListenerProvider;

  public PracticeTabFragmentBuilderModule_ProvidesPracticeTabControllerFactory(
      PracticeTabFragmentBuilderModule module,
      Provider<PracticeFragmentTab> clickListenerProvider) {
    this.module = module;
    this.clickListenerProvider = clickListenerProvider;
  }

  @Override
  public PracticeTabController get() {
    // Each call resolves the fragment provider again, so the controller is built from whatever
    // instance that provider returns at that moment.
    return providesPracticeTabController(module, clickListenerProvider.get());
  }

  public static PracticeTabController providesPracticeTabController(
      PracticeTabFragmentBuilderModule instance, PracticeFragmentTab clickListener) {
    // A null result from the module becomes a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPracticeTabController(clickListener));
  }

  public static PracticeTabFragmentBuilderModule_ProvidesPracticeTabControllerFactory create(PracticeTabFragmentBuilderModule module, Provider<PracticeFragmentTab> clickListenerProvider) {
    return new PracticeTabFragmentBuilderModule_ProvidesPracticeTabControllerFactory(module, clickListenerProvider);
  }
}
