/*
 * Assembles the details-screen tab adapter from the about, schedule and syllabus controllers. On
 * each get(), the three providers are called in a fixed order (about, then schedule, then
 * syllabus), and their results go to the module's provideTestSeriesDetailTabAdapter in that same
 * order. Because every provider is asked again on each call, two get() calls hand the adapter new
 * controllers unless those providers cache. The controller types all differ, so passing them in
 * the wrong order fails at compile time rather than at run time.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.adapter.TestSeriesDetailsTabAdapter;
import com.quadator.testfeature.epoxy.controller.TestSeriesDetailSyllabusController;
import com.quadator.testfeature.epoxy.controller.TestSeriesDetailsAboutController;
import com.quadator.testfeature.epoxy.controller.TestSeriesDetailsScheduleController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestSeriesDetailsFragmentModule_ProvideTestSeriesDetailTabAdapterFactory
    implements Factory<TestSeriesDetailsTabAdapter> {
    private final TestSeriesDetailsFragmentModule module;

    private final Provider<TestSeriesDetailsAboutController> testSeriesDetailsAboutControllerProvider;

    private final Provider<TestSeriesDetailsScheduleController> testSeriesDetailsScheduleControllerProvider;

    private final Provider<TestSeriesDetailSyllabusController> testSeriesDetailSyllabusControllerProvider;

    /**
     * Stores the module and the three controller providers as given; none of them is called until
     * get().
     */
    public
    TestSeriesDetailsFragmentModule_ProvideTestSeriesDetailTabAdapterFactory(
        TestSeriesDetailsFragmentModule module,
        Provider<TestSeriesDetailsAboutController> testSeriesDetailsAboutControllerProvider,
        Provider<TestSeriesDetailsScheduleController> testSeriesDetailsScheduleControllerProvider,
        Provider<TestSeriesDetailSyllabusController> testSeriesDetailSyllabusControllerProvider) {
        this.module = module;
        this.testSeriesDetailsAboutControllerProvider = testSeriesDetailsAboutControllerProvider;
        this.testSeriesDetailsScheduleControllerProvider = testSeriesDetailsScheduleControllerProvider;
        this.testSeriesDetailSyllabusControllerProvider = testSeriesDetailSyllabusControllerProvider;
    }

    @Override
    public TestSeriesDetailsTabAdapter get() {
        // All three controllers are resolved before the module runs, so an exception from any
        // provider stops the adapter from being built. If the schedule provider throws, for
        // example, the about controller has already been created and is discarded.
        return provideTestSeriesDetailTabAdapter(module, testSeriesDetailsAboutControllerProvider.get(), testSeriesDetailsScheduleControllerProvider.get(), testSeriesDetailSyllabusControllerProvider.get());
    }

    public static TestSeriesDetailsTabAdapter provideTestSeriesDetailTabAdapter(
        TestSeriesDetailsFragmentModule instance, TestSeriesDetailsAboutController testSeriesDetailsAboutController, TestSeriesDetailsScheduleController testSeriesDetailsScheduleController, TestSeriesDetailSyllabusController testSeriesDetailSyllabusController) {
        // A null adapter from the module throws NullPointerException here instead of reaching the
        // fragment.
        return Preconditions.checkNotNullFromProvides(instance
            .provideTestSeriesDetailTabAdapter(testSeriesDetailsAboutController, testSeriesDetailsScheduleController, testSeriesDetailSyllabusController));
    }

  /**
   * Takes the same four arguments in the same order as the constructor and defers all provider
   * calls to get().
   */
  public static TestSeriesDetailsFragmentModule_ProvideTestSeriesDetailTabAdapterFactory create(TestSeriesDetailsFragmentModule module, Provider<TestSeriesDetailsAboutController> testSeriesDetailsAboutControllerProvider, Provider<TestSeriesDetailsScheduleController> testSeriesDetailsScheduleControllerProvider, Provider<TestSeriesDetailSyllabusController> testSeriesDetailSyllabusControllerProvider) {
    return new TestSeriesDetailsFragmentModule_ProvideTestSeriesDetailTabAdapterFactory(module, testSeriesDetailsAboutControllerProvider, testSeriesDetailsScheduleControllerProvider, testSeriesDetailSyllabusControllerProvider);
  }
}
