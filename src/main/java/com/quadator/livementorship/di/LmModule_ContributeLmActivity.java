package com.quadator.livementorship.di;

import com.quadator.livementorship.ui.LMActivity;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells a component which are its subcomponents.
 */
@dagger.Module(subcomponents = LmModule_ContributeLmActivity.LMActivitySubcomponent.class)
public abstract class LmModule_ContributeLmActivity {

  /**
   * Dagger only reads this class's annotations. The private constructor stops it from being
   * created or subclassed.
   */
  private LmModule_ContributeLmActivity() {}

  /**
   * This is the factory that is used to inject the dependencies in the LMActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(LMActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LMActivitySubcomponent.Factory builder);

  /**
   * Subcomponent that injects LMActivity, using LmActivityModule.
   */
  @ActivityScope
  @Subcomponent(modules = {LmActivityModule.class, LmActivityFragmentsModule.class})
  public interface LMActivitySubcomponent extends AndroidInjector<LMActivity> {
    /**
     * Each LMActivity gets a new subcomponent, and only that subcomponent sees the
     * LmActivityModule bindings. ActivityScope objects are shared only within that one activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LMActivity> {
    }
  }
}
