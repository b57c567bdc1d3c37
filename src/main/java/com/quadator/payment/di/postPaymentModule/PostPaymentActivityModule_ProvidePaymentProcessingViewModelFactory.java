/*
 * Supplies a PaymentProcessingViewModel to Dagger by handing the current PostPaymentActivity and
 * an AppViewModelFactory to PostPaymentActivityModule, which builds the object. The constructor
 * and create only store the module and two providers, so nothing is resolved when the factory is
 * built. The get method pulls one value from each provider and passes them to the static method,
 * which callers can also use directly with values already in hand.
 */
package com.quadator.payment.di.postPaymentModule;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payment.ui.activity.PostPaymentActivity;
import com.quadator.payment.viewModel.PaymentProcessingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostPaymentActivityModule_ProvidePaymentProcessingViewModelFactory implements Factory<PaymentProcessingViewModel> {
    private final PostPaymentActivityModule module;

    private final Provider<PostPaymentActivity> activityProvider;

    private final Provider<AppViewModelFactory> factoryProvider;

    public PostPaymentActivityModule_ProvidePaymentProcessingViewModelFactory(
            PostPaymentActivityModule module, Provider<PostPaymentActivity> activityProvider,
            Provider<AppViewModelFactory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public PaymentProcessingViewModel get() {
        // Both providers are queried on every call, activity first because Java evaluates
        // arguments left to right. Nothing is cached here, so each get calls the module method
        // again.
        return providePaymentProcessingViewModel(module, activityProvider.get(), factoryProvider.get());
    }

    public static PaymentProcessingViewModel providePaymentProcessingViewModel(
            PostPaymentActivityModule instance, PostPaymentActivity activity,
            AppViewModelFactory factory) {
        // A null returned by the module method becomes a NullPointerException here instead of
        // reaching the injection site.
        return Preconditions.checkNotNullFromProvides(instance.providePaymentProcessingViewModel(activity, factory));
    }

  public static PostPaymentActivityModule_ProvidePaymentProcessingViewModelFactory create(PostPaymentActivityModule module, Provider<PostPaymentActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PostPaymentActivityModule_ProvidePaymentProcessingViewModelFactory(module, activityProvider, factoryProvider);
  }
}
