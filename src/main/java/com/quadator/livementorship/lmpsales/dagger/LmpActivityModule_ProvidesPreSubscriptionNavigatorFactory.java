/*
 * Builds an LmpSalesNavigator from a Context and a NavigationInterface by handing both to
 * LmpActivityModule.providesPreSubscriptionNavigator. The get method resolves both arguments from
 * providers, while the static method accepts them directly; either way the module's result is
 * null-checked before return.
 */
package com.quadator.livementorship.lmpsales.dagger;

import android.content.Context;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.livementorship.lmpsales.navigator.LmpSalesNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LmpActivityModule_ProvidesPreSubscriptionNavigatorFactory implements
		Factory<LmpSalesNavigator> {
	private final LmpActivityModule module;

	private final Provider<Context> contextProvider;

	private final Provider<NavigationInterface> navigatorProvider;

	public LmpActivityModule_ProvidesPreSubscriptionNavigatorFactory(LmpActivityModule module,
			Provider<Context> contextProvider, Provider<NavigationInterface> navigatorProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
		this.navigatorProvider = navigatorProvider;
	}

	/**
	 * Only wraps its arguments; no provider is consulted when the factory is created.
	 */
	public static LmpActivityModule_ProvidesPreSubscriptionNavigatorFactory create(LmpActivityModule module,
			Provider<Context> contextProvider, Provider<NavigationInterface> navigatorProvider) {
		return new LmpActivityModule_ProvidesPreSubscriptionNavigatorFactory(module, contextProvider, navigatorProvider);
	}

	@Override
	public LmpSalesNavigator get() {
		// Context is fetched before the navigation interface, and both providers are queried anew
		// on each call, so repeated get calls ask the module again each time.
		return providesPreSubscriptionNavigator(module, contextProvider.get(), navigatorProvider.get());
	}

	public static LmpSalesNavigator providesPreSubscriptionNavigator(LmpActivityModule instance,
			Context context, NavigationInterface navigator) {
		// Throws NullPointerException when the module yields null.
		return Preconditions.checkNotNullFromProvides(instance.providesPreSubscriptionNavigator(context, navigator));
	}
}
