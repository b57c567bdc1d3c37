/*
 * Lets CompeteLeaderBoardRankActivity be injected through a subcomponent built from
 * CompeteLeaderBoardActivityBuilderModule alone. Since that subcomponent lists no fragment module,
 * it declares no fragment injectors of its own.
 */
package com.quadator.compete.di;

import com.quadator.compete.di.activity.CompeteLeaderBoardActivityBuilderModule;
import com.quadator.compete.ui.activities.CompeteLeaderBoardRankActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CompeteBuilderModule_ContributeCompeteLeaderBoardActivity.CompeteLeaderBoardRankActivitySubcomponent.class
)
public abstract class CompeteBuilderModule_ContributeCompeteLeaderBoardActivity {
  private CompeteBuilderModule_ContributeCompeteLeaderBoardActivity() {
  }

  /**
   * The class key is the activity's exact class; lookup uses the runtime class of the instance, so
   * a subclass has no entry of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(CompeteLeaderBoardRankActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompeteLeaderBoardRankActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = CompeteLeaderBoardActivityBuilderModule.class
  )
  public interface CompeteLeaderBoardRankActivitySubcomponent extends AndroidInjector<CompeteLeaderBoardRankActivity> {
    /**
     * This Factory type is what the binding above takes, so Dagger generates the concrete factory
     * from this interface.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompeteLeaderBoardRankActivity> {
    }
  }
}
