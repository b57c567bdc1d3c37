/*
 * Adds MentorshipSettingsBSFragment to the dagger-android injector map, keyed by its class, so
 * injecting that fragment creates its own subcomponent and fills its members.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.livementorship.ui.MentorshipSettingsBSFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LmActivityFragmentsModule_ContributeMentorshipSettingsBSFragment.MentorshipSettingsBSFragmentSubcomponent.class)
public abstract class LmActivityFragmentsModule_ContributeMentorshipSettingsBSFragment {
  /**
   * Nothing constructs this holder of abstract bindings.
   */
  private LmActivityFragmentsModule_ContributeMentorshipSettingsBSFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MentorshipSettingsBSFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MentorshipSettingsBSFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, the subcomponent offers only bindings from its parent components
   * and the fragment instance passed to create.
   */
  @FragmentScope
  @Subcomponent
  public interface MentorshipSettingsBSFragmentSubcomponent extends AndroidInjector<MentorshipSettingsBSFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MentorshipSettingsBSFragment> {
    }
  }
}
