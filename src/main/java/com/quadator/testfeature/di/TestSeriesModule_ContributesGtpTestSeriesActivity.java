/*
 * Makes GtpTestSeriesActivity injectable. Its class keys a factory in the injector map, and each
 * injection builds a subcomponent that installs TestSeriesFragmentModule.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.GtpTestSeriesActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TestSeriesModule_ContributesGtpTestSeriesActivity.GtpTestSeriesActivitySubcomponent.class
)
public abstract class TestSeriesModule_ContributesGtpTestSeriesActivity {
  /**
   * Not meant to be instantiated.
   */
  private TestSeriesModule_ContributesGtpTestSeriesActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(GtpTestSeriesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GtpTestSeriesActivitySubcomponent.Factory builder);

  /**
   * Bindings from TestSeriesFragmentModule are visible only inside this activity's subcomponent
   * and any children it declares.
   */
  @Subcomponent(
      modules = TestSeriesFragmentModule.class
  )
  public interface GtpTestSeriesActivitySubcomponent extends AndroidInjector<GtpTestSeriesActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GtpTestSeriesActivity> {
    }
  }
}
