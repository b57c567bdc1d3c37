/*
 * Registers TTUActivity in the class-keyed map of injector factories. Each injection creates an
 * activity-scoped subcomponent that uses TTUActivityModule with the parent component's bindings
 * and then fills the activity's fields.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.ttu.TTUActivity;
import com.quadator.unacademyhome.ttu.di.TTUActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ContributeTTUActivity.TTUActivitySubcomponent.class
)
public abstract class HomeModule_ContributeTTUActivity {
  private HomeModule_ContributeTTUActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(TTUActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TTUActivitySubcomponent.Factory builder);

  /**
   * Injector that fills the injected members of TTUActivity instances.
   */
  @ActivityScope
  @Subcomponent(
      modules = TTUActivityModule.class
  )
  public interface TTUActivitySubcomponent extends AndroidInjector<TTUActivity> {
    /**
     * create binds the activity itself into the new subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TTUActivity> {
    }
  }
}
