/*
 * Lets dagger.android inject PracticeNavFragment: the binding files its subcomponent's factory in
 * the AndroidInjector factory map under PracticeNavFragment.class, which is looked up when the
 * fragment is injected.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.PracticeNavFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PracticeFragmentBuilderModule_ContributePracticeNavFragmentModule.PracticeNavFragmentSubcomponent.class
)
public abstract class PracticeFragmentBuilderModule_ContributePracticeNavFragmentModule {
  private PracticeFragmentBuilderModule_ContributePracticeNavFragmentModule() {
  }

  /**
   * Binds needs no body; it exposes the factory as the map's value type.
   */
  @Binds
  @IntoMap
  @ClassKey(PracticeNavFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeNavFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a PracticeNavFragment; adds nothing beyond AndroidInjector.
   */
  @Subcomponent
  public interface PracticeNavFragmentSubcomponent extends AndroidInjector<PracticeNavFragment> {
    /**
     * With no modules listed, the subcomponent that create builds offers only the fragment and its
     * parents' bindings.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PracticeNavFragment> {
    }
  }
}
