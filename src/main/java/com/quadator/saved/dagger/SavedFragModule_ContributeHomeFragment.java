/*
 * Registers how SavedHomeFragment is injected: a subcomponent over SavedHomeFragModule in
 * FragmentScope, whose factory is bound into Dagger's class-keyed injector map.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.saved.ui.fragments.SavedHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavedFragModule_ContributeHomeFragment.SavedHomeFragmentSubcomponent.class
)
public abstract class SavedFragModule_ContributeHomeFragment {
  /**
   * Never instantiated; Dagger reads only its declarations.
   */
  private SavedFragModule_ContributeHomeFragment() {
  }

  /**
   * Keyed by SavedHomeFragment.class, so injecting that fragment finds this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SavedHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedHomeFragmentSubcomponent.Factory builder);

  /**
   * Calling inject on this interface fills the given SavedHomeFragment's injectable fields.
   */
  @FragmentScope
  @Subcomponent(
      modules = SavedHomeFragModule.class
  )
  public interface SavedHomeFragmentSubcomponent extends AndroidInjector<SavedHomeFragment> {
    /**
     * Dagger supplies the implementation, which creates one subcomponent per fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SavedHomeFragment> {
    }
  }
}
