/*
 * Builds a PreSubscriptionNavigator for injection by delegating to FeedActivityModule. Each get
 * call pulls a Context and a NavigationInterface from the stored providers and passes them through
 * the static providesPreSubscriptionNavigator, which refuses to hand back a null result.
 */
package com.quadator.unacademyhome.lmp.daggerLmpFeed;

import android.content.Context;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedActivityModule_ProvidesPreSubscriptionNavigatorFactory implements Factory<PreSubscriptionNavigator> {
  private final FeedActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NavigationInterface> navigatorProvider;

  public FeedActivityModule_ProvidesPreSubscriptionNavigatorFactory(FeedActivityModule module,
      Provider<Context> contextProvider, Provider<NavigationInterface> navigatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PreSubscriptionNavigator get() {
    // The providers are read here rather than in the constructor, so each get uses whatever values
    // the providers supply at the time of that call.
    return providesPreSubscriptionNavigator(module, contextProvider.get(), navigatorProvider.get());
  }

  public static FeedActivityModule_ProvidesPreSubscriptionNavigatorFactory create(
      FeedActivityModule module, Provider<Context> contextProvider,
      Provider<NavigationInterface> navigatorProvider) {
    return new FeedActivityModule_ProvidesPreSubscriptionNavigatorFactory(module, contextProvider, navigatorProvider);
  }

  public static PreSubscriptionNavigator providesPreSubscriptionNavigator(FeedActivityModule instance,
      Context context, NavigationInterface navigator) {
    // checkNotNull throws a NullPointerException carrying this message when the module method
    // returns null, so a caller of this factory never receives null.
    return Preconditions.checkNotNull(instance.providesPreSubscriptionNavigator(context, navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
