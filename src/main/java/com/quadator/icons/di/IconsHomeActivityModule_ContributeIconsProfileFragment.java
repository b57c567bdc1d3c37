/*
 * Maps IconsProfileFragment's class to the factory of a fragment-scoped subcomponent with no
 * modules. The subcomponent is created anew each time a fragment is injected and draws on its
 * parent's bindings.
 */
package com.quadator.icons.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.icons.profile.IconsProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconsHomeActivityModule_ContributeIconsProfileFragment.IconsProfileFragmentSubcomponent.class
)
public abstract class IconsHomeActivityModule_ContributeIconsProfileFragment {
  private IconsHomeActivityModule_ContributeIconsProfileFragment() {
  }

  /**
   * Only one entry per class may exist in the map, so a second binding for
   * IconsProfileFragment.class fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(IconsProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IconsProfileFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface IconsProfileFragmentSubcomponent extends AndroidInjector<IconsProfileFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IconsProfileFragment> {
    }
  }
}
