/*
 * Supplies an EnrollmentsPastCoursesViewModel to the dependency graph by passing the fragment and
 * the AppViewModelFactory from its two providers to the module's provideViewModel method. get()
 * resolves both providers and then calls the static provideViewModel, which callers that already
 * hold the arguments can also use directly.
 */
package com.quadator.enrollments.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.enrollments.ui.EnrollmentsPastCoursesFragment;
import com.quadator.enrollments.viewmodel.EnrollmentsPastCoursesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnrollmentsPastCoursesFragModule_ProvideViewModelFactory implements Factory<EnrollmentsPastCoursesViewModel> {
  private final EnrollmentsPastCoursesFragModule module;

  private final Provider<EnrollmentsPastCoursesFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public EnrollmentsPastCoursesFragModule_ProvideViewModelFactory(EnrollmentsPastCoursesFragModule module,
      Provider<EnrollmentsPastCoursesFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EnrollmentsPastCoursesViewModel get() {
    // Each call resolves both providers again and calls the module again; no result is cached
    // here, so any reuse of the view model depends on the module and the providers.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static EnrollmentsPastCoursesViewModel provideViewModel(
      EnrollmentsPastCoursesFragModule instance, EnrollmentsPastCoursesFragment fragment,
      AppViewModelFactory factory) {
    // If the module method returns null, this throws a NullPointerException instead of passing
    // null on to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }

  public static EnrollmentsPastCoursesFragModule_ProvideViewModelFactory create(EnrollmentsPastCoursesFragModule module, Provider<EnrollmentsPastCoursesFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new EnrollmentsPastCoursesFragModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
