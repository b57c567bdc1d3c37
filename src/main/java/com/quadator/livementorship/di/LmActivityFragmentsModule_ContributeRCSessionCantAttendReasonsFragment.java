/*
 * Makes RCSessionCantAttendReasonsFragment injectable. Dagger-android finds the subcomponent
 * factory bound here in its injector map by the fragment's class, and on each injection creates a
 * subcomponent for that fragment and fills its members.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.livementorship.recurring_connect.RCSessionCantAttendReasonsFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LmActivityFragmentsModule_ContributeRCSessionCantAttendReasonsFragment.RCSessionCantAttendReasonsFragmentSubcomponent.class)
public abstract class LmActivityFragmentsModule_ContributeRCSessionCantAttendReasonsFragment {
  private LmActivityFragmentsModule_ContributeRCSessionCantAttendReasonsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RCSessionCantAttendReasonsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RCSessionCantAttendReasonsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent installs no modules; it resolves what the fragment asks for from the
   * components above it, plus the fragment itself.
   */
  @FragmentScope
  @Subcomponent
  public interface RCSessionCantAttendReasonsFragmentSubcomponent extends AndroidInjector<RCSessionCantAttendReasonsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RCSessionCantAttendReasonsFragment> {
    }
  }
}
