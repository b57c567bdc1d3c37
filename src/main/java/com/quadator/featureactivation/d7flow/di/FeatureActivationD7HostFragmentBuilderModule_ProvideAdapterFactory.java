/*
 * Supplies a FeatureActivationD7FragmentAdapter by passing the host fragment to the module's
 * provideAdapter. get() resolves the fragment from its Provider on each call, and the static
 * helper forwards it to the module and rejects null. create() is a plain constructor wrapper that
 * keeps the module and the fragment Provider.
 */
package com.quadator.featureactivation.d7flow.di;

import com.quadator.featureactivation.d7flow.ui.FeatureActivationD7FragmentAdapter;
import com.quadator.featureactivation.d7flow.ui.FeatureActivationD7HostFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureActivationD7HostFragmentBuilderModule_ProvideAdapterFactory implements Factory<FeatureActivationD7FragmentAdapter> {
  private final FeatureActivationD7HostFragmentBuilderModule module;

  private final Provider<FeatureActivationD7HostFragment> fragmentProvider;

  public FeatureActivationD7HostFragmentBuilderModule_ProvideAdapterFactory(
      FeatureActivationD7HostFragmentBuilderModule module,
      Provider<FeatureActivationD7HostFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FeatureActivationD7FragmentAdapter get() {
    // The fragment is looked up only when an adapter is requested. This lets the factory be built
    // before any fragment instance exists.
    return provideAdapter(module, fragmentProvider.get());
  }

  public static FeatureActivationD7FragmentAdapter provideAdapter(
      FeatureActivationD7HostFragmentBuilderModule instance,
      FeatureActivationD7HostFragment fragment) {
    // A null adapter from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(fragment));
  }

  public static FeatureActivationD7HostFragmentBuilderModule_ProvideAdapterFactory create(FeatureActivationD7HostFragmentBuilderModule module, Provider<FeatureActivationD7HostFragment> fragmentProvider) {
    return new FeatureActivationD7HostFragmentBuilderModule_ProvideAdapterFactory(module, fragmentProvider);
  }
}
