package com.quadator.consumption.unacademyapp.dagger;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.unacademyhome.di.module.HomeModule_BindWeeklySummaryActivity$WeeklySummaryActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent;
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerActivityModule;
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerDateFragmentModule;
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerDateFragmentModule_ProvideDateControllerFactory;
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerDaysFragmentModule;
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerDaysFragmentModule_ProvideDaysControllerFactory;
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerFragModule_ContributeAddCoursePlannerDateFragment$AddCoursePlannerDateFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerFragModule_ContributeAddCoursePlannerDaysFragment$AddCoursePlannerDaysFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerFragModule_ContributeAddCoursePlannerPreferenceFragment$AddCoursePlannerPreferenceFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerFragModule_ContributeAddCoursePlannerTimeFragment$AddCoursePlannerTimeFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerPreferenceFragmentModule;
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerPreferenceFragmentModule_ProvidePreferenceEpoxyControllerFactory;
import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.controller.PreferenceController;
import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.controller.DateController;
import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.controller.DaysController;
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerActivity;
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerActivity_MembersInjector;
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerDateFragment;
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerDateFragment_MembersInjector;
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerDaysFragment;
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerDaysFragment_MembersInjector;
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerPreferenceFragment;
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerPreferenceFragment_MembersInjector;
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerTimeFragment;
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerTimeFragment_MembersInjector;
import com.quadator.unacademyhome.planner.addCoursePlanner.viewmodel.AddCoursePlannerViewModel;
import com.quadator.unacademyhome.profile.activity.WeeklySummaryActivity;
import com.quadator.unacademyhome.profile.dagger.AcheivementsFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent;
import com.quadator.unacademyhome.profile.dagger.WeeklySummaryActivityModule;
import com.quadator.unacademyhome.profile.epoxy.controller.WeeklySummaryController;
import com.quadator.unacademyhome.profile.viewmodel.WeeklySummaryViewModel;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Generated dependency injection component. Holds, among others, the injectors and factories
 * for the course planner screens and the weekly summary activity.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Read by every planner fragment injection to fill the analytics field inherited from the
     * analytics fragment base class.
     */
    private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

    public final class AddCoursePlannerActivitySubcomponentImpl implements HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent {
        private Provider<AddCoursePlannerViewModel> provideAddCoursePlannerViewModelProvider;

        /**
         * Returns the same object it was given, after filling its fields.
         */
        public final AddCoursePlannerActivity injectAddCoursePlannerActivity(AddCoursePlannerActivity addCoursePlannerActivity) {
            // The Android injector is set first, so the activity can dispatch injection to its
            // fragments through the planner fragment subcomponent factories.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(addCoursePlannerActivity, getDispatchingAndroidInjectorOfObject());
            // The view model is resolved at injection time. A change to how the provider is scoped
            // changes whether the activity and its fragments share the instance.
            AddCoursePlannerActivity_MembersInjector.injectViewModel(addCoursePlannerActivity, this.provideAddCoursePlannerViewModelProvider.get());
            return addCoursePlannerActivity;
        }

        /**
         * The constructor is private, so only the enclosing activity subcomponent can create this
         * factory. Each create() call yields a fresh fragment subcomponent.
         */
        public final class AddCoursePlannerDateFragmentSubcomponentFactory implements AddCoursePlannerFragModule_ContributeAddCoursePlannerDateFragment$AddCoursePlannerDateFragmentSubcomponent.Factory {
            private AddCoursePlannerDateFragmentSubcomponentFactory() {
            }

            @Override
            public AddCoursePlannerFragModule_ContributeAddCoursePlannerDateFragment$AddCoursePlannerDateFragmentSubcomponent create(AddCoursePlannerDateFragment addCoursePlannerDateFragment) {
                // Rejects a null fragment with a NullPointerException before any subcomponent or
                // module is built.
                Preconditions.checkNotNull(addCoursePlannerDateFragment);
                return new AddCoursePlannerDateFragmentSubcomponentImpl(new AddCoursePlannerDateFragmentModule(), addCoursePlannerDateFragment);
            }
        }

        /**
         * An inner class, so it can reach the activity subcomponent's providers through
         * AddCoursePlannerActivitySubcomponentImpl.this. It cannot exist without an activity
         * subcomponent instance.
         */
        public final class AddCoursePlannerDateFragmentSubcomponentImpl implements AddCoursePlannerFragModule_ContributeAddCoursePlannerDateFragment$AddCoursePlannerDateFragmentSubcomponent {
            private Provider<DateController> provideDateControllerProvider;

            private AddCoursePlannerDateFragmentSubcomponentImpl(AddCoursePlannerDateFragmentModule addCoursePlannerDateFragmentModule, AddCoursePlannerDateFragment addCoursePlannerDateFragment) {
                initialize(addCoursePlannerDateFragmentModule, addCoursePlannerDateFragment);
            }

            public final void initialize(AddCoursePlannerDateFragmentModule addCoursePlannerDateFragmentModule, AddCoursePlannerDateFragment addCoursePlannerDateFragment) {
                // DoubleCheck wraps the factory so that the first get() builds the DateController
                // and every later get() on this subcomponent returns that same instance. A new
                // subcomponent is created per create() call, so each date fragment passed to the
                // factory gets its own controller rather than one shared across the activity.
                this.provideDateControllerProvider = DoubleCheck.provider(AddCoursePlannerDateFragmentModule_ProvideDateControllerFactory.create(addCoursePlannerDateFragmentModule));
            }

            public final AddCoursePlannerDateFragment injectAddCoursePlannerDateFragment(AddCoursePlannerDateFragment addCoursePlannerDateFragment) {
                // Members are injected from the base classes down: the Android injector first,
                // then the analytics field, then this fragment's own fields. Keep this order when
                // adding fields, so base class state is set before subclass fields.
                DaggerFragment_MembersInjector.injectAndroidInjector(addCoursePlannerDateFragment, AddCoursePlannerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // The analytics object comes from the application-level component, so its lifetime
                // is not tied to this fragment or to the activity.
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(addCoursePlannerDateFragment, (UserTraceAnalytics) DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                // The view model comes from the enclosing activity subcomponent's provider, not
                // from this fragment's module. Whether the four planner fragments and the activity
                // see one view model object depends on how that provider is built, not on this
                // subcomponent.
                AddCoursePlannerDateFragment_MembersInjector.injectViewModel(addCoursePlannerDateFragment, (AddCoursePlannerViewModel) AddCoursePlannerActivitySubcomponentImpl.this.provideAddCoursePlannerViewModelProvider.get());
                AddCoursePlannerDateFragment_MembersInjector.injectController(addCoursePlannerDateFragment, this.provideDateControllerProvider.get());
                return addCoursePlannerDateFragment;
            }

            @Override
            public void inject(AddCoursePlannerDateFragment addCoursePlannerDateFragment) {
                // Delegates and drops the returned instance. The fragment is changed in place.
                injectAddCoursePlannerDateFragment(addCoursePlannerDateFragment);
            }
        }

        public final class AddCoursePlannerDaysFragmentSubcomponentFactory implements AddCoursePlannerFragModule_ContributeAddCoursePlannerDaysFragment$AddCoursePlannerDaysFragmentSubcomponent.Factory {
            private AddCoursePlannerDaysFragmentSubcomponentFactory() {
            }

            @Override
            public AddCoursePlannerFragModule_ContributeAddCoursePlannerDaysFragment$AddCoursePlannerDaysFragmentSubcomponent create(AddCoursePlannerDaysFragment addCoursePlannerDaysFragment) {
                Preconditions.checkNotNull(addCoursePlannerDaysFragment);
                return new AddCoursePlannerDaysFragmentSubcomponentImpl(new AddCoursePlannerDaysFragmentModule(), addCoursePlannerDaysFragment);
            }
        }

        public final class AddCoursePlannerDaysFragmentSubcomponentImpl implements AddCoursePlannerFragModule_ContributeAddCoursePlannerDaysFragment$AddCoursePlannerDaysFragmentSubcomponent {
            private Provider<DaysController> provideDaysControllerProvider;

            private AddCoursePlannerDaysFragmentSubcomponentImpl(AddCoursePlannerDaysFragmentModule addCoursePlannerDaysFragmentModule, AddCoursePlannerDaysFragment addCoursePlannerDaysFragment) {
                initialize(addCoursePlannerDaysFragmentModule, addCoursePlannerDaysFragment);
            }

            public final void initialize(AddCoursePlannerDaysFragmentModule addCoursePlannerDaysFragmentModule, AddCoursePlannerDaysFragment addCoursePlannerDaysFragment) {
                // Memoized the same way as the date controller. One DaysController exists per
                // subcomponent instance, not per app or per activity.
                this.provideDaysControllerProvider = DoubleCheck.provider(AddCoursePlannerDaysFragmentModule_ProvideDaysControllerFactory.create(addCoursePlannerDaysFragmentModule));
            }

            public final AddCoursePlannerDaysFragment injectAddCoursePlannerDaysFragment(AddCoursePlannerDaysFragment addCoursePlannerDaysFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(addCoursePlannerDaysFragment, AddCoursePlannerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(addCoursePlannerDaysFragment, (UserTraceAnalytics) DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                AddCoursePlannerDaysFragment_MembersInjector.injectViewModel(addCoursePlannerDaysFragment, (AddCoursePlannerViewModel) AddCoursePlannerActivitySubcomponentImpl.this.provideAddCoursePlannerViewModelProvider.get());
                AddCoursePlannerDaysFragment_MembersInjector.injectController(addCoursePlannerDaysFragment, this.provideDaysControllerProvider.get());
                return addCoursePlannerDaysFragment;
            }

            @Override
            public void inject(AddCoursePlannerDaysFragment addCoursePlannerDaysFragment) {
                injectAddCoursePlannerDaysFragment(addCoursePlannerDaysFragment);
            }
        }

        public final class AddCoursePlannerPreferenceFragmentSubcomponentFactory implements AddCoursePlannerFragModule_ContributeAddCoursePlannerPreferenceFragment$AddCoursePlannerPreferenceFragmentSubcomponent.Factory {
            private AddCoursePlannerPreferenceFragmentSubcomponentFactory() {
            }

            @Override
            public AddCoursePlannerFragModule_ContributeAddCoursePlannerPreferenceFragment$AddCoursePlannerPreferenceFragmentSubcomponent create(AddCoursePlannerPreferenceFragment addCoursePlannerPreferenceFragment) {
                Preconditions.checkNotNull(addCoursePlannerPreferenceFragment);
                return new AddCoursePlannerPreferenceFragmentSubcomponentImpl(new AddCoursePlannerPreferenceFragmentModule(), addCoursePlannerPreferenceFragment);
            }
        }

        public final class AddCoursePlannerPreferenceFragmentSubcomponentImpl implements AddCoursePlannerFragModule_ContributeAddCoursePlannerPreferenceFragment$AddCoursePlannerPreferenceFragmentSubcomponent {
            private Provider<PreferenceController> providePreferenceEpoxyControllerProvider;

            private AddCoursePlannerPreferenceFragmentSubcomponentImpl(AddCoursePlannerPreferenceFragmentModule addCoursePlannerPreferenceFragmentModule, AddCoursePlannerPreferenceFragment addCoursePlannerPreferenceFragment) {
                initialize(addCoursePlannerPreferenceFragmentModule, addCoursePlannerPreferenceFragment);
            }

            public final void initialize(AddCoursePlannerPreferenceFragmentModule addCoursePlannerPreferenceFragmentModule, AddCoursePlannerPreferenceFragment addCoursePlannerPreferenceFragment) {
                // Memoized per subcomponent instance, so repeated get() calls while injecting this
                // fragment yield one PreferenceController.
                this.providePreferenceEpoxyControllerProvider = DoubleCheck.provider(AddCoursePlannerPreferenceFragmentModule_ProvidePreferenceEpoxyControllerFactory.create(addCoursePlannerPreferenceFragmentModule));
            }

            public final AddCoursePlannerPreferenceFragment injectAddCoursePlannerPreferenceFragment(AddCoursePlannerPreferenceFragment addCoursePlannerPreferenceFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(addCoursePlannerPreferenceFragment, AddCoursePlannerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(addCoursePlannerPreferenceFragment, (UserTraceAnalytics) DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                AddCoursePlannerPreferenceFragment_MembersInjector.injectViewModel(addCoursePlannerPreferenceFragment, (AddCoursePlannerViewModel) AddCoursePlannerActivitySubcomponentImpl.this.provideAddCoursePlannerViewModelProvider.get());
                AddCoursePlannerPreferenceFragment_MembersInjector.injectController(addCoursePlannerPreferenceFragment, this.providePreferenceEpoxyControllerProvider.get());
                return addCoursePlannerPreferenceFragment;
            }

            @Override
            public void inject(AddCoursePlannerPreferenceFragment addCoursePlannerPreferenceFragment) {
                injectAddCoursePlannerPreferenceFragment(addCoursePlannerPreferenceFragment);
            }
        }

        public final class AddCoursePlannerTimeFragmentSubcomponentFactory implements AddCoursePlannerFragModule_ContributeAddCoursePlannerTimeFragment$AddCoursePlannerTimeFragmentSubcomponent.Factory {
            private AddCoursePlannerTimeFragmentSubcomponentFactory() {
            }

            @Override
            public AddCoursePlannerFragModule_ContributeAddCoursePlannerTimeFragment$AddCoursePlannerTimeFragmentSubcomponent create(AddCoursePlannerTimeFragment addCoursePlannerTimeFragment) {
                // Fails on a null fragment even though the subcomponent constructor never uses the
                // argument.
                Preconditions.checkNotNull(addCoursePlannerTimeFragment);
                return new AddCoursePlannerTimeFragmentSubcomponentImpl(addCoursePlannerTimeFragment);
            }
        }

        /**
         * The time fragment has no module and no controller. The constructor takes the fragment
         * only to match the factory's signature and stores nothing.
         */
        public final class AddCoursePlannerTimeFragmentSubcomponentImpl implements AddCoursePlannerFragModule_ContributeAddCoursePlannerTimeFragment$AddCoursePlannerTimeFragmentSubcomponent {
            private AddCoursePlannerTimeFragmentSubcomponentImpl(AddCoursePlannerTimeFragment addCoursePlannerTimeFragment) {
            }

            public final AddCoursePlannerTimeFragment injectAddCoursePlannerTimeFragment(AddCoursePlannerTimeFragment addCoursePlannerTimeFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(addCoursePlannerTimeFragment, AddCoursePlannerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(addCoursePlannerTimeFragment, (UserTraceAnalytics) DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                // Unlike the other planner fragments, no controller is injected here, only the
                // base class members and the shared view model.
                AddCoursePlannerTimeFragment_MembersInjector.injectViewModel(addCoursePlannerTimeFragment, (AddCoursePlannerViewModel) AddCoursePlannerActivitySubcomponentImpl.this.provideAddCoursePlannerViewModelProvider.get());
                return addCoursePlannerTimeFragment;
            }

            @Override
            public void inject(AddCoursePlannerTimeFragment addCoursePlannerTimeFragment) {
                injectAddCoursePlannerTimeFragment(addCoursePlannerTimeFragment);
            }
        }
    }

    public final class AddCoursePlannerActivitySubcomponentFactory implements HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent.Factory {
        private AddCoursePlannerActivitySubcomponentFactory() {
        }

        @Override
        public HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent create(AddCoursePlannerActivity addCoursePlannerActivity) {
            // Rejects a null activity before the module and subcomponent are created.
            Preconditions.checkNotNull(addCoursePlannerActivity);
            // Each activity instance gets its own subcomponent and a fresh
            // AddCoursePlannerActivityModule. Providers held by that subcomponent therefore live
            // only as long as it does.
            return new AddCoursePlannerActivitySubcomponentImpl(new AddCoursePlannerActivityModule(), addCoursePlannerActivity);
        }
    }

    /**
     * Subcomponent for the weekly summary activity. It holds providers for the bottom sheet
     * factory, the activity, the controller and the view model, all assigned in initialize.
     */
    public final class WeeklySummaryActivitySubcomponentImpl implements HomeModule_BindWeeklySummaryActivity$WeeklySummaryActivitySubcomponent {
        private Provider<AcheivementsFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent.Factory> achievementDescriptionBottomSheetSubcomponentFactoryProvider;
        private Provider<WeeklySummaryActivity> arg0Provider;
        private Provider<WeeklySummaryController> getControllerProvider;
        private Provider<WeeklySummaryViewModel> providesProfileViewModelProvider;

        private WeeklySummaryActivitySubcomponentImpl(WeeklySummaryActivityModule weeklySummaryActivityModule, WeeklySummaryActivity weeklySummaryActivity) {
            // Every provider field is assigned inside initialize. Anything that reads them must
            // run after the constructor returns.
            initialize(weeklySummaryActivityModule, weeklySummaryActivity);
        }
    }
}
