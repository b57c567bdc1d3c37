/*
 * Builds NotesViewModel objects from five dependencies: the notes repository, the user repository,
 * a shared-preference provider, a Moshi instance and a navigation helper. The constructor, or
 * create, stores one Provider for each. Each get call resolves all five and passes them to
 * newInstance, which invokes the NotesViewModel constructor in that same order. newInstance also
 * serves callers that already hold the values.
 */
package com.quadator.notes;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider;
import com.quadator.notes.data.NotesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesViewModel_Factory implements Factory<NotesViewModel> {
  private final Provider<NotesRepository> notesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider;

  /**
   * Moshi is held as a provider like the others, so this class does not decide whether the same
   * Moshi instance comes back on each get.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<NavigationInterface> navigationHelperProvider;

  public NotesViewModel_Factory(Provider<NotesRepository> notesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider,
      Provider<Moshi> moshiProvider, Provider<NavigationInterface> navigationHelperProvider) {
    this.notesRepositoryProvider = notesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationSharedPrefProvider = applicationSharedPrefProvider;
    this.moshiProvider = moshiProvider;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  @Override
  public NotesViewModel get() {
    // Each call builds a new NotesViewModel. The five providers are resolved left to right, so a
    // failure in one skips those after it.
    return newInstance(notesRepositoryProvider.get(), userRepositoryProvider.get(), applicationSharedPrefProvider.get(), moshiProvider.get(), navigationHelperProvider.get());
  }

  public static NotesViewModel_Factory create(Provider<NotesRepository> notesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider,
      Provider<Moshi> moshiProvider, Provider<NavigationInterface> navigationHelperProvider) {
    return new NotesViewModel_Factory(notesRepositoryProvider, userRepositoryProvider, applicationSharedPrefProvider, moshiProvider, navigationHelperProvider);
  }

  public static NotesViewModel newInstance(NotesRepository notesRepository,
      UserRepository userRepository, ApplicationSharedPrefProvider applicationSharedPrefProvider,
      Moshi moshi, NavigationInterface navigationHelper) {
    // Argument order must match the NotesViewModel constructor.
    return new NotesViewModel(notesRepository, userRepository, applicationSharedPrefProvider, moshi, navigationHelper);
  }
}
