/*
 * Supplies a LeaderBoardBottomSheetInterface from
 * HomeApiBuilderModule.providesLeaderBoardBottomSheetInterface. The call takes no arguments, so
 * the factory keeps only the module.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.home.api.LeaderBoardBottomSheetInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeApiBuilderModule_ProvidesLeaderBoardBottomSheetInterfaceFactory implements Factory<LeaderBoardBottomSheetInterface> {
  private final HomeApiBuilderModule module;

  public HomeApiBuilderModule_ProvidesLeaderBoardBottomSheetInterfaceFactory(
      HomeApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public LeaderBoardBottomSheetInterface get() {
    return providesLeaderBoardBottomSheetInterface(module);
  }

  public static LeaderBoardBottomSheetInterface providesLeaderBoardBottomSheetInterface(
      HomeApiBuilderModule instance) {
    // Returns whatever the module gives, without caching, so each get calls the module again. A
    // null value throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesLeaderBoardBottomSheetInterface());
  }

  /**
   * create simply forwards to the constructor. No module call happens until get runs.
   */
  public static HomeApiBuilderModule_ProvidesLeaderBoardBottomSheetInterfaceFactory create(HomeApiBuilderModule module) {
    return new HomeApiBuilderModule_ProvidesLeaderBoardBottomSheetInterfaceFactory(module);
  }
}
