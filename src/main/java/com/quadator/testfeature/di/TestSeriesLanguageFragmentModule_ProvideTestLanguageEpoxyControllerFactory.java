/*
 * Supplies the language list controller through the module's provideTestLanguageEpoxyController,
 * which takes no arguments. With no providers to resolve, get() depends only on the module
 * instance given at construction. The factory caches nothing, so each get() asks the module again.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.epoxy.controller.TestSeriesLanguageEpoxyController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class
TestSeriesLanguageFragmentModule_ProvideTestLanguageEpoxyControllerFactory implements Factory<TestSeriesLanguageEpoxyController> {
    private final TestSeriesLanguageFragmentModule module;

    public TestSeriesLanguageFragmentModule_ProvideTestLanguageEpoxyControllerFactory(
        TestSeriesLanguageFragmentModule module) {
        this.module = module;
    }

    @Override
    public TestSeriesLanguageEpoxyController get() {
        return provideTestLanguageEpoxyController(module);
    }

    public static  TestSeriesLanguageEpoxyController provideTestLanguageEpoxyController(
        TestSeriesLanguageFragmentModule instance) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideTestLanguageEpoxyController());
    }

  /**
   * Needs only the module, because the provider method has no dependencies.
   */
  public static TestSeriesLanguageFragmentModule_ProvideTestLanguageEpoxyControllerFactory create(TestSeriesLanguageFragmentModule module) {
    return new TestSeriesLanguageFragmentModule_ProvideTestLanguageEpoxyControllerFactory(module);
  }
}
