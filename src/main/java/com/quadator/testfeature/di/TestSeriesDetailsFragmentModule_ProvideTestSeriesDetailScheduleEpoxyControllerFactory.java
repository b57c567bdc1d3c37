/*
 * Builds the schedule-tab controller of the details screen from a Context. get() reads
 * contextProvider on every call and hands the result to the module's
 * provideTestSeriesDetailScheduleEpoxyController. Each call repeats that work, because the factory
 * keeps only the module and the provider between calls.
 */
package com.quadator.testfeature.di;

import android.content.Context;

import com.quadator.testfeature.epoxy.controller.TestSeriesDetailsScheduleController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestSeriesDetailsFragmentModule_ProvideTestSeriesDetailScheduleEpoxyControllerFactory implements Factory<TestSeriesDetailsScheduleController> {
    private final TestSeriesDetailsFragmentModule module;

    private final Provider<Context> contextProvider;

    /**
     * Stores both references without checks; a null provider fails only when get() is called.
     */
    public
    TestSeriesDetailsFragmentModule_ProvideTestSeriesDetailScheduleEpoxyControllerFactory(
        TestSeriesDetailsFragmentModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public TestSeriesDetailsScheduleController get() {
        return provideTestSeriesDetailScheduleEpoxyController(module, contextProvider.get());
    }

    public static TestSeriesDetailsScheduleController provideTestSeriesDetailScheduleEpoxyController(
        TestSeriesDetailsFragmentModule instance, Context context) {
        // A null result from the module becomes a NullPointerException here rather than a null
        // injection.
        return Preconditions.checkNotNullFromProvides(instance
            .provideTestSeriesDetailScheduleEpoxyController(context));
    }

  public static TestSeriesDetailsFragmentModule_ProvideTestSeriesDetailScheduleEpoxyControllerFactory create(TestSeriesDetailsFragmentModule module, Provider<Context> contextProvider) {
    return new TestSeriesDetailsFragmentModule_ProvideTestSeriesDetailScheduleEpoxyControllerFactory(module, contextProvider);
  }
}
