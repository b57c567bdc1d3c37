/*
 * Declares the FragmentScope subcomponent that injects CommunityHomeSettingsBSFragment with
 * CommunityHomeSettingsBSFragmentModule, and enters its factory in the class-keyed injector map. A
 * lookup uses the fragment's own class, so a subclass would need its own entry.
 */
package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityHomeSettingsBSFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommunityBuilderModule_ContributeCommunityHomeSettingsBSFragment.CommunityHomeSettingsBSFragmentSubcomponent.class)
public abstract class CommunityBuilderModule_ContributeCommunityHomeSettingsBSFragment {
  /**
   * The class holds declarations only, and its constructor is private.
   */
  private CommunityBuilderModule_ContributeCommunityHomeSettingsBSFragment() {}

  /**
   * Entering a second factory under this key would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(CommunityHomeSettingsBSFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunityHomeSettingsBSFragmentSubcomponent.Factory builder);

  /**
   * Injects members of each CommunityHomeSettingsBSFragment instance handed to it.
   */
  @FragmentScope
  @Subcomponent(modules = CommunityHomeSettingsBSFragmentModule.class)
  public interface CommunityHomeSettingsBSFragmentSubcomponent extends AndroidInjector<CommunityHomeSettingsBSFragment> {
    /**
     * create receives the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityHomeSettingsBSFragment> {
    }
  }
}
