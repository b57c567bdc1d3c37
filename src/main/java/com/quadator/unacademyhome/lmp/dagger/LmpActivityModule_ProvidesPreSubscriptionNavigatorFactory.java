/*
 * Builds the PreSubscriptionNavigator by giving a Context and a NavigationInterface to
 * LmpActivityModule.providesPreSubscriptionNavigator. Both inputs arrive through providers, so
 * get() resolves them at call time. The static method does the same work for callers that already
 * hold both values.
 */
package com.quadator.unacademyhome.lmp.dagger;

import android.content.Context;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LmpActivityModule_ProvidesPreSubscriptionNavigatorFactory implements Factory<PreSubscriptionNavigator> {
    /**
     * Any Provider<Context> fits here; LmpActivityModule_ProvideContextFactory, which yields the
     * activity, has this type.
     */
    private final Provider<Context> contextProvider;
    private final Provider<NavigationInterface> navigatorProvider;
    private final LmpActivityModule module;

    public LmpActivityModule_ProvidesPreSubscriptionNavigatorFactory(LmpActivityModule lmpActivityModule, Provider<Context> contextProvider, Provider<NavigationInterface> navigatorProvider) {
        this.module = lmpActivityModule;
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static LmpActivityModule_ProvidesPreSubscriptionNavigatorFactory create(LmpActivityModule lmpActivityModule, Provider<Context> contextProvider, Provider<NavigationInterface> navigatorProvider) {
        return new LmpActivityModule_ProvidesPreSubscriptionNavigatorFactory(lmpActivityModule, contextProvider, navigatorProvider);
    }

    public static PreSubscriptionNavigator providesPreSubscriptionNavigator(LmpActivityModule lmpActivityModule, Context context, NavigationInterface navigationInterface) {
        // A null from the module is rejected with a NullPointerException and this message.
        return (PreSubscriptionNavigator) Preconditions.checkNotNull(lmpActivityModule.providesPreSubscriptionNavigator(context, navigationInterface), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public PreSubscriptionNavigator get() {
        // Resolves the context before the navigation interface and calls the module anew on each
        // get(), so nothing is shared between calls here.
        return providesPreSubscriptionNavigator(this.module, this.contextProvider.get(), this.navigatorProvider.get());
    }
}
