/*
 * Lets NameHeaderFragment be member-injected. The module names a fragment-scoped subcomponent and
 * binds that subcomponent's factory as the map entry for the fragment's class.
 */
package com.quadator.icons.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.icons.home.NameHeaderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconsHomeActivityModule_ContributeNameHeaderFragment.NameHeaderFragmentSubcomponent.class
)
public abstract class IconsHomeActivityModule_ContributeNameHeaderFragment {
  /**
   * The class only carries Dagger declarations, so it is never instantiated.
   */
  private IconsHomeActivityModule_ContributeNameHeaderFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NameHeaderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NameHeaderFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings resolved here live only as long as this subcomponent, and a new one is
   * built for each injection.
   */
  @FragmentScope
  @Subcomponent
  public interface NameHeaderFragmentSubcomponent extends AndroidInjector<NameHeaderFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NameHeaderFragment> {
    }
  }
}
