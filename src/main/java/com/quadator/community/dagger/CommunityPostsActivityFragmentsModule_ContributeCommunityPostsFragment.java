/*
 * Registers CommunityPostsFragment with dagger.android through a FragmentScope subcomponent that
 * installs CommunityPostsFragmentModule. The subcomponent's factory joins the class-keyed injector
 * map, and each injection builds a new subcomponent around the fragment passed in.
 */
package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityPostsFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommunityPostsActivityFragmentsModule_ContributeCommunityPostsFragment.CommunityPostsFragmentSubcomponent.class)
public abstract class CommunityPostsActivityFragmentsModule_ContributeCommunityPostsFragment {
  /**
   * Only the bindings are used; the class itself is never created.
   */
  private CommunityPostsActivityFragmentsModule_ContributeCommunityPostsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommunityPostsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunityPostsFragmentSubcomponent.Factory builder);

  /**
   * Injects dependencies into a CommunityPostsFragment instance passed to inject().
   */
  @FragmentScope
  @Subcomponent(modules = CommunityPostsFragmentModule.class)
  public interface CommunityPostsFragmentSubcomponent extends AndroidInjector<CommunityPostsFragment> {
    /**
     * create() binds the fragment instance into the subcomponent, so modules installed there can
     * ask for CommunityPostsFragment as a dependency.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityPostsFragment> {
    }
  }
}
