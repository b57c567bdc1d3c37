/*
 * Builds the full schedule list controller from a Context. get() calls contextProvider on every
 * request and passes the result to the module's provideTestSeriesFullScheduleListEpoxyController.
 * The static method takes an explicit module and Context, so it can be called without any
 * providers. The factory itself caches nothing between calls.
 */
package com.quadator.testfeature.di;

import android.content.Context;

import com.quadator.testfeature.epoxy.controller.TestSeriesFullScheduleListEpoxyController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class
TestSeriesFullScheduleListFragmentModule_ProvideTestSeriesFullScheduleListEpoxyControllerFactory
    implements Factory<TestSeriesFullScheduleListEpoxyController> {
    private final TestSeriesFullScheduleListFragmentModule module;

    private final Provider<Context> contextProvider;

    /**
     * Stores both references without checks; a null provider fails only when get() is called.
     */
    public
    TestSeriesFullScheduleListFragmentModule_ProvideTestSeriesFullScheduleListEpoxyControllerFactory(
        TestSeriesFullScheduleListFragmentModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public TestSeriesFullScheduleListEpoxyController get() {
        return provideTestSeriesFullScheduleListEpoxyController(module, contextProvider.get());
    }

    public static TestSeriesFullScheduleListEpoxyController provideTestSeriesFullScheduleListEpoxyController(
        TestSeriesFullScheduleListFragmentModule instance, Context context) {
        // A null controller from the module is rejected with NullPointerException rather than
        // injected.
        return Preconditions.checkNotNullFromProvides(instance
            .provideTestSeriesFullScheduleListEpoxyController(context));
    }

  /**
   * Takes the same arguments as the constructor and defers the Context lookup to get().
   */
  public static TestSeriesFullScheduleListFragmentModule_ProvideTestSeriesFullScheduleListEpoxyControllerFactory create(TestSeriesFullScheduleListFragmentModule module, Provider<Context> contextProvider) {
    return new TestSeriesFullScheduleListFragmentModule_ProvideTestSeriesFullScheduleListEpoxyControllerFactory(module, contextProvider);
  }
}
