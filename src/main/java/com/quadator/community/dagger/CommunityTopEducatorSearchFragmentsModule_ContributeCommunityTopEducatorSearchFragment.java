/*
 * Registers CommunityTopEducatorSearchFragment with dagger.android through a FragmentScope
 * subcomponent that installs CommunityTopEducatorSearchFragmentModule; the subcomponent's factory
 * is bound into the class-keyed injector map. When this module is included under the activity's
 * subcomponent, the fragment's graph can also draw on that activity's ActivityScope bindings.
 */
package com.quadator.community.dagger;

import com.quadator.community.fragment.CommunityTopEducatorSearchFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommunityTopEducatorSearchFragmentsModule_ContributeCommunityTopEducatorSearchFragment.CommunityTopEducatorSearchFragmentSubcomponent.class)
public abstract class CommunityTopEducatorSearchFragmentsModule_ContributeCommunityTopEducatorSearchFragment {
  private CommunityTopEducatorSearchFragmentsModule_ContributeCommunityTopEducatorSearchFragment() {}

  /**
   * Injecting a fragment whose class has no entry in the map fails, so this binding must stay in
   * whichever component injects the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(CommunityTopEducatorSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunityTopEducatorSearchFragmentSubcomponent.Factory builder);

  /**
   * Injector for CommunityTopEducatorSearchFragment. It adds nothing to AndroidInjector.
   */
  @FragmentScope
  @Subcomponent(modules = CommunityTopEducatorSearchFragmentModule.class)
  public interface CommunityTopEducatorSearchFragmentSubcomponent extends AndroidInjector<CommunityTopEducatorSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityTopEducatorSearchFragment> {
    }
  }
}
