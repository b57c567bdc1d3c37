/*
 * Wires LMLiveDoubtBookingFeedbackBS into dagger-android injection. The subcomponent factory is
 * entered in the injector map keyed by the sheet's class, and injecting a sheet creates a
 * subcomponent for it with LMLiveDoubtBookingFeedbackBSModule installed.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.livementorship.v2.fragment.LMLiveDoubtBookingFeedbackBS;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LmActivityFragmentsModule_ContributeLMLiveDoubtBookingFeedbackBS.LMLiveDoubtBookingFeedbackBSSubcomponent.class)
public abstract class LmActivityFragmentsModule_ContributeLMLiveDoubtBookingFeedbackBS {
  private LmActivityFragmentsModule_ContributeLMLiveDoubtBookingFeedbackBS() {}

  @Binds
  @IntoMap
  @ClassKey(LMLiveDoubtBookingFeedbackBS.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LMLiveDoubtBookingFeedbackBSSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = LMLiveDoubtBookingFeedbackBSModule.class)
  public interface LMLiveDoubtBookingFeedbackBSSubcomponent extends AndroidInjector<LMLiveDoubtBookingFeedbackBS> {
    /**
     * The factory's create takes the sheet instance and binds it into the new graph, so the
     * module's providers can ask for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LMLiveDoubtBookingFeedbackBS> {
    }
  }
}
