/*
 * Supplies a TopicFragmentTabViewModel by calling TopicTabFragmentBuilderModule with a
 * TopicFragmentTab and the AppViewModelFactory. The module and both providers are kept exactly as
 * passed in. Every get() resolves the two providers anew and asks the module for one view model.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.educatorprofile.ui.TopicFragmentTab;
import com.quadator.educatorprofile.viewmodel.TopicFragmentTabViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicTabFragmentBuilderModule_ProvidesTopicFragmentTabViewModelFactory implements Factory<TopicFragmentTabViewModel> {
  private final TopicTabFragmentBuilderModule module;

  private final Provider<TopicFragmentTab> fragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public TopicTabFragmentBuilderModule_ProvidesTopicFragmentTabViewModelFactory(
      TopicTabFragmentBuilderModule module, Provider<TopicFragmentTab> fragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public TopicFragmentTabViewModel get() {
    // Resolves the fragment and then the factory, and funnels into the static method so injection
    // and direct static use get the same null check.
    return providesTopicFragmentTabViewModel(module, fragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static TopicFragmentTabViewModel providesTopicFragmentTabViewModel(
      TopicTabFragmentBuilderModule instance, TopicFragmentTab fragment,
      AppViewModelFactory appViewModelFactory) {
    // NullPointerException is raised here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTopicFragmentTabViewModel(fragment, appViewModelFactory));
  }

  /**
   * Static counterpart of the constructor; it does not touch the providers.
   */
  public static TopicTabFragmentBuilderModule_ProvidesTopicFragmentTabViewModelFactory create(TopicTabFragmentBuilderModule module, Provider<TopicFragmentTab> fragmentProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new TopicTabFragmentBuilderModule_ProvidesTopicFragmentTabViewModelFactory(module, fragmentProvider, appViewModelFactoryProvider);
  }
}
