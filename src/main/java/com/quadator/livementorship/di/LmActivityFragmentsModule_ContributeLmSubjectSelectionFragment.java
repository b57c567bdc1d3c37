package com.quadator.livementorship.di;

import com.quadator.livementorship.ui.LMSubjectSelectionFragment;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells a component which are its subcomponents.
 */
@dagger.Module(subcomponents = LmActivityFragmentsModule_ContributeLmSubjectSelectionFragment.LMSubjectSelectionFragmentSubcomponent.class)
public abstract class LmActivityFragmentsModule_ContributeLmSubjectSelectionFragment {

  /**
   * This holder exists only for its annotations. The private constructor keeps it from being
   * created or subclassed.
   */
  private LmActivityFragmentsModule_ContributeLmSubjectSelectionFragment() {}

  /**
   * This is the factory that is used to inject the dependencies in the LMSubjectSelectionFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(LMSubjectSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LMSubjectSelectionFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects LMSubjectSelectionFragment.
   */
  @FragmentScope
  @Subcomponent
  public interface LMSubjectSelectionFragmentSubcomponent extends AndroidInjector<LMSubjectSelectionFragment> {
    /**
     * The lookup goes by the exact runtime class of the instance, so a subclass of
     * LMSubjectSelectionFragment is not covered by this factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LMSubjectSelectionFragment> {
    }
  }
}
