/*
 * Supplies SearchNavigation by calling the module's provideSearchNavigation, which takes no
 * arguments, so this factory holds only the module and depends on no other provider. Each get()
 * goes through the static helper, which calls the module again and throws if it returns null.
 */
package com.quadator.search.di;

import com.quadator.search.navigation.SearchNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchNavigationModule_ProvideSearchNavigationFactory implements Factory<SearchNavigation> {
  private final SearchNavigationModule module;

  public SearchNavigationModule_ProvideSearchNavigationFactory(SearchNavigationModule module) {
    this.module = module;
  }

  @Override
  public SearchNavigation get() {
    return provideSearchNavigation(module);
  }

  public static SearchNavigation provideSearchNavigation(SearchNavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchNavigation());
  }

  public static SearchNavigationModule_ProvideSearchNavigationFactory create(SearchNavigationModule module) {
    return new SearchNavigationModule_ProvideSearchNavigationFactory(module);
  }
}
