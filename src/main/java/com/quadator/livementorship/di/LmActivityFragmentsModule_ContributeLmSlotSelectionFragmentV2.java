/*
 * Lets dagger-android inject LMSlotSelectionFragmentV2. The subcomponent factory is put in the
 * injector map under the fragment's class, and each injection makes a subcomponent for that
 * fragment with LMSlotSelectionV2FragModule installed.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.livementorship.v2.fragment.LMSlotSelectionFragmentV2;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LmActivityFragmentsModule_ContributeLmSlotSelectionFragmentV2.LMSlotSelectionFragmentV2Subcomponent.class)
public abstract class LmActivityFragmentsModule_ContributeLmSlotSelectionFragmentV2 {
  private LmActivityFragmentsModule_ContributeLmSlotSelectionFragmentV2() {}

  /**
   * Two bindings under this class key in one map would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(LMSlotSelectionFragmentV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LMSlotSelectionFragmentV2Subcomponent.Factory builder);

  /**
   * Any fragment-scoped binding lives as long as one subcomponent, so one per injected fragment.
   */
  @FragmentScope
  @Subcomponent(modules = LMSlotSelectionV2FragModule.class)
  public interface LMSlotSelectionFragmentV2Subcomponent extends AndroidInjector<LMSlotSelectionFragmentV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LMSlotSelectionFragmentV2> {
    }
  }
}
