/*
 * Produces a TopicTabController by handing a TopicFragmentTab to TopicTabFragmentBuilderModule.
 * The module and the fragment provider are kept as given. Each get() resolves the provider and
 * calls the module once.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.epoxy.TopicTabController;
import com.quadator.educatorprofile.ui.TopicFragmentTab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicTabFragmentBuilderModule_ProvidesTopicTabControllerFactory implements Factory<TopicTabController> {
  private final TopicTabFragmentBuilderModule module;

  private final Provider<TopicFragmentTab> fragmentProvider;

  public TopicTabFragmentBuilderModule_ProvidesTopicTabControllerFactory(
      TopicTabFragmentBuilderModule module, Provider<TopicFragmentTab> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TopicTabController get() {
    // Delegates to the static method so the injection path and direct callers share the same null
    // check.
    return providesTopicTabController(module, fragmentProvider.get());
  }

  public static TopicTabController providesTopicTabController(TopicTabFragmentBuilderModule instance,
      TopicFragmentTab fragment) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesTopicTabController(fragment));
  }

  public static TopicTabFragmentBuilderModule_ProvidesTopicTabControllerFactory create(TopicTabFragmentBuilderModule module, Provider<TopicFragmentTab> fragmentProvider) {
    return new TopicTabFragmentBuilderModule_ProvidesTopicTabControllerFactory(module, fragmentProvider);
  }
}
