/*
 * Builds LanguageSelectionViewModel by constructor injection alone: get resolves a
 * LanguageSelectionRepository and a NavigationInterface from the stored providers and passes both
 * to newInstance. Unlike the add-course view model factory, no field injection follows
 * construction.
 */
package com.quadator.unacademyhome.planner.ui;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageSelectionViewModel_Factory implements Factory<LanguageSelectionViewModel> {
  private final Provider<LanguageSelectionRepository> languageSelectionRepositoryProvider;

  private final Provider<NavigationInterface> navigationHelperProvider;

  public LanguageSelectionViewModel_Factory(
      Provider<LanguageSelectionRepository> languageSelectionRepositoryProvider,
      Provider<NavigationInterface> navigationHelperProvider) {
    this.languageSelectionRepositoryProvider = languageSelectionRepositoryProvider;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  @Override
  public LanguageSelectionViewModel get() {
    // Both providers are queried on every call, so each result is a new view model. Whether the
    // repository and navigation helper are shared depends on the providers' bindings.
    return newInstance(languageSelectionRepositoryProvider.get(), navigationHelperProvider.get());
  }

  public static LanguageSelectionViewModel_Factory create(
      Provider<LanguageSelectionRepository> languageSelectionRepositoryProvider,
      Provider<NavigationInterface> navigationHelperProvider) {
    // Static entry point that wraps the two providers in a new factory.
    return new LanguageSelectionViewModel_Factory(languageSelectionRepositoryProvider, navigationHelperProvider);
  }

  public static LanguageSelectionViewModel newInstance(LanguageSelectionRepository languageSelectionRepository,
      NavigationInterface navigationHelper) {
    // Passes the arguments unchanged to the constructor; the repository comes first and the
    // navigation helper second.
    return new LanguageSelectionViewModel(languageSelectionRepository, navigationHelper);
  }
}
