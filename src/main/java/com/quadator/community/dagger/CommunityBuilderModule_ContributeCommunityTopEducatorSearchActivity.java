/*
 * Makes CommunityTopEducatorSearchActivity injectable through dagger.android under ActivityScope.
 * Its subcomponent installs the activity's own module and
 * CommunityTopEducatorSearchFragmentsModule. The fragment injector that module contributes
 * therefore becomes a child of each activity's subcomponent and can use its scoped bindings.
 */
package com.quadator.community.dagger;

import com.quadator.community.activity.CommunityTopEducatorSearchActivity;
import com.quadator.consumption.basestylemodule.di.ActivityScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommunityBuilderModule_ContributeCommunityTopEducatorSearchActivity.CommunityTopEducatorSearchActivitySubcomponent.class)
public abstract class CommunityBuilderModule_ContributeCommunityTopEducatorSearchActivity {
  private CommunityBuilderModule_ContributeCommunityTopEducatorSearchActivity() {}

  /**
   * Keyed by the activity class: the dispatching injector picks this factory by the runtime class
   * of the instance it is asked to inject.
   */
  @Binds
  @IntoMap
  @ClassKey(CommunityTopEducatorSearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunityTopEducatorSearchActivitySubcomponent.Factory builder);

  /**
   * Injects members of each CommunityTopEducatorSearchActivity instance handed to it.
   */
  @ActivityScope
  @Subcomponent(modules = {CommunityTopEducatorSearchActivityModule.class, CommunityTopEducatorSearchFragmentsModule.class})
  public interface CommunityTopEducatorSearchActivitySubcomponent extends AndroidInjector<CommunityTopEducatorSearchActivity> {
    // create() takes the activity and binds it inside the new subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityTopEducatorSearchActivity> {
    }
  }
}
