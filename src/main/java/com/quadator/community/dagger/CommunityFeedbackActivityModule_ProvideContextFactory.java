/*
 * Exposes an Android Context to the feedback activity graph by letting
 * CommunityFeedbackActivityModule turn the CommunityFeedbackActivity into one. get() fetches the
 * activity from its provider on each call and passes it through the static helper. The helper
 * calls the module and throws a NullPointerException if no Context comes back.
 */
package com.quadator.community.dagger;

import android.content.Context;

import com.quadator.community.activity.CommunityFeedbackActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityFeedbackActivityModule_ProvideContextFactory implements Factory<Context> {
  private final CommunityFeedbackActivityModule module;

  private final Provider<CommunityFeedbackActivity> activityProvider;

  public CommunityFeedbackActivityModule_ProvideContextFactory(
      CommunityFeedbackActivityModule module,
      Provider<CommunityFeedbackActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // Because the activity is resolved per call, the Context comes from the activity the provider
    // yields at that moment.
    return provideContext(module, activityProvider.get());
  }

  public static Context provideContext(CommunityFeedbackActivityModule instance,
      CommunityFeedbackActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(activity));
  }

  public static CommunityFeedbackActivityModule_ProvideContextFactory create(CommunityFeedbackActivityModule module, Provider<CommunityFeedbackActivity> activityProvider) {
    return new CommunityFeedbackActivityModule_ProvideContextFactory(module, activityProvider);
  }
}
