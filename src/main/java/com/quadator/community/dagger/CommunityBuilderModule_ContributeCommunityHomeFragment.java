/*
 * Declares CommunityHomeFragment's FragmentScope subcomponent, which installs
 * CommunityHomeFragmentModule, and binds its factory into the class-keyed injector map. A fresh
 * component is built for each injected fragment, and it holds FragmentScope bindings for that
 * instance alone.
 */
package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityHomeFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommunityBuilderModule_ContributeCommunityHomeFragment.CommunityHomeFragmentSubcomponent.class)
public abstract class CommunityBuilderModule_ContributeCommunityHomeFragment {
  /**
   * The class is never instantiated.
   */
  private CommunityBuilderModule_ContributeCommunityHomeFragment() {}

  /**
   * The factory is keyed by CommunityHomeFragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(CommunityHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunityHomeFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of each CommunityHomeFragment instance handed to it.
   */
  @FragmentScope
  @Subcomponent(modules = CommunityHomeFragmentModule.class)
  public interface CommunityHomeFragmentSubcomponent extends AndroidInjector<CommunityHomeFragment> {
    /**
     * create is handed the fragment being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityHomeFragment> {
    }
  }
}
