/*
 * Declares CommunityIntroFragment's FragmentScope subcomponent, which installs
 * CommunityIntroFragmentModule, and binds its factory into the class-keyed injector map. Injecting
 * the fragment builds a component for that instance. FragmentScope bindings from the module live
 * as long as that component.
 */
package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityIntroFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommunityBuilderModule_ContributeCommunityIntroFragment.CommunityIntroFragmentSubcomponent.class)
public abstract class CommunityBuilderModule_ContributeCommunityIntroFragment {
  /**
   * The class is never instantiated.
   */
  private CommunityBuilderModule_ContributeCommunityIntroFragment() {}

  /**
   * The map key is CommunityIntroFragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(CommunityIntroFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunityIntroFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of each CommunityIntroFragment instance handed to it.
   */
  @FragmentScope
  @Subcomponent(modules = CommunityIntroFragmentModule.class)
  public interface CommunityIntroFragmentSubcomponent extends AndroidInjector<CommunityIntroFragment> {
    /**
     * The factory's create takes the fragment, which becomes available as a binding inside the
     * component.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityIntroFragment> {
    }
  }
}
