/*
 * Registers LMPIconicPitchFragment in the class-keyed map of injector factories. Injecting it
 * calls the factory below, which wraps the fragment in a new fragment-scoped subcomponent with no
 * modules of its own. Every injected field therefore resolves from the parent component or from
 * the fragment itself.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.di;

import com.quadator.unacademyhome.di.module.FragmentScope;
import com.quadator.unacademyhome.lmp.freesessionbooking.ui.LMPIconicPitchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LMPFreeSessionModule_ContributeLMPIconicPitchFragment.LMPIconicPitchFragmentSubcomponent.class
)
public abstract class LMPFreeSessionModule_ContributeLMPIconicPitchFragment {
  private LMPFreeSessionModule_ContributeLMPIconicPitchFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(LMPIconicPitchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LMPIconicPitchFragmentSubcomponent.Factory builder);

  /**
   * Calling inject with an LMPIconicPitchFragment fills that fragment's injected fields.
   */
  @FragmentScope
  @Subcomponent
  public interface LMPIconicPitchFragmentSubcomponent extends AndroidInjector<LMPIconicPitchFragment> {
    /**
     * Dagger supplies this factory, and its create method takes the fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LMPIconicPitchFragment> {
    }
  }
}
