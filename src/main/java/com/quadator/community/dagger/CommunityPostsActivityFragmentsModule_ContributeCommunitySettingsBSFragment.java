/*
 * Registers CommunitySettingsBSFragment with dagger.android. Its FragmentScope subcomponent
 * installs no modules, so everything injected into the fragment comes from the parent component's
 * bindings. The subcomponent's factory is bound into the class-keyed map of injector factories.
 */
package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunitySettingsBSFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommunityPostsActivityFragmentsModule_ContributeCommunitySettingsBSFragment.CommunitySettingsBSFragmentSubcomponent.class)
public abstract class CommunityPostsActivityFragmentsModule_ContributeCommunitySettingsBSFragment {
  /**
   * Only the bindings are used; the class itself is never created.
   */
  private CommunityPostsActivityFragmentsModule_ContributeCommunitySettingsBSFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommunitySettingsBSFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunitySettingsBSFragmentSubcomponent.Factory builder);

  /**
   * Injects dependencies into a CommunitySettingsBSFragment instance passed to inject().
   */
  @FragmentScope
  @Subcomponent
  public interface CommunitySettingsBSFragmentSubcomponent extends AndroidInjector<CommunitySettingsBSFragment> {
    /**
     * Dagger supplies the implementation; create() takes the fragment whose members inject() then
     * fills.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunitySettingsBSFragment> {
    }
  }
}
