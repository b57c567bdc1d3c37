/*
 * Registers GLORecapFragment with dagger.android by declaring a FragmentScope subcomponent that
 * installs GloRecapFragmentModule and binding its Factory into the class-keyed injector-factory
 * map.
 */
package com.quadator.consumption.setup.glo.di;

import com.quadator.consumption.setup.glo.GLORecapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GloFragModule_ContributeGloRecapFragment.GLORecapFragmentSubcomponent.class
)
public abstract class GloFragModule_ContributeGloRecapFragment {
  private GloFragModule_ContributeGloRecapFragment() {
  }

  /**
   * Binds rather than provides, so the subcomponent Factory itself serves as the
   * AndroidInjector.Factory stored under this key, with no wrapper in between.
   */
  @Binds
  @IntoMap
  @ClassKey(GLORecapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GLORecapFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = GloRecapFragmentModule.class
  )
  public interface GLORecapFragmentSubcomponent extends AndroidInjector<GLORecapFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GLORecapFragment> {
    }
  }
}
