/*
 * Registers the factory of a subcomponent that injects GetParentAppLinkActivity. Because the
 * fragment module is among that subcomponent's modules, the fragment injector is its child and
 * sees the activity-level bindings.
 */
package com.quadator.consumption.unacademyapp.parentawareness.di;

import com.quadator.consumption.unacademyapp.parentawareness.view.GetParentAppLinkActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GetAppLinkParentModule_ContributeGetParentAppLinkActivity.GetParentAppLinkActivitySubcomponent.class
)
public abstract class GetAppLinkParentModule_ContributeGetParentAppLinkActivity {
  private GetAppLinkParentModule_ContributeGetParentAppLinkActivity() {
  }

  /**
   * Adds the subcomponent factory to the map of injector factories keyed by class, which
   * dagger.android looks up when the activity asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(GetParentAppLinkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GetParentAppLinkActivitySubcomponent.Factory builder);

  /**
   * Subcomponent of Get parent app link flow
   */
  @Subcomponent(
      modules = {GetParentLinkActivityModule.class, ParentAppLinkFragModule.class}
  )
  public interface GetParentAppLinkActivitySubcomponent extends AndroidInjector<GetParentAppLinkActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GetParentAppLinkActivity> {
    }
  }
}
