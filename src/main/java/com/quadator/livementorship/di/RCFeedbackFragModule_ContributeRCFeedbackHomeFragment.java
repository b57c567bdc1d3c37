/*
 * Registers RCFeedbackHomeFragment with dagger-android. Its subcomponent factory is keyed by the
 * fragment class in the injector map, and each injection makes a subcomponent for that fragment
 * with no modules of its own, so it uses the bindings of the components above.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.livementorship.feedback.RCFeedbackHomeFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RCFeedbackFragModule_ContributeRCFeedbackHomeFragment.RCFeedbackHomeFragmentSubcomponent.class)
public abstract class RCFeedbackFragModule_ContributeRCFeedbackHomeFragment {
  private RCFeedbackFragModule_ContributeRCFeedbackHomeFragment() {}

  /**
   * The concrete Factory is bound to the wildcard factory type the map holds.
   */
  @Binds
  @IntoMap
  @ClassKey(RCFeedbackHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RCFeedbackHomeFragmentSubcomponent.Factory builder);

  /**
   * Members injector for RCFeedbackHomeFragment: inject fills the fragment's injected fields and
   * methods.
   */
  @FragmentScope
  @Subcomponent
  public interface RCFeedbackHomeFragmentSubcomponent extends AndroidInjector<RCFeedbackHomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RCFeedbackHomeFragment> {
    }
  }
}
