/*
 * Declares CommunityFeedbackActivity's ActivityScope subcomponent with
 * CommunityFeedbackActivityModule installed, and enters its factory into the injector map under
 * that activity's class. A new component is made for each activity instance, so scoped bindings
 * from the module are not shared between two such activities.
 */
package com.quadator.community.dagger;

import com.quadator.community.activity.CommunityFeedbackActivity;
import com.quadator.consumption.basestylemodule.di.ActivityScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommunityBuilderModule_ContributeCommunityFeedbackActivity.CommunityFeedbackActivitySubcomponent.class)
public abstract class CommunityBuilderModule_ContributeCommunityFeedbackActivity {
  /**
   * The class is not instantiated.
   */
  private CommunityBuilderModule_ContributeCommunityFeedbackActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CommunityFeedbackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunityFeedbackActivitySubcomponent.Factory builder);

  /**
   * Injects the members of each CommunityFeedbackActivity instance handed to it.
   */
  @ActivityScope
  @Subcomponent(modules = CommunityFeedbackActivityModule.class)
  public interface CommunityFeedbackActivitySubcomponent extends AndroidInjector<CommunityFeedbackActivity> {
    /**
     * Its create takes the activity, which is bound as an instance in the component.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityFeedbackActivity> {
    }
  }
}
