/*
 * Supplies a Context by asking the activity provider for an InstantConnectActivity and passing it
 * to LmpActivityModule.provideContext. The instance method get and the static provideContext share
 * one path, and the result is checked so a null from the module becomes an exception.
 */
package com.quadator.livementorship.lmpsales.dagger;

import android.content.Context;

import com.quadator.livementorship.lmpsales.InstantConnectActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LmpActivityModule_ProvideContextFactory implements Factory<Context> {
	private final LmpActivityModule module;

	private final Provider<InstantConnectActivity> instantConnectActivityProvider;

	public LmpActivityModule_ProvideContextFactory(LmpActivityModule module,
			Provider<InstantConnectActivity> instantConnectActivityProvider) {
		this.module = module;
		this.instantConnectActivityProvider = instantConnectActivityProvider;
	}

	@Override
	public Context get() {
		// Fetches the activity from the provider on every call; nothing is cached here, so each
		// get repeats the module call.
		return provideContext(module, instantConnectActivityProvider.get());
	}

	public static Context provideContext(LmpActivityModule instance,
			InstantConnectActivity instantConnectActivity) {
		// checkNotNullFromProvides throws NullPointerException if the module returns null, instead
		// of handing null to the caller.
		return Preconditions.checkNotNullFromProvides(instance.provideContext(instantConnectActivity));
	}

  public static LmpActivityModule_ProvideContextFactory create(LmpActivityModule module, Provider<InstantConnectActivity> instantConnectActivityProvider) {
    return new LmpActivityModule_ProvideContextFactory(module, instantConnectActivityProvider);
  }
}
