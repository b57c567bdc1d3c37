/*
 * Builds the syllabus-tab controller of the details screen from a Context. get() asks
 * contextProvider for a Context on every call and passes it to the module's
 * provideTestSeriesDetailSyllabusEpoxyController. Only the module and the provider persist between
 * calls, so each call builds through the module again.
 */
package com.quadator.testfeature.di;

import android.content.Context;

import com.quadator.testfeature.epoxy.controller.TestSeriesDetailSyllabusController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestSeriesDetailsFragmentModule_ProvideTestSeriesDetailSyllabusEpoxyControllerFactory
    implements Factory<TestSeriesDetailSyllabusController> {
    private final TestSeriesDetailsFragmentModule module;

    private final Provider<Context> contextProvider;

    /**
     * Stores both references without checks; a null provider fails only when get() is called.
     */
    public
    TestSeriesDetailsFragmentModule_ProvideTestSeriesDetailSyllabusEpoxyControllerFactory(
        TestSeriesDetailsFragmentModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public TestSeriesDetailSyllabusController get() {
        return provideTestSeriesDetailSyllabusEpoxyController(module, contextProvider.get());
    }

    public static TestSeriesDetailSyllabusController provideTestSeriesDetailSyllabusEpoxyController(
        TestSeriesDetailsFragmentModule instance, Context context) {
        // Throws NullPointerException if the module returns null, so the tab adapter built from
        // this controller never receives null.
        return Preconditions.checkNotNullFromProvides(instance
            .provideTestSeriesDetailSyllabusEpoxyController(context));
    }

  public static TestSeriesDetailsFragmentModule_ProvideTestSeriesDetailSyllabusEpoxyControllerFactory create(TestSeriesDetailsFragmentModule module, Provider<Context> contextProvider) {
    return new TestSeriesDetailsFragmentModule_ProvideTestSeriesDetailSyllabusEpoxyControllerFactory(module, contextProvider);
  }
}
