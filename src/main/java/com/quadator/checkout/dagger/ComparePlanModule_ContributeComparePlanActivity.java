/*
 * Defines the subcomponent that injects ComparePlansActivity with ComparePlanActivityModule's
 * bindings. It puts that subcomponent's factory into the class-keyed injector map, so the
 * dispatching injector finds it by the activity's class.
 */
package com.quadator.checkout.dagger;

import com.quadator.checkout.ComparePlansActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ComparePlanModule_ContributeComparePlanActivity.ComparePlansActivitySubcomponent.class
)
public abstract class ComparePlanModule_ContributeComparePlanActivity {
  /**
   * The constructor is private because the class only holds binding declarations.
   */
  private ComparePlanModule_ContributeComparePlanActivity() {
  }

  /**
   * The factory's create takes the activity instance, which makes that instance available as a
   * binding inside the new component.
   */
  @Binds
  @IntoMap
  @ClassKey(ComparePlansActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComparePlansActivitySubcomponent.Factory builder);

  /**
   * Per-activity injector for ComparePlansActivity; it adds no members beyond AndroidInjector.
   */
  @Subcomponent(
      modules = ComparePlanActivityModule.class
  )
  public interface ComparePlansActivitySubcomponent extends AndroidInjector<ComparePlansActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ComparePlansActivity> {
    }
  }
}
