/*
 * Builds the about-tab controller of the details screen from a Context. get() takes the Context
 * from contextProvider on every call and passes it to the module's
 * provideTestSeriesDetailAboutEpoxyController. Nothing is cached, so any scoping belongs to
 * whoever wraps this factory.
 */
package com.quadator.testfeature.di;

import android.content.Context;

import com.quadator.testfeature.epoxy.controller.TestSeriesDetailsAboutController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestSeriesDetailsFragmentModule_ProvideTestSeriesDetailAboutEpoxyControllerFactory implements Factory<TestSeriesDetailsAboutController> {
    private final TestSeriesDetailsFragmentModule module;

    private final Provider<Context> contextProvider;

    /**
     * Stores both references without checks; a null provider fails only when get() is called.
     */
    public
    TestSeriesDetailsFragmentModule_ProvideTestSeriesDetailAboutEpoxyControllerFactory(
        TestSeriesDetailsFragmentModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public TestSeriesDetailsAboutController get() {
        return provideTestSeriesDetailAboutEpoxyController(module, contextProvider.get());
    }

    public static TestSeriesDetailsAboutController provideTestSeriesDetailAboutEpoxyController(
        TestSeriesDetailsFragmentModule instance, Context context) {
        // Throws NullPointerException when the module returns null, so consumers never receive a
        // null controller.
        return Preconditions.checkNotNullFromProvides(instance
            .provideTestSeriesDetailAboutEpoxyController(context));
    }

  public static TestSeriesDetailsFragmentModule_ProvideTestSeriesDetailAboutEpoxyControllerFactory create(TestSeriesDetailsFragmentModule module, Provider<Context> contextProvider) {
    return new TestSeriesDetailsFragmentModule_ProvideTestSeriesDetailAboutEpoxyControllerFactory(module, contextProvider);
  }
}
