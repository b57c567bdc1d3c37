/*
 * Registers LMPauseCallSlotSelectionFragment for dagger-android injection. Its subcomponent
 * factory goes into the injector map keyed by the fragment class, so injecting a fragment creates
 * a subcomponent for it that installs PauseCallSlotSelectionFragModule and draws other bindings
 * from the components above it.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.livementorship.ui.LMPauseCallSlotSelectionFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LmActivityFragmentsModule_ContributeLMPauseCallSlotSelectionFragment.LMPauseCallSlotSelectionFragmentSubcomponent.class)
public abstract class LmActivityFragmentsModule_ContributeLMPauseCallSlotSelectionFragment {
  private LmActivityFragmentsModule_ContributeLMPauseCallSlotSelectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LMPauseCallSlotSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LMPauseCallSlotSelectionFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = PauseCallSlotSelectionFragModule.class)
  public interface LMPauseCallSlotSelectionFragmentSubcomponent extends AndroidInjector<LMPauseCallSlotSelectionFragment> {
    /**
     * Dagger implements this factory; create(fragment) returns the injector whose inject fills
     * that fragment's members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LMPauseCallSlotSelectionFragment> {
    }
  }
}
