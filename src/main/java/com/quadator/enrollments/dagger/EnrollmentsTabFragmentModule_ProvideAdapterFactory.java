/*
 * Supplies an EnrollmentTabAdapter to the dependency graph by passing the EnrollmentTabFragment
 * from a provider to the module's provideAdapter method. get() resolves the fragment on each call
 * and delegates to the static provideAdapter, which rejects a null result.
 */
package com.quadator.enrollments.dagger;

import com.quadator.enrollments.ui.EnrollmentTabAdapter;
import com.quadator.enrollments.ui.EnrollmentTabFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnrollmentsTabFragmentModule_ProvideAdapterFactory implements Factory<EnrollmentTabAdapter> {
  private final EnrollmentsTabFragmentModule module;

  private final Provider<EnrollmentTabFragment> fragmentProvider;

  public EnrollmentsTabFragmentModule_ProvideAdapterFactory(EnrollmentsTabFragmentModule module,
      Provider<EnrollmentTabFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EnrollmentTabAdapter get() {
    // Each call fetches the fragment and asks the module for an adapter again.
    return provideAdapter(module, fragmentProvider.get());
  }

  public static EnrollmentTabAdapter provideAdapter(EnrollmentsTabFragmentModule instance,
      EnrollmentTabFragment fragment) {
    // A null adapter from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(fragment));
  }

  public static EnrollmentsTabFragmentModule_ProvideAdapterFactory create(EnrollmentsTabFragmentModule module, Provider<EnrollmentTabFragment> fragmentProvider) {
    return new EnrollmentsTabFragmentModule_ProvideAdapterFactory(module, fragmentProvider);
  }
}
