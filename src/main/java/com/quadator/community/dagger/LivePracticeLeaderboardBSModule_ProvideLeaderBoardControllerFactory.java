/*
 * Supplies a LivePracticeLeaderboardBSController by calling the held module's
 * provideLeaderBoardController, which takes no arguments, so the factory needs nothing but the
 * module.
 */
package com.quadator.community.dagger;

import com.quadator.community.epoxy.controller.LivePracticeLeaderboardBSController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LivePracticeLeaderboardBSModule_ProvideLeaderBoardControllerFactory implements Factory<LivePracticeLeaderboardBSController> {
  private final LivePracticeLeaderboardBSModule module;

  public LivePracticeLeaderboardBSModule_ProvideLeaderBoardControllerFactory(
      LivePracticeLeaderboardBSModule module) {
    this.module = module;
  }

  @Override
  public LivePracticeLeaderboardBSController get() {
    // Nothing is cached: each call asks the module again, so any reuse of a single controller is
    // up to the module or the component's scoping.
    return provideLeaderBoardController(module);
  }

  public static LivePracticeLeaderboardBSController provideLeaderBoardController(
      LivePracticeLeaderboardBSModule instance) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLeaderBoardController());
  }

  public static LivePracticeLeaderboardBSModule_ProvideLeaderBoardControllerFactory create(LivePracticeLeaderboardBSModule module) {
    return new LivePracticeLeaderboardBSModule_ProvideLeaderBoardControllerFactory(module);
  }
}
