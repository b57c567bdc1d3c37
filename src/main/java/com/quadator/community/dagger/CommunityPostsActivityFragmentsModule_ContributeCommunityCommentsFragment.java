/*
 * Registers CommunityCommentsFragment with dagger.android through a FragmentScope subcomponent
 * that installs CommunityCommentsFragmentModule; the subcomponent's factory is bound into the
 * class-keyed map of injector factories. Each injection of a fragment of that class creates a
 * fresh subcomponent bound to that fragment.
 */
package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityCommentsFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommunityPostsActivityFragmentsModule_ContributeCommunityCommentsFragment.CommunityCommentsFragmentSubcomponent.class)
public abstract class CommunityPostsActivityFragmentsModule_ContributeCommunityCommentsFragment {
  private CommunityPostsActivityFragmentsModule_ContributeCommunityCommentsFragment() {}

  /**
   * The map key is the fragment class. The binds method only widens the subcomponent Factory to
   * AndroidInjector.Factory<?>, so it needs no body.
   */
  @Binds
  @IntoMap
  @ClassKey(CommunityCommentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunityCommentsFragmentSubcomponent.Factory builder);

  /**
   * Injects dependencies into a CommunityCommentsFragment instance passed to inject().
   */
  @FragmentScope
  @Subcomponent(modules = CommunityCommentsFragmentModule.class)
  public interface CommunityCommentsFragmentSubcomponent extends AndroidInjector<CommunityCommentsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityCommentsFragment> {
    }
  }
}
