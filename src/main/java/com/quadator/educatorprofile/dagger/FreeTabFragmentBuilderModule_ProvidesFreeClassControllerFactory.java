/*
 * Builds the free class controller by passing the educator profile activity and the free class
 * fragment tab to the module. get() pulls the activity first and then the fragment from their
 * providers, and delegates to the static method on every call.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.EducatorProfileActivity;
import com.quadator.educatorprofile.epoxy.FreeClassController;
import com.quadator.educatorprofile.ui.FreeClassFragmentTab;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreeTabFragmentBuilderModule_ProvidesFreeClassControllerFactory implements Provider {
  private final FreeTabFragmentBuilderModule module;

  private final Provider<EducatorProfileActivity> activityProvider;

  private final Provider<FreeClassFragmentTab> fragmentProvider;

  public FreeTabFragmentBuilderModule_ProvidesFreeClassControllerFactory(
      FreeTabFragmentBuilderModule module, Provider<EducatorProfileActivity> activityProvider,
      Provider<FreeClassFragmentTab> fragmentProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FreeClassController get() {
    return providesFreeClassController(module, activityProvider.get(), fragmentProvider.get());
  }

  public static FreeClassController providesFreeClassController(FreeTabFragmentBuilderModule instance,
      EducatorProfileActivity activity, FreeClassFragmentTab fragment) {
    // A null result from the module method is rejected with a NullPointerException, so the
    // controller handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesFreeClassController(activity, fragment));
  }
}
