/*
 * Builds the ScholarshipPreferenceController for Dagger by asking ScholarshipActivityModule for
 * one and passing it the ScholarshipTestActivity taken from a provider. get resolves the activity
 * on each call and hands it to the static method. The static method can also be called directly
 * when an activity is already at hand.
 */
package com.quadator.unacademyhome.scholarship;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScholarshipActivityModule_GetScholarshipPreferenceControllerFactory implements Factory<ScholarshipPreferenceController> {
    private final ScholarshipActivityModule module;
    private final Provider<ScholarshipTestActivity> activityProvider;
    public ScholarshipActivityModule_GetScholarshipPreferenceControllerFactory(
            ScholarshipActivityModule module,
            Provider<ScholarshipTestActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }
    @Override
    public ScholarshipPreferenceController get() {
        // The module is asked again on every get, since this factory keeps no cached result.
        return getScholarshipPreferenceController(module, activityProvider.get());
    }
    public static ScholarshipPreferenceController getScholarshipPreferenceController(
            ScholarshipActivityModule instance, ScholarshipTestActivity activity) {
        // If the module returns null, checkNotNullFromProvides throws instead of handing null on
        // to whoever requested the controller.
        return Preconditions.checkNotNullFromProvides(instance.getScholarshipPreferenceController(activity));
    }

  public static ScholarshipActivityModule_GetScholarshipPreferenceControllerFactory create(ScholarshipActivityModule module, Provider<ScholarshipTestActivity> activityProvider) {
    return new ScholarshipActivityModule_GetScholarshipPreferenceControllerFactory(module, activityProvider);
  }
}
