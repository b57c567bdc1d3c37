/*
 * Lets AIMentorHomeFragment be injected: its subcomponent's factory sits in dagger.android's map
 * under the fragment's class, where the dispatching injector looks it up when the fragment asks
 * for injection.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.AIMentorHomeFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AimActivityFragmentsModule_ContributeAiMentorHomeFragment.AIMentorHomeFragmentSubcomponent.class
)
public abstract class AimActivityFragmentsModule_ContributeAiMentorHomeFragment {
  /**
   * Holds only abstract bindings and is never instantiated.
   */
  private AimActivityFragmentsModule_ContributeAiMentorHomeFragment() {
  }

  /**
   * One entry per class key; Dagger rejects a second binding for the same class.
   */
  @Binds
  @IntoMap
  @ClassKey(AIMentorHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AIMentorHomeFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of an AIMentorHomeFragment instance passed to inject.
   */
  @Subcomponent
  public interface AIMentorHomeFragmentSubcomponent extends AndroidInjector<AIMentorHomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AIMentorHomeFragment> {
    }
  }
}
