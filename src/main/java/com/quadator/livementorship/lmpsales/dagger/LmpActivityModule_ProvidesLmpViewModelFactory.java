/*
 * Produces an LmpSalesViewModel by fetching an InstantConnectActivity and an AppViewModelFactory
 * from their providers and passing both to LmpActivityModule.providesLmpViewModel. The static
 * providesLmpViewModel can be called directly with ready values, while get resolves them from
 * providers first; both paths end in the same null check.
 */
package com.quadator.livementorship.lmpsales.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.livementorship.lmpsales.InstantConnectActivity;
import com.quadator.livementorship.lmpsales.viewmodel.LmpSalesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LmpActivityModule_ProvidesLmpViewModelFactory implements Factory<LmpSalesViewModel> {
	private final LmpActivityModule module;

	private final Provider<InstantConnectActivity> activityProvider;

	private final Provider<AppViewModelFactory> factoryProvider;

	public LmpActivityModule_ProvidesLmpViewModelFactory(LmpActivityModule module,
			Provider<InstantConnectActivity> activityProvider,
			Provider<AppViewModelFactory> factoryProvider) {
		this.module = module;
		this.activityProvider = activityProvider;
		this.factoryProvider = factoryProvider;
	}

	@Override
	public LmpSalesViewModel get() {
		// The activity provider is read before the factory provider, by Java's left-to-right
		// argument evaluation, and both are read again on every get, so this class holds no single
		// view model of its own.
		return providesLmpViewModel(module, activityProvider.get(), factoryProvider.get());
	}

	public static LmpSalesViewModel providesLmpViewModel(LmpActivityModule instance,
			InstantConnectActivity activity, AppViewModelFactory factory) {
		// A null from the module method raises NullPointerException here rather than reaching the
		// caller.
		return Preconditions.checkNotNullFromProvides(instance.providesLmpViewModel(activity, factory));
	}

  /**
   * Builds a new factory wrapping the given module and providers without calling get on either
   * provider.
   */
  public static LmpActivityModule_ProvidesLmpViewModelFactory create(LmpActivityModule module, Provider<InstantConnectActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new LmpActivityModule_ProvidesLmpViewModelFactory(module, activityProvider, factoryProvider);
  }
}
