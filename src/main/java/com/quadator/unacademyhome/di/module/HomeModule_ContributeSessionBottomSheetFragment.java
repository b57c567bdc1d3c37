/*
 * Registers SessionBottomSheetFragment in the class-keyed injector map. The stored factory builds
 * a fragment-scoped subcomponent around each fragment instance. That subcomponent resolves the
 * fragment's fields from SessionBottomSheetFragmentModule, which sits in this same package, plus
 * the parent component's bindings.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.planner.ui.sessionBottomSheet.SessionBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ContributeSessionBottomSheetFragment.SessionBottomSheetFragmentSubcomponent.class
)
public abstract class HomeModule_ContributeSessionBottomSheetFragment {
  private HomeModule_ContributeSessionBottomSheetFragment() {
  }

  /**
   * A second entry under the same class key in one component's map would be a Dagger error.
   */
  @Binds
  @IntoMap
  @ClassKey(SessionBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SessionBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * Member injector for SessionBottomSheetFragment. Its Factory creates an injector for a given
   * fragment instance.
   */
  @FragmentScope
  @Subcomponent(
      modules = SessionBottomSheetFragmentModule.class
  )
  public interface SessionBottomSheetFragmentSubcomponent extends AndroidInjector<SessionBottomSheetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SessionBottomSheetFragment> {
    }
  }
}
