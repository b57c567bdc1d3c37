package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadCameraFragment$AadCameraFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadCropDoubtPhotoFragment$AadCropDoubtPhotoFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadDoubtSubmissionFragment$AadDoubtSubmissionFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadHomeFragment$AadHomeFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadHomeFragmentVersion1$AadHomeVersion1FragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadImagePreviewFragment$AadImagePreviewFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadLoaderFragment$AadLoaderFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadMyDoubtsFragment$AadMyDoubtsFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadSubmitToEducatorFragment$AadSubmitToEducatorFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadWelcomeFragment$AadWelcomeFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeDoubtSolutionFragment$AadDoubtSolutionFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeFeedbackOptionsFragment$FeedbackOptionsFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributePaperSetQuestionsFragment$PaperSetQuestionsFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributePaperSetTopicsFragment$PaperSetTopicsFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributePaperSetsFragment$PaperSetsFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeQuestionPillChooserFragment$QuestionPillChooserFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeTextBookChaptersFragment$TextBookChaptersFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeTextBookQuestionsFragment$TextBookQuestionsFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeTextBooksFragment$TextBooksFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeTipsToCaptureDoubtFragment$TipsToCaptureDoubtFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityModule;
import com.quadator.askadoubt.di.AadActivityModule_ProvideAadViewModelFactory;
import com.quadator.askadoubt.di.aadmodules.AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.askadoubt.ui.AskADoubtActivity_MembersInjector;
import com.quadator.askadoubt.ui.fragments.AadImagePreviewFragment;
import com.quadator.askadoubt.ui.fragments.doubtsubmission.AadSubmitToEducatorFragment;
import com.quadator.askadoubt.ui.fragments.doubtsubmission.AadSubmitToEducatorFragment_MembersInjector;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level graph. The nested activity and fragment subcomponents read these four
 * providers through DaggerAppComponent.this, so they all use these same provider objects. Whether
 * each get() returns a shared object depends on how each provider was built.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AppViewModelFactory> appViewModelFactoryProvider;
    private Provider<ApplicationSharedPrefProvider> getApplicationSharedPrefProvider;
    private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;
    private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

    /**
     * Per-activity graph for AskADoubtActivity. As a non-static inner class it can only exist
     * alongside a DaggerAppComponent instance. The fragment subcomponents nested in it read its
     * view model provider, which is how the activity and its fragments end up with the same
     * AadViewModel.
     */
    public final class AskADoubtActivitySubcomponentImpl implements AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent {
        /**
         * Wrapped in DoubleCheck in initialize. The first get() builds the view model, and every
         * later get() on this subcomponent returns that same object.
         */
        private Provider<AadViewModel> provideAadViewModelProvider;
        /**
         * Holds the activity passed to initialize. It is used only as an input to the view model
         * factory.
         */
        private Provider<AskADoubtActivity> arg0Provider;
        private Provider<AadActivityFragmentsModule_ContributeAadCameraFragment$AadCameraFragmentSubcomponent.Factory> aadCameraFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeAadCropDoubtPhotoFragment$AadCropDoubtPhotoFragmentSubcomponent.Factory> aadCropDoubtPhotoFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeDoubtSolutionFragment$AadDoubtSolutionFragmentSubcomponent.Factory> aadDoubtSolutionFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeAadDoubtSubmissionFragment$AadDoubtSubmissionFragmentSubcomponent.Factory> aadDoubtSubmissionFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeAadHomeFragment$AadHomeFragmentSubcomponent.Factory> aadHomeFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeAadHomeFragmentVersion1$AadHomeVersion1FragmentSubcomponent.Factory> aadHomeVersion1FragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeAadImagePreviewFragment$AadImagePreviewFragmentSubcomponent.Factory> aadImagePreviewFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeAadLoaderFragment$AadLoaderFragmentSubcomponent.Factory> aadLoaderFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeAadMyDoubtsFragment$AadMyDoubtsFragmentSubcomponent.Factory> aadMyDoubtsFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeAadSubmitToEducatorFragment$AadSubmitToEducatorFragmentSubcomponent.Factory> aadSubmitToEducatorFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeAadWelcomeFragment$AadWelcomeFragmentSubcomponent.Factory> aadWelcomeFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeFeedbackOptionsFragment$FeedbackOptionsFragmentSubcomponent.Factory> feedbackOptionsFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributePaperSetQuestionsFragment$PaperSetQuestionsFragmentSubcomponent.Factory> paperSetQuestionsFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributePaperSetTopicsFragment$PaperSetTopicsFragmentSubcomponent.Factory> paperSetTopicsFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributePaperSetsFragment$PaperSetsFragmentSubcomponent.Factory> paperSetsFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeQuestionPillChooserFragment$QuestionPillChooserFragmentSubcomponent.Factory> questionPillChooserFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeTextBookChaptersFragment$TextBookChaptersFragmentSubcomponent.Factory> textBookChaptersFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeTextBookQuestionsFragment$TextBookQuestionsFragmentSubcomponent.Factory> textBookQuestionsFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeTextBooksFragment$TextBooksFragmentSubcomponent.Factory> textBooksFragmentSubcomponentFactoryProvider;
        private Provider<AadActivityFragmentsModule_ContributeTipsToCaptureDoubtFragment$TipsToCaptureDoubtFragmentSubcomponent.Factory> tipsToCaptureDoubtFragmentSubcomponentFactoryProvider;

        /**
         * Must run before inject or any fragment factory is requested. Until then every Provider
         * field here is null, and a get() on one would throw NullPointerException.
         */
        public final void initialize(final AadActivityModule module, final AskADoubtActivity activity) {
          // Each of the twenty fragment-factory providers builds a new factory on every get()
          // rather than caching one. Nothing beyond the anonymous providers is created here. None
          // of these assignments reads another, so their order among themselves does not matter.
          this.aadHomeVersion1FragmentSubcomponentFactoryProvider = new Provider<AadActivityFragmentsModule_ContributeAadHomeFragmentVersion1$AadHomeVersion1FragmentSubcomponent.Factory>() {
            @Override
            public AadActivityFragmentsModule_ContributeAadHomeFragmentVersion1$AadHomeVersion1FragmentSubcomponent.Factory get() {
              return new AadHomeVersion1FragmentSubcomponentFactory();
            }
          };
          this.aadHomeFragmentSubcomponentFactoryProvider = new Provider<AadActivityFragmentsModule_ContributeAadHomeFragment$AadHomeFragmentSubcomponent.Factory>() {
            @Override
            public AadActivityFragmentsModule_ContributeAadHomeFragment$AadHomeFragmentSubcomponent.Factory get() {
              return new AadHomeFragmentSubcomponentFactory();
            }
          };
          this.textBooksFragmentSubcomponentFactoryProvider = new Provider<AadActivityFragmentsModule_ContributeTextBooksFragment$TextBooksFragmentSubcomponent.Factory>() {
            @Override
            public AadActivityFragmentsModule_ContributeTextBooksFragment$TextBooksFragmentSubcomponent.Factory get() {
              return new TextBooksFragmentSubcomponentFactory();
            }
          };
          this.paperSetsFragmentSubcomponentFactoryProvider = new Provider<AadActivityFragmentsModule_ContributePaperSetsFragment$PaperSetsFragmentSubcomponent.Factory>() {
            @Override
            public AadActivityFragmentsModule_ContributePaperSetsFragment$PaperSetsFragmentSubcomponent.Factory get() {
              return new PaperSetsFragmentSubcomponentFactory();
            }
          };
          this.paperSetTopicsFragmentSubcomponentFactoryProvider = new Provider<AadActivityFragmentsModule_ContributePaperSetTopicsFragment$PaperSetTopicsFragmentSubcomponent.Factory>() {
            @Override
            public AadActivityFragmentsModule_ContributePaperSetTopicsFragment$PaperSetTopicsFragmentSubcomponent.Factory get() {
              return new PaperSetTopicsFragmentSubcomponentFactory();
            }
          };
          this.textBookChaptersFragmentSubcomponentFactoryProvider = new Provider<AadActivityFragmentsModule_ContributeTextBookChaptersFragment$TextBookChaptersFragmentSubcomponent.Factory>() {
            @Override
            public AadActivityFragmentsModule_ContributeTextBookChaptersFragment$TextBookChaptersFragmentSubcomponent.Factory get() {
              return new TextBookChaptersFragmentSubcomponentFactory();
            }
          };
          this.textBookQuestionsFragmentSubcomponentFactoryProvider = new Provider<AadActivityFragmentsModule_ContributeTextBookQuestionsFragment$TextBookQuestionsFragmentSubcomponent.Factory>() {
            @Override
            public AadActivityFragmentsModule_ContributeTextBookQuestionsFragment$TextBookQuestionsFragmentSubcomponent.Factory get() {
              return new TextBookQuestionsFragmentSubcomponentFactory();
            }
          };
          this.paperSetQuestionsFragmentSubcomponentFactoryProvider = new Provider<AadActivityFragmentsModule_ContributePaperSetQuestionsFragment$PaperSetQuestionsFragmentSubcomponent.Factory>() {
            @Override
            public AadActivityFragmentsModule_ContributePaperSetQuestionsFragment$PaperSetQuestionsFragmentSubcomponent.Factory get() {
              return new PaperSetQuestionsFragmentSubcomponentFactory();
            }
          };
          this.questionPillChooserFragmentSubcomponentFactoryProvider = new Provider<AadActivityFragmentsModule_ContributeQuestionPillChooserFragment$QuestionPillChooserFragmentSubcomponent.Factory>() {
            @Override
            public AadActivityFragmentsModule_ContributeQuestionPillChooserFragment$QuestionPillChooserFragmentSubcomponent.Factory get() {
              return new QuestionPillChooserFragmentSubcomponentFactory();
            }
          };
          this.aadWelcomeFragmentSubcomponentFactoryProvider = new Provider<AadActivityFragmentsModule_ContributeAadWelcomeFragment$AadWelcomeFragmentSubcomponent.Factory>() {
            @Override
            public AadActivityFragmentsModule_ContributeAadWelcomeFragment$AadWelcomeFragmentSubcomponent.Factory get() {
              return new AadWelcomeFragmentSubcomponentFactory();
            }
          };
          this.aadLoaderFragmentSubcomponentFactoryProvider = new Provider<AadActivityFragmentsModule_ContributeAadLoaderFragment$AadLoaderFragmentSubcomponent.Factory>() {
            @Override
            public AadActivityFragmentsModule_ContributeAadLoaderFragment$AadLoaderFragmentSubcomponent.Factory get() {
              return new AadLoaderFragmentSubcomponentFactory();
            }
          };
          this.aadMyDoubtsFragmentSubcomponentFactoryProvider = new Provider<AadActivityFragmentsModule_ContributeAadMyDoubtsFragment$AadMyDoubtsFragmentSubcomponent.Factory>() {
            @Override
            public AadActivityFragmentsModule_ContributeAadMyDoubtsFragment$AadMyDoubtsFragmentSubcomponent.Factory get() {
              return new AadMyDoubtsFragmentSubcomponentFactory();
            }
          };
          this.aadDoubtSolutionFragmentSubcomponentFactoryProvider = new Provider<AadActivityFragmentsModule_ContributeDoubtSolutionFragment$AadDoubtSolutionFragmentSubcomponent.Factory>() {
            @Override
            public AadActivityFragmentsModule_ContributeDoubtSolutionFragment$AadDoubtSolutionFragmentSubcomponent.Factory get() {
              return new AadDoubtSolutionFragmentSubcomponentFactory();
            }
          };
          this.feedbackOptionsFragmentSubcomponentFactoryProvider = new Provider<AadActivityFragmentsModule_ContributeFeedbackOptionsFragment$FeedbackOptionsFragmentSubcomponent.Factory>() {
            @Override
            public AadActivityFragmentsModule_ContributeFeedbackOptionsFragment$FeedbackOptionsFragmentSubcomponent.Factory get() {
              return new FeedbackOptionsFragmentSubcomponentFactory();
            }
          };
          this.tipsToCaptureDoubtFragmentSubcomponentFactoryProvider = new Provider<AadActivityFragmentsModule_ContributeTipsToCaptureDoubtFragment$TipsToCaptureDoubtFragmentSubcomponent.Factory>() {
            @Override
            public AadActivityFragmentsModule_ContributeTipsToCaptureDoubtFragment$TipsToCaptureDoubtFragmentSubcomponent.Factory get() {
              return new TipsToCaptureDoubtFragmentSubcomponentFactory();
            }
          };
          this.aadCameraFragmentSubcomponentFactoryProvider = new Provider<AadActivityFragmentsModule_ContributeAadCameraFragment$AadCameraFragmentSubcomponent.Factory>() {
            @Override
            public AadActivityFragmentsModule_ContributeAadCameraFragment$AadCameraFragmentSubcomponent.Factory get() {
              return new AadCameraFragmentSubcomponentFactory();
            }
          };
          this.aadCropDoubtPhotoFragmentSubcomponentFactoryProvider = new Provider<AadActivityFragmentsModule_ContributeAadCropDoubtPhotoFragment$AadCropDoubtPhotoFragmentSubcomponent.Factory>() {
            @Override
            public AadActivityFragmentsModule_ContributeAadCropDoubtPhotoFragment$AadCropDoubtPhotoFragmentSubcomponent.Factory get() {
              return new AadCropDoubtPhotoFragmentSubcomponentFactory();
            }
          };
          this.aadDoubtSubmissionFragmentSubcomponentFactoryProvider = new Provider<AadActivityFragmentsModule_ContributeAadDoubtSubmissionFragment$AadDoubtSubmissionFragmentSubcomponent.Factory>() {
            @Override
            public AadActivityFragmentsModule_ContributeAadDoubtSubmissionFragment$AadDoubtSubmissionFragmentSubcomponent.Factory get() {
              return new AadDoubtSubmissionFragmentSubcomponentFactory();
            }
          };
          this.aadImagePreviewFragmentSubcomponentFactoryProvider = new Provider<AadActivityFragmentsModule_ContributeAadImagePreviewFragment$AadImagePreviewFragmentSubcomponent.Factory>() {
            @Override
            public AadActivityFragmentsModule_ContributeAadImagePreviewFragment$AadImagePreviewFragmentSubcomponent.Factory get() {
              return new AadImagePreviewFragmentSubcomponentFactory();
            }
          };
          this.aadSubmitToEducatorFragmentSubcomponentFactoryProvider = new Provider<AadActivityFragmentsModule_ContributeAadSubmitToEducatorFragment$AadSubmitToEducatorFragmentSubcomponent.Factory>() {
            @Override
            public AadActivityFragmentsModule_ContributeAadSubmitToEducatorFragment$AadSubmitToEducatorFragmentSubcomponent.Factory get() {
              return new AadSubmitToEducatorFragmentSubcomponentFactory();
            }
          };
          // Must stay before the next line. The view model factory captures arg0Provider's current
          // value when it is created there, so swapping the two lines would hand it null.
          // InstanceFactory.create throws NullPointerException on a null activity, so a null
          // activity fails here rather than at first injection.
          this.arg0Provider = InstanceFactory.create(activity);
          // DoubleCheck makes this provider single-instance and thread-safe for the lifetime of
          // this subcomponent. The outer appViewModelFactoryProvider is read at this moment, so it
          // must already be set on the application component.
          this.provideAadViewModelProvider = DoubleCheck.provider(AadActivityModule_ProvideAadViewModelFactory.create(module, arg0Provider, DaggerAppComponent.this.appViewModelFactoryProvider));
        }

        @Override
        public void inject(AskADoubtActivity askADoubtActivity) {
          injectAskADoubtActivity(askADoubtActivity);
        }

        /**
         * Fills the activity's injected fields and returns the same instance. Whichever
         * provideAadViewModelProvider.get() runs first, here or in a fragment, is the call that
         * actually builds the AadViewModel from this activity.
         */
        public final AskADoubtActivity injectAskADoubtActivity(AskADoubtActivity instance) {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          AskADoubtActivity_MembersInjector.injectViewModel(instance, provideAadViewModelProvider.get());
          // Taken from the application component, not from this activity graph.
          AskADoubtActivity_MembersInjector.injectApplicationSharedPrefProvider(instance, DaggerAppComponent.this.getApplicationSharedPrefProvider.get());
          return instance;
        }

        /**
         * Graph for one AadSubmitToEducatorFragment. It holds no state of its own: the fragment
         * argument is not kept. Every value comes from the enclosing activity subcomponent or the
         * application component at injection time.
         */
        public final class AadSubmitToEducatorFragmentSubcomponentImpl implements AadActivityFragmentsModule_ContributeAadSubmitToEducatorFragment$AadSubmitToEducatorFragmentSubcomponent {
            private AadSubmitToEducatorFragmentSubcomponentImpl(AadSubmitToEducatorFragment fragment) {
            }

            /**
             * Not cached. Every call builds a new AskADoubtEvents around the analytics manager
             * returned at that moment, so each injection gets its own events object.
             */
            public final AskADoubtEvents getAskADoubtEvents() {
              return new AskADoubtEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
            }

            @Override
            public void inject(AadSubmitToEducatorFragment aadSubmitToEducatorFragment) {
              injectAadSubmitToEducatorFragment(aadSubmitToEducatorFragment);
            }

            public final AadSubmitToEducatorFragment injectAadSubmitToEducatorFragment(AadSubmitToEducatorFragment instance) {
              DaggerFragment_MembersInjector.injectAndroidInjector(instance, AskADoubtActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
              // Same application-level provider the other fragment graphs use.
              UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
              // Same DoubleCheck provider the activity was injected from. This fragment therefore
              // receives the very AadViewModel instance held by the activity of this subcomponent.
              AadSubmitToEducatorFragment_MembersInjector.injectAadViewModel(instance, AskADoubtActivitySubcomponentImpl.this.provideAadViewModelProvider.get());
              // A fresh AskADoubtEvents per injection. Re-injecting the fragment replaces its
              // events object.
              AadSubmitToEducatorFragment_MembersInjector.injectEvents(instance, getAskADoubtEvents());
              return instance;
            }
        }

        /**
         * Keeps no state. Each create call returns a new subcomponent.
         */
        public final class AadSubmitToEducatorFragmentSubcomponentFactory implements AadActivityFragmentsModule_ContributeAadSubmitToEducatorFragment$AadSubmitToEducatorFragmentSubcomponent.Factory {
            private AadSubmitToEducatorFragmentSubcomponentFactory() {
            }

            @Override
            public AadActivityFragmentsModule_ContributeAadSubmitToEducatorFragment$AadSubmitToEducatorFragmentSubcomponent create(
                AadSubmitToEducatorFragment fragment) {
              // A null fragment throws NullPointerException here, before any subcomponent is
              // created. The Impl constructor neither checks nor keeps the fragment.
              Preconditions.checkNotNull(fragment);
              return new AadSubmitToEducatorFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects only the base fields: the android injector and the user-trace analytics. Unlike
         * the submit fragment, this one receives no view model or events from this graph.
         */
        public final class AadImagePreviewFragmentSubcomponentImpl implements AadActivityFragmentsModule_ContributeAadImagePreviewFragment$AadImagePreviewFragmentSubcomponent {
            private AadImagePreviewFragmentSubcomponentImpl(AadImagePreviewFragment fragment) {
            }

            @Override
            public void inject(AadImagePreviewFragment aadImagePreviewFragment) {
              injectAadImagePreviewFragment(aadImagePreviewFragment);
            }

            public final AadImagePreviewFragment injectAadImagePreviewFragment(AadImagePreviewFragment instance) {
              DaggerFragment_MembersInjector.injectAndroidInjector(instance, AskADoubtActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
              UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
              return instance;
            }
        }
      }
}
