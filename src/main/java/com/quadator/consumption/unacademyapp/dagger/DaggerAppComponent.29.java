package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider;
import com.quadator.enrollments.EnrollmentsActivity;
import com.quadator.enrollments.EnrollmentsViewModel;
import com.quadator.enrollments.dagger.EnrollmentsActivityFragmentsModule_ContributeEnrollmentsCourseFragment$EnrollmentsCourseFragmentSubcomponent;
import com.quadator.enrollments.dagger.EnrollmentsActivityFragmentsModule_ContributeEnrollmentsFilterBSFragment$EnrollmentFilterBottomSheetSubcomponent;
import com.quadator.enrollments.dagger.EnrollmentsActivityFragmentsModule_ContributeEnrollmentsHomeFragment$EnrollmentsHomeFragmentSubcomponent;
import com.quadator.enrollments.dagger.EnrollmentsActivityFragmentsModule_ContributeEnrollmentsPastCoursesFragment$EnrollmentsPastCoursesFragmentSubcomponent;
import com.quadator.enrollments.dagger.EnrollmentsActivityModule;
import com.quadator.enrollments.dagger.EnrollmentsModule_ContributeEnrollmentsActivity$EnrollmentsActivitySubcomponent;
import com.quadator.notes.NotesActivity;
import com.quadator.notes.NotesViewModel;
import com.quadator.notes.dagger.NotesActivityFragmentsModule_ContributeNotesConceptsFragment$NotesConceptsFragmentSubcomponent;
import com.quadator.notes.dagger.NotesActivityFragmentsModule_ContributeNotesListFragment$NotesListFragmentSubcomponent;
import com.quadator.notes.dagger.NotesActivityFragmentsModule_ContributeNotesTopicListFragment$NotesTopicListFragmentSubcomponent;
import com.quadator.notes.dagger.NotesActivityFragmentsModule_ContributeNotesWelcomeFragment$NotesWelcomeFragmentSubcomponent;
import com.quadator.notes.dagger.NotesActivityModule;
import com.quadator.notes.dagger.NotesModule_ContributeNotesActivity$NotesActivitySubcomponent;
import com.quadator.notes.ui.NotesConceptsFragment;
import com.quadator.notes.ui.NotesConceptsFragment_MembersInjector;
import com.quadator.notes.ui.NotesListFragment;
import com.quadator.notes.ui.NotesListFragment_MembersInjector;
import com.quadator.notes.ui.NotesTopicListFragment;
import com.quadator.notes.ui.NotesTopicListFragment_MembersInjector;
import com.quadator.notes.ui.NotesWelcomeFragment;
import com.quadator.notes.ui.NotesWelcomeFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the application-wide bindings. Every subcomponent below is an inner class, so it reaches
 * these providers through DaggerAppComponent.this, and all activities and fragments draw from the
 * same provider instances.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ApplicationSharedPrefProvider> getApplicationSharedPrefProvider;
    private Provider<NavigationInterface> provideNavigationHelperProvider;
    private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

    /**
     * Builds one notes-activity subcomponent per NotesActivity. The private constructor means only
     * the enclosing component can hand out this factory.
     */
    public final class NotesActivitySubcomponentFactory implements NotesModule_ContributeNotesActivity$NotesActivitySubcomponent.Factory {
        private NotesActivitySubcomponentFactory() {
        }

        @Override
        public NotesModule_ContributeNotesActivity$NotesActivitySubcomponent create(NotesActivity notesActivity) {
            // A null activity fails here with a NullPointerException, before any module or
            // subcomponent is built.
            Preconditions.checkNotNull(notesActivity);
            // A fresh NotesActivityModule is made for every activity, so nothing held by that
            // module carries over from one NotesActivity to the next.
            return new NotesActivitySubcomponentImpl(new NotesActivityModule(), notesActivity);
        }
    }

    /**
     * Owns the NotesViewModel provider that all four notes fragments read. Fragment injection
     * therefore has to go through this activity's subcomponent, not through the app component
     * directly.
     */
    public final class NotesActivitySubcomponentImpl implements NotesModule_ContributeNotesActivity$NotesActivitySubcomponent {
        private Provider<NotesViewModel> provideNotesViewModelProvider;

        public final class NotesConceptsFragmentSubcomponentFactory implements NotesActivityFragmentsModule_ContributeNotesConceptsFragment$NotesConceptsFragmentSubcomponent.Factory {
            private NotesConceptsFragmentSubcomponentFactory() {
            }

            @Override
            public NotesActivityFragmentsModule_ContributeNotesConceptsFragment$NotesConceptsFragmentSubcomponent create(NotesConceptsFragment notesConceptsFragment) {
                Preconditions.checkNotNull(notesConceptsFragment);
                return new NotesConceptsFragmentSubcomponentImpl(notesConceptsFragment);
            }
        }

        public final class NotesConceptsFragmentSubcomponentImpl implements NotesActivityFragmentsModule_ContributeNotesConceptsFragment$NotesConceptsFragmentSubcomponent {
            /**
             * The fragment argument is not stored. Injection works on whatever instance is passed
             * to inject.
             */
            private NotesConceptsFragmentSubcomponentImpl(NotesConceptsFragment notesConceptsFragment) {
            }

            /**
             * Members are set supertype first: the dagger fragment's injector, then the analytics
             * base fields, then this fragment's own fields. This follows the javax.inject rule
             * that superclass members are injected before subclass members. Reordering could leave
             * a base-class field unset when subclass injection code runs.
             */
            public final NotesConceptsFragment injectNotesConceptsFragment(NotesConceptsFragment notesConceptsFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(notesConceptsFragment, NotesActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(notesConceptsFragment, (UserTraceAnalytics) DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                // The view model comes from the enclosing activity subcomponent, not the app
                // component. Sharing one instance with sibling fragments depends on how that
                // provider is scoped.
                NotesConceptsFragment_MembersInjector.injectNotesViewModel(notesConceptsFragment, (NotesViewModel) NotesActivitySubcomponentImpl.this.provideNotesViewModelProvider.get());
                NotesConceptsFragment_MembersInjector.injectNavigationInterface(notesConceptsFragment, (NavigationInterface) DaggerAppComponent.this.provideNavigationHelperProvider.get());
                // Notes events come from a method on the app component rather than a stored
                // provider, so each injection calls it again.
                NotesConceptsFragment_MembersInjector.injectNotesEvents(notesConceptsFragment, DaggerAppComponent.this.getNotesEvents());
                return notesConceptsFragment;
            }

            /**
             * This is the entry point the injector framework calls. It discards the returned
             * fragment, which injectNotesConceptsFragment only returns for chaining.
             */
            @Override
            public void inject(NotesConceptsFragment notesConceptsFragment) {
                injectNotesConceptsFragment(notesConceptsFragment);
            }
        }

        public final class NotesListFragmentSubcomponentFactory implements NotesActivityFragmentsModule_ContributeNotesListFragment$NotesListFragmentSubcomponent.Factory {
            private NotesListFragmentSubcomponentFactory() {
            }

            @Override
            public NotesActivityFragmentsModule_ContributeNotesListFragment$NotesListFragmentSubcomponent create(NotesListFragment notesListFragment) {
                Preconditions.checkNotNull(notesListFragment);
                return new NotesListFragmentSubcomponentImpl(notesListFragment);
            }
        }

        public final class NotesListFragmentSubcomponentImpl implements NotesActivityFragmentsModule_ContributeNotesListFragment$NotesListFragmentSubcomponent {
            /**
             * Uses the same supertype-first order as the other notes fragments.
             */
            public final NotesListFragment injectNotesListFragment(NotesListFragment notesListFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(notesListFragment, NotesActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(notesListFragment, (UserTraceAnalytics) DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                NotesListFragment_MembersInjector.injectNotesViewModel(notesListFragment, (NotesViewModel) NotesActivitySubcomponentImpl.this.provideNotesViewModelProvider.get());
                NotesListFragment_MembersInjector.injectNavigationInterface(notesListFragment, (NavigationInterface) DaggerAppComponent.this.provideNavigationHelperProvider.get());
                NotesListFragment_MembersInjector.injectNotesEvents(notesListFragment, DaggerAppComponent.this.getNotesEvents());
                return notesListFragment;
            }
        }

        public final class NotesTopicListFragmentSubcomponentFactory implements NotesActivityFragmentsModule_ContributeNotesTopicListFragment$NotesTopicListFragmentSubcomponent.Factory {
            private NotesTopicListFragmentSubcomponentFactory() {
            }

            @Override
            public NotesActivityFragmentsModule_ContributeNotesTopicListFragment$NotesTopicListFragmentSubcomponent create(NotesTopicListFragment notesTopicListFragment) {
                Preconditions.checkNotNull(notesTopicListFragment);
                return new NotesTopicListFragmentSubcomponentImpl(notesTopicListFragment);
            }
        }

        public final class NotesTopicListFragmentSubcomponentImpl implements NotesActivityFragmentsModule_ContributeNotesTopicListFragment$NotesTopicListFragmentSubcomponent {
            private NotesTopicListFragmentSubcomponentImpl(NotesTopicListFragment notesTopicListFragment) {
            }

            /**
             * Unlike the list and concepts fragments, this one gets no NavigationInterface. Code
             * in this fragment that needs navigation has no injected instance to use.
             */
            public final NotesTopicListFragment injectNotesTopicListFragment(NotesTopicListFragment notesTopicListFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(notesTopicListFragment, NotesActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(notesTopicListFragment, (UserTraceAnalytics) DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                NotesTopicListFragment_MembersInjector.injectNotesViewModel(notesTopicListFragment, (NotesViewModel) NotesActivitySubcomponentImpl.this.provideNotesViewModelProvider.get());
                NotesTopicListFragment_MembersInjector.injectNotesEvents(notesTopicListFragment, DaggerAppComponent.this.getNotesEvents());
                return notesTopicListFragment;
            }

            @Override
            public void inject(NotesTopicListFragment notesTopicListFragment) {
                injectNotesTopicListFragment(notesTopicListFragment);
            }
        }

        public final class NotesWelcomeFragmentSubcomponentFactory implements NotesActivityFragmentsModule_ContributeNotesWelcomeFragment$NotesWelcomeFragmentSubcomponent.Factory {
            private NotesWelcomeFragmentSubcomponentFactory() {
            }

            @Override
            public NotesActivityFragmentsModule_ContributeNotesWelcomeFragment$NotesWelcomeFragmentSubcomponent create(NotesWelcomeFragment notesWelcomeFragment) {
                Preconditions.checkNotNull(notesWelcomeFragment);
                return new NotesWelcomeFragmentSubcomponentImpl(notesWelcomeFragment);
            }
        }

        public final class NotesWelcomeFragmentSubcomponentImpl implements NotesActivityFragmentsModule_ContributeNotesWelcomeFragment$NotesWelcomeFragmentSubcomponent {
            private NotesWelcomeFragmentSubcomponentImpl(NotesWelcomeFragment notesWelcomeFragment) {
            }

            /**
             * This is the only notes fragment that receives ApplicationSharedPrefProvider. Its
             * view model setter is injectViewModel rather than injectNotesViewModel, so the field
             * names differ from the sibling fragments.
             */
            public final NotesWelcomeFragment injectNotesWelcomeFragment(NotesWelcomeFragment notesWelcomeFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(notesWelcomeFragment, NotesActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(notesWelcomeFragment, (UserTraceAnalytics) DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                NotesWelcomeFragment_MembersInjector.injectApplicationSharedPrefProvider(notesWelcomeFragment, (ApplicationSharedPrefProvider) DaggerAppComponent.this.getApplicationSharedPrefProvider.get());
                NotesWelcomeFragment_MembersInjector.injectViewModel(notesWelcomeFragment, (NotesViewModel) NotesActivitySubcomponentImpl.this.provideNotesViewModelProvider.get());
                NotesWelcomeFragment_MembersInjector.injectNotesEvents(notesWelcomeFragment, DaggerAppComponent.this.getNotesEvents());
                return notesWelcomeFragment;
            }

            @Override
            public void inject(NotesWelcomeFragment notesWelcomeFragment) {
                injectNotesWelcomeFragment(notesWelcomeFragment);
            }
        }
    }

    /**
     * Holds one provider per enrollments fragment factory plus the activity and view model
     * providers, all scoped to a single EnrollmentsActivity.
     */
    public final class EnrollmentsActivitySubcomponentImpl implements EnrollmentsModule_ContributeEnrollmentsActivity$EnrollmentsActivitySubcomponent {
        private Provider<EnrollmentsActivity> arg0Provider;
        private Provider<EnrollmentsActivityFragmentsModule_ContributeEnrollmentsFilterBSFragment$EnrollmentFilterBottomSheetSubcomponent.Factory> enrollmentFilterBottomSheetSubcomponentFactoryProvider;
        private Provider<EnrollmentsActivityFragmentsModule_ContributeEnrollmentsCourseFragment$EnrollmentsCourseFragmentSubcomponent.Factory> enrollmentsCourseFragmentSubcomponentFactoryProvider;
        private Provider<EnrollmentsActivityFragmentsModule_ContributeEnrollmentsHomeFragment$EnrollmentsHomeFragmentSubcomponent.Factory> enrollmentsHomeFragmentSubcomponentFactoryProvider;
        private Provider<EnrollmentsActivityFragmentsModule_ContributeEnrollmentsPastCoursesFragment$EnrollmentsPastCoursesFragmentSubcomponent.Factory> enrollmentsPastCoursesFragmentSubcomponentFactoryProvider;
        private Provider<EnrollmentsViewModel> provideEnrollmentsViewModelProvider;

        /**
         * All provider fields are assigned once, during construction, from the module and activity
         * passed in.
         */
        private EnrollmentsActivitySubcomponentImpl(EnrollmentsActivityModule enrollmentsActivityModule, EnrollmentsActivity enrollmentsActivity) {
            initialize(enrollmentsActivityModule, enrollmentsActivity);
        }
    }
}
