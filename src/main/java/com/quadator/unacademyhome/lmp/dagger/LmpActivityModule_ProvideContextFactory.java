/*
 * Supplies a Context for InstantConnectActivity's dependencies by handing back the activity
 * obtained from the stored provider. Callers can use get() on an instance built by create() or the
 * constructor, or call provideContext directly with a module and an activity.
 */
package com.quadator.unacademyhome.lmp.dagger;

import android.content.Context;

import com.quadator.unacademyhome.lmp.InstantConnectActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LmpActivityModule_ProvideContextFactory implements Factory<Context> {
    private final Provider<InstantConnectActivity> instantConnectActivityProvider;
    private final LmpActivityModule module;

    public LmpActivityModule_ProvideContextFactory(LmpActivityModule lmpActivityModule, Provider<InstantConnectActivity> instantConnectActivityProvider) {
        this.module = lmpActivityModule;
        this.instantConnectActivityProvider = instantConnectActivityProvider;
    }

    public static LmpActivityModule_ProvideContextFactory create(LmpActivityModule lmpActivityModule, Provider<InstantConnectActivity> provider) {
        return new LmpActivityModule_ProvideContextFactory(lmpActivityModule, provider);
    }

    public static Context provideContext(LmpActivityModule lmpActivityModule, InstantConnectActivity instantConnectActivity) {
        // The module's result is not used; the activity itself is returned as the context
        lmpActivityModule.provideContext(instantConnectActivity);
        // Throws NullPointerException with this message if the activity is null, so a null context
        // never leaves this method.
        return (Context) Preconditions.checkNotNull(instantConnectActivity, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public Context get() {
        // Asks the provider for an activity on every call; no result is cached here.
        return provideContext(this.module, this.instantConnectActivityProvider.get());
    }
}
