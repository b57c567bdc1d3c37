/*
 * Registers InstantConnectActivity with dagger.android by binding its subcomponent factory into
 * the class-keyed injector map. The subcomponent installs LmpActivityModule and the three fragment
 * modules. As a result, the fragment subcomponents are its children and can use the activity's
 * bindings, including those scoped with ActivityScope.
 */
package com.quadator.livementorship.lmpsales.dagger;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.livementorship.lmpsales.InstantConnectActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LmpModule_ContributeLmpActivity.InstantConnectActivitySubcomponent.class)
public abstract class LmpModule_ContributeLmpActivity {
  private LmpModule_ContributeLmpActivity() {}

  @Binds
  @IntoMap
  @ClassKey(InstantConnectActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InstantConnectActivitySubcomponent.Factory builder);

  /**
   * Extends AndroidInjector, so its inject method fills in the members of InstantConnectActivity.
   */
  @ActivityScope
  @Subcomponent(modules = {LmpActivityModule.class, LmpConnectingFragModule.class, CounsellorsOccupiedFragModule.class, LmpQuestionFragModule.class})
  public interface InstantConnectActivitySubcomponent extends AndroidInjector<InstantConnectActivity> {
    // Dagger implements this factory. Its create method takes the activity instance, binds it into
    // the subcomponent and returns that subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstantConnectActivity> {
    }
  }
}
