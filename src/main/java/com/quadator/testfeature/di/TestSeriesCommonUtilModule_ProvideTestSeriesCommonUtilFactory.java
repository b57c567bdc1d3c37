/*
 * Supplies a TestSeriesCommonUtil through Dagger's Factory interface. get passes the module it was
 * built with to the static provide method, which asks the module for the instance and rejects a
 * null result.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.util.TestSeriesCommonUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestSeriesCommonUtilModule_ProvideTestSeriesCommonUtilFactory implements Factory<TestSeriesCommonUtil> {
  private final TestSeriesCommonUtilModule module;

  public TestSeriesCommonUtilModule_ProvideTestSeriesCommonUtilFactory(
      TestSeriesCommonUtilModule module) {
    this.module = module;
  }

  @Override
  public TestSeriesCommonUtil get() {
    return provideTestSeriesCommonUtil(module);
  }

  public static TestSeriesCommonUtil provideTestSeriesCommonUtil(
      TestSeriesCommonUtilModule module) {
    // checkNotNullFromProvides throws if the module's provide method returns null, so neither get
    // nor this helper ever returns null.
    return Preconditions.checkNotNullFromProvides(module.provideTestSeriesCommonUtil());
  }

  public static TestSeriesCommonUtilModule_ProvideTestSeriesCommonUtilFactory create(TestSeriesCommonUtilModule module) {
    return new TestSeriesCommonUtilModule_ProvideTestSeriesCommonUtilFactory(module);
  }
}
