/*
 * Builds CalendarDrawerViewModel from a CalendarRepository provider. get asks the provider for a
 * repository on every call and passes it to newInstance, so each call returns a new view model.
 * create wraps a provider, and newInstance builds a view model directly from a repository.
 */
package com.quadator.unacademyhome.calendar;

import com.quadator.unacademyhome.calendar.data.CalendarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarDrawerViewModel_Factory implements Factory<CalendarDrawerViewModel> {
  private final Provider<CalendarRepository> repositoryProvider;

  public CalendarDrawerViewModel_Factory(Provider<CalendarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CalendarDrawerViewModel get() {
    // The repository is fetched at call time, not at construction. Whether calls share one
    // repository depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static CalendarDrawerViewModel_Factory create(
      Provider<CalendarRepository> repositoryProvider) {
    return new CalendarDrawerViewModel_Factory(repositoryProvider);
  }

  public static CalendarDrawerViewModel newInstance(CalendarRepository repository) {
    return new CalendarDrawerViewModel(repository);
  }
}
