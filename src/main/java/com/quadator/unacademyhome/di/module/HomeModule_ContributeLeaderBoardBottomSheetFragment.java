/*
 * Makes LeaderBoardBottomSheet injectable through the class-keyed map of injector factories. The
 * factory of the subcomponent below is stored under that class. Each injection creates a new
 * fragment-scoped subcomponent whose bindings come from LeaderBoardFragmentModule and the parent
 * component.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.scholarship.LeaderBoardBottomSheet;
import com.quadator.unacademyhome.scholarship.di.LeaderBoardFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ContributeLeaderBoardBottomSheetFragment.LeaderBoardBottomSheetSubcomponent.class
)
public abstract class HomeModule_ContributeLeaderBoardBottomSheetFragment {
  /**
   * The class is private and abstract because it exists only for Dagger to read, never to be
   * constructed.
   */
  private HomeModule_ContributeLeaderBoardBottomSheetFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(LeaderBoardBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LeaderBoardBottomSheetSubcomponent.Factory builder);

  /**
   * Injector that fills the injected members of LeaderBoardBottomSheet instances.
   */
  @FragmentScope
  @Subcomponent(
      modules = LeaderBoardFragmentModule.class
  )
  public interface LeaderBoardBottomSheetSubcomponent extends AndroidInjector<LeaderBoardBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LeaderBoardBottomSheet> {
    }
  }
}
