/*
 * Registers an injector for EducatorProfileHomeFragment with dagger.android. A subcomponent
 * installs EducatorProfileHomeFragmentBuilderModule, and its factory is added to the class-keyed
 * map of injector factories, so each injection of that fragment builds its own subcomponent.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.ui.EducatorProfileHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EducatorProfileModule_ContributeEducatorProfileHomeFragment.EducatorProfileHomeFragmentSubcomponent.class
)
public abstract class EducatorProfileModule_ContributeEducatorProfileHomeFragment {
  private EducatorProfileModule_ContributeEducatorProfileHomeFragment() {
  }

  /**
   * The lookup uses the injected object's exact class, so a subclass of
   * EducatorProfileHomeFragment would find no factory here.
   */
  @Binds
  @IntoMap
  @ClassKey(EducatorProfileHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EducatorProfileHomeFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = EducatorProfileHomeFragmentBuilderModule.class
  )
  public interface EducatorProfileHomeFragmentSubcomponent extends AndroidInjector<EducatorProfileHomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EducatorProfileHomeFragment> {
    }
  }
}
