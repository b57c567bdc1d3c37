/*
 * Registers LMPFreeSessionActivity in the class-keyed map of injector factories, so injecting it
 * builds the activity-scoped subcomponent below. That subcomponent combines
 * LMPFreeSessionActivityModule with the parent component's bindings. An ActivityScope binding
 * inside it lives as long as that one subcomponent.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.lmp.freesessionbooking.di.LMPFreeSessionActivityModule;
import com.quadator.unacademyhome.lmp.freesessionbooking.ui.LMPFreeSessionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ContributeLMPFreeSessionActivity.LMPFreeSessionActivitySubcomponent.class
)
public abstract class HomeModule_ContributeLMPFreeSessionActivity {
  private HomeModule_ContributeLMPFreeSessionActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(LMPFreeSessionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LMPFreeSessionActivitySubcomponent.Factory builder);

  /**
   * Injector that fills the injected members of LMPFreeSessionActivity instances.
   */
  @ActivityScope
  @Subcomponent(
      modules = LMPFreeSessionActivityModule.class
  )
  public interface LMPFreeSessionActivitySubcomponent extends AndroidInjector<LMPFreeSessionActivity> {
    /**
     * Dagger supplies the implementation of this factory, so no method needs to be declared here.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LMPFreeSessionActivity> {
    }
  }
}
