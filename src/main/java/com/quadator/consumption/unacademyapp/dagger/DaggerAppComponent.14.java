package com.quadator.consumption.unacademyapp.dagger;

import android.app.Activity;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.unacademyapp.download.di.DownloadActivityModule;
import com.quadator.consumption.unacademyapp.download.di.DownloadFragModule_ContributeCourseListFragment$DownloadedCoursesFragmentSubcomponent;
import com.quadator.consumption.unacademyapp.download.di.DownloadFragModule_ContributeDownloadOptionsBSFragment$DownloadOptionsBottomSheetSubcomponent;
import com.quadator.consumption.unacademyapp.download.di.DownloadFragModule_ContributeHomeFragment$DownloadHomeFragmentSubcomponent;
import com.quadator.consumption.unacademyapp.download.di.DownloadFragModule_ContributeListFragment$DownloadedLessonsFragmentSubcomponent;
import com.quadator.consumption.unacademyapp.download.di.DownloadModule_ContributeDownloadActivity$DownloadActivitySubcomponent;
import com.quadator.consumption.unacademyapp.download.ui.DownloadActivity;
import com.quadator.consumption.unacademyapp.download.viewmodel.DownloadViewModel;
import com.quadator.unacademyhome.checkout.CheckoutActivity;
import com.quadator.unacademyhome.checkout.ComparePlansFragment;
import com.quadator.unacademyhome.checkout.ComparePlansFragment_MembersInjector;
import com.quadator.unacademyhome.checkout.dagger.CheckoutActivityModule;
import com.quadator.unacademyhome.checkout.dagger.CheckoutModule_ContributeCheckoutActivity$CheckoutActivitySubcomponent;
import com.quadator.unacademyhome.checkout.dagger.ComparePlansFragModule_ContributesComparePlansFragment$ComparePlansFragmentSubcomponent;
import com.quadator.unacademyhome.checkout.dagger.ComparePlansFragmentModule;
import com.quadator.unacademyhome.checkout.dagger.ComparePlansFragmentModule_ProvidesComparePlanControllerFactory;
import com.quadator.unacademyhome.checkout.dagger.ComparePlansFragmentModule_ProvidesContextFactory;
import com.quadator.unacademyhome.checkout.epoxyControllers.ComparePlansController;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component; the subcomponents below are inner classes so they can read its providers, such
 * as the shared analytics one.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

  public final class CheckoutActivitySubcomponentImpl
      implements CheckoutModule_ContributeCheckoutActivity$CheckoutActivitySubcomponent {
    private Provider<CheckoutActivity> arg0Provider;

    /**
     * Nested inside the checkout activity subcomponent, so a fragment built here uses that
     * activity's Android injector.
     */
    public final class ComparePlansFragmentSubcomponentImpl
        implements ComparePlansFragModule_ContributesComparePlansFragment$ComparePlansFragmentSubcomponent {
      private Provider<ComparePlansFragment> arg0Provider;

      private Provider<Activity> providesContextProvider;

      private Provider<ComparePlansController> providesComparePlanControllerProvider;

      public final void initialize(ComparePlansFragmentModule instance, ComparePlansFragment fragment) {
        // Must be set first: the context provider on the next line reads the fragment through it.
        this.arg0Provider = InstanceFactory.create(fragment);
        // DoubleCheck caches the first result, so every request in this subcomponent gets the same
        // Activity.
        this.providesContextProvider=DoubleCheck.provider(ComparePlansFragmentModule_ProvidesContextFactory.create(instance, arg0Provider));

        // Built after the context provider it depends on; cached the same way, so one controller
        // serves each fragment instance.
        this.providesComparePlanControllerProvider=DoubleCheck.provider(ComparePlansFragmentModule_ProvidesComparePlanControllerFactory.create(instance, providesContextProvider));
      }

      @Override
      public void inject(ComparePlansFragment fragment) {
        injectComparePlansFragment(fragment);
      }

      public final ComparePlansFragment injectComparePlansFragment(ComparePlansFragment instance) {
        // Members go in superclass-to-subclass order: the DaggerFragment injector, then the
        // analytics base, then the fragment's own controller.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,CheckoutActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // This provider belongs to the outer component, so it is shared by every fragment rather
        // than scoped to this one.
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance,providesUserNavigationAnalyticsProvider.get());
        ComparePlansFragment_MembersInjector.injectController(instance,providesComparePlanControllerProvider.get());
        return instance;
      }
    }

    public final class ComparePlansFragmentSubcomponentFactory
        implements ComparePlansFragModule_ContributesComparePlansFragment$ComparePlansFragmentSubcomponent.Factory {
      /**
       * Private, so only the enclosing component can create the factory.
       */
      private ComparePlansFragmentSubcomponentFactory() {
      }

      @Override
      public ComparePlansFragModule_ContributesComparePlansFragment$ComparePlansFragmentSubcomponent create(
          ComparePlansFragment fragment) {
        // A null fragment throws NullPointerException here, before any module or provider is
        // built.
        Preconditions.checkNotNull(fragment);
        // A fresh module per fragment means cached bindings are never shared between two fragment
        // instances.
        return new ComparePlansFragmentSubcomponentImpl(new ComparePlansFragmentModule(), fragment);
      }
    }

  }

  public final class CheckoutActivitySubcomponentFactory
      implements CheckoutModule_ContributeCheckoutActivity$CheckoutActivitySubcomponent.Factory {
    private CheckoutActivitySubcomponentFactory() {
    }

    @Override
    public CheckoutModule_ContributeCheckoutActivity$CheckoutActivitySubcomponent create(
        CheckoutActivity activity) {
      // A null activity fails here, before the module is built.
      Preconditions.checkNotNull(activity);
      // Each activity gets its own module and therefore its own subcomponent state.
      return new CheckoutActivitySubcomponentImpl(new CheckoutActivityModule(), activity);
    }
  }

  public final class DownloadActivitySubcomponentImpl implements DownloadModule_ContributeDownloadActivity$DownloadActivitySubcomponent {

    private Provider<DownloadFragModule_ContributeDownloadOptionsBSFragment$DownloadOptionsBottomSheetSubcomponent.Factory> downloadOptionsBottomSheetSubcomponentFactoryProvider;

    private Provider<DownloadFragModule_ContributeListFragment$DownloadedLessonsFragmentSubcomponent.Factory> downloadedLessonsFragmentSubcomponentFactoryProvider;

    private Provider<DownloadFragModule_ContributeCourseListFragment$DownloadedCoursesFragmentSubcomponent.Factory> downloadedCoursesFragmentSubcomponentFactoryProvider;

    private Provider<DownloadFragModule_ContributeHomeFragment$DownloadHomeFragmentSubcomponent.Factory> downloadHomeFragmentSubcomponentFactoryProvider;

    private Provider<DownloadActivity> arg0Provider;

    private Provider<DownloadViewModel> provideDownloadViewModelProvider;

    private DownloadActivitySubcomponentImpl(DownloadActivityModule instance,
        DownloadActivity activity) {

      initialize(instance, activity);

    }

  }

}
