package com.quadator.consumption.unacademyapp.dagger;

import com.google.common.collect.ImmutableMap;
import com.quadator.askadoubt.di.aadmodules.AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.browse.dagger.BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent;
import com.quadator.browse.dagger.BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.browse.ui.LevelsFAQsActivity;
import com.quadator.consumption.setup.glo.GLOActivity;
import com.quadator.consumption.setup.glo.GoalSelectionActivity;
import com.quadator.consumption.setup.glo.blocker.GLOBlockerActivity;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGloActivity$GLOActivitySubcomponent;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGloBlockerActivity$GLOBlockerActivitySubcomponent;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGoalSelectionActivity$GoalSelectionActivitySubcomponent;
import com.quadator.consumption.setup.recommendation.RecommendationActivity;
import com.quadator.consumption.unacademyapp.download.di.DownloadModule_ContributeDownloadActivity$DownloadActivitySubcomponent;
import com.quadator.consumption.unacademyapp.download.ui.DownloadActivity;
import com.quadator.enrollments.EnrollmentsActivity;
import com.quadator.enrollments.dagger.EnrollmentsModule_ContributeEnrollmentsActivity$EnrollmentsActivitySubcomponent;
import com.quadator.livementorship.di.LmModule_ContributeLmActivity$LMActivitySubcomponent;
import com.quadator.livementorship.di.LmModule_ContributeLmSessionDetailsDialogFragment$LMSessionDetailsDialogFragmentSubcomponent;
import com.quadator.livementorship.di.LmModule_ContributeLmSessionsExhaustedDialogFragment$LMSessionsExhaustedDialogFragmentSubcomponent;
import com.quadator.livementorship.ui.LMActivity;
import com.quadator.livementorship.ui.LMSessionDetailsDialogFragment;
import com.quadator.livementorship.ui.LMSessionsExhaustedDialogFragment;
import com.quadator.notes.NotesActivity;
import com.quadator.notes.NotesErrorActivity;
import com.quadator.notes.NotesFeedbackActivity;
import com.quadator.notes.dagger.NotesModule_ContributeNotesActivity$NotesActivitySubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesErrorBottomSheetFragment$NotesErrorBottomSheetSubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesFeedbackActivity$NotesFeedbackActivitySubcomponent;
import com.quadator.notes.ui.NotesErrorBottomSheet;
import com.quadator.notes.ui.NotesFeedbackBottomSheetFragment;
import com.quadator.saved.ui.SavedActivity;
import com.quadator.unacademyhome.HomeActivity;
import com.quadator.unacademyhome.batch.BatchDetailsActivity;
import com.quadator.unacademyhome.batch.dagger.BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent;
import com.quadator.unacademyhome.checkout.CheckoutActivity;
import com.quadator.unacademyhome.checkout.dagger.CheckoutModule_ContributeCheckoutActivity$CheckoutActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_BindAcheivementActivity$AchievementsActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_BindSubscriptionActivity$ManageSubscriptionActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeFeedbackActivity$FeedbackActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeHomeActivity$HomeActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeLanguageSelectionActivity$LanguageSelectionActivitySubcomponent;
import com.quadator.unacademyhome.editProfile.EditProfileActivity;
import com.quadator.unacademyhome.editProfile.EditProfileActivity_MembersInjector;
import com.quadator.unacademyhome.editProfile.di.EditProfileActivityFragModule_ContributeEditProfileBioFragment$EditProfileBioFragmentSubcomponent;
import com.quadator.unacademyhome.editProfile.di.EditProfileActivityFragModule_ContributeEditProfileHomeFragment$EditProfileHomeFragmentSubcomponent;
import com.quadator.unacademyhome.editProfile.di.EditProfileActivityFragModule_ContributeEditProfileNameFragment$EditProfileNameFragmentSubcomponent;
import com.quadator.unacademyhome.editProfile.di.EditProfileActivityFragModule_ContributeEditProfileUserNameFragment$EditProfileUserNameFragmentSubcomponent;
import com.quadator.unacademyhome.editProfile.di.EditProfileActivityModule;
import com.quadator.unacademyhome.editProfile.di.EditProfileActivityModule_ProvidesViewModelFactory;
import com.quadator.unacademyhome.editProfile.ui.EditProfileBioFragment;
import com.quadator.unacademyhome.editProfile.ui.EditProfileHomeFragment;
import com.quadator.unacademyhome.editProfile.ui.EditProfileNameFragment;
import com.quadator.unacademyhome.editProfile.ui.EditProfileUserNameFragment;
import com.quadator.unacademyhome.feedback.FeedbackActivity;
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackActivity;
import com.quadator.unacademyhome.feedback.fragment.FreeTrialFeedbackBottomSheet;
import com.quadator.unacademyhome.lmp.InstantConnectActivity;
import com.quadator.unacademyhome.lmp.PostLmpFeed;
import com.quadator.unacademyhome.lmp.dagger.LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent;
import com.quadator.unacademyhome.lmp.daggerLmpFeed.FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent;
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerActivity;
import com.quadator.unacademyhome.planner.ui.LanguageSelectionActivity;
import com.quadator.unacademyhome.planner.ui.sessionBottomSheet.SessionBottomSheetFragment;
import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestBottomSheetFragment;
import com.quadator.unacademyhome.presubscription.ui.PreSubscriptionFeedBackActivity;
import com.quadator.unacademyhome.presubscription.ui.SubscriptionOffersActivity;
import com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity;
import com.quadator.unacademyhome.profile.activity.AchievementsActivity;
import com.quadator.unacademyhome.profile.activity.ManageSubscriptionActivity;
import com.quadator.unacademyhome.profile.activity.WeeklySummaryActivity;
import com.quadator.unacademyhome.settings.activity.SettingsActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * App-level component. Each Provider field below yields the factory for one per-screen
 * subcomponent. These fields are read through DaggerAppComponent.this by nested subcomponents such
 * as EditProfileActivitySubcomponentImpl.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each of these providers becomes the value for its Android class key in the injector map, so
     * renaming or dropping one means updating every put() that reads it.
     */
    private Provider<HomeModule_BindAcheivementActivity$AchievementsActivitySubcomponent.Factory> achievementsActivitySubcomponentFactoryProvider;

    private Provider<HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent.Factory> addCoursePlannerActivitySubcomponentFactoryProvider;

    private Provider<AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent.Factory> askADoubtActivitySubcomponentFactoryProvider;

    private Provider<BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent.Factory> batchDetailsActivitySubcomponentFactoryProvider;

    private Provider<BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent.Factory> browseActivitySubcomponentFactoryProvider;

    private Provider<CheckoutModule_ContributeCheckoutActivity$CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;

    private Provider<DownloadModule_ContributeDownloadActivity$DownloadActivitySubcomponent.Factory> downloadActivitySubcomponentFactoryProvider;

    private Provider<HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

    private Provider<EnrollmentsModule_ContributeEnrollmentsActivity$EnrollmentsActivitySubcomponent.Factory> enrollmentsActivitySubcomponentFactoryProvider;

    private Provider<HomeModule_ContributeFeedbackActivity$FeedbackActivitySubcomponent.Factory> feedbackActivitySubcomponentFactoryProvider;

    private Provider<HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent.Factory> freeTrialFeedbackActivitySubcomponentFactoryProvider;

    private Provider<FeedbackFragmentModule_ContributeFeedbackFragment$FreeTrialFeedbackBottomSheetSubcomponent.Factory> freeTrialFeedbackBottomSheetSubcomponentFactoryProvider;

    private Provider<GloModule_ContributeGloActivity$GLOActivitySubcomponent.Factory> gLOActivitySubcomponentFactoryProvider;

    private Provider<GloModule_ContributeGloBlockerActivity$GLOBlockerActivitySubcomponent.Factory> gLOBlockerActivitySubcomponentFactoryProvider;

    private Provider<GloModule_ContributeGoalSelectionActivity$GoalSelectionActivitySubcomponent.Factory> goalSelectionActivitySubcomponentFactoryProvider;

    private Provider<HomeModule_ContributeHomeActivity$HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

    private Provider<LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent.Factory> instantConnectActivitySubcomponentFactoryProvider;

    private Provider<LmModule_ContributeLmActivity$LMActivitySubcomponent.Factory> lMActivitySubcomponentFactoryProvider;

    private Provider<LmModule_ContributeLmSessionDetailsDialogFragment$LMSessionDetailsDialogFragmentSubcomponent.Factory> lMSessionDetailsDialogFragmentSubcomponentFactoryProvider;

    private Provider<LmModule_ContributeLmSessionsExhaustedDialogFragment$LMSessionsExhaustedDialogFragmentSubcomponent.Factory> lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider;

    private Provider<HomeModule_ContributeLanguageSelectionActivity$LanguageSelectionActivitySubcomponent.Factory> languageSelectionActivitySubcomponentFactoryProvider;

    private Provider<BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent.Factory> levelsFAQsActivitySubcomponentFactoryProvider;

    private Provider<HomeModule_BindSubscriptionActivity$ManageSubscriptionActivitySubcomponent.Factory> manageSubscriptionActivitySubcomponentFactoryProvider;

    private Provider<NotesModule_ContributeNotesActivity$NotesActivitySubcomponent.Factory> notesActivitySubcomponentFactoryProvider;

    private Provider<NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent.Factory> notesErrorActivitySubcomponentFactoryProvider;

    private Provider<NotesModule_ContributeNotesErrorBottomSheetFragment$NotesErrorBottomSheetSubcomponent.Factory> notesErrorBottomSheetSubcomponentFactoryProvider;

    private Provider<NotesModule_ContributeNotesFeedbackActivity$NotesFeedbackActivitySubcomponent.Factory> notesFeedbackActivitySubcomponentFactoryProvider;

    private Provider<FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent.Factory> postLmpFeedSubcomponentFactoryProvider;

    /**
     * An inner (non-static) class, so it can reach the app-level factory providers through
     * DaggerAppComponent.this. It adds its own four fragment factories, which let the fragments
     * hosted by EditProfileActivity be injected through this subcomponent.
     */
    public final class EditProfileActivitySubcomponentImpl implements HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent {

      /**
       * Builds the class-to-factory table that the dispatching injector consults when an activity
       * or fragment asks to be injected. A new map is built on every call.
       */
      public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        // 42 is 38 app-level entries plus the 4 EditProfile fragment entries. It is only a sizing
        // hint, so a mismatch does not fail. A duplicate class key makes build() throw, and
        // Guava's ImmutableMap rejects null values. Every provider read here must therefore be
        // assigned before this runs. The raw (Provider) casts widen each specific Factory type to
        // the map's value type and are unchecked.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(42)
            .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider)
            .put(ManageSubscriptionActivity.class, (Provider) DaggerAppComponent.this.manageSubscriptionActivitySubcomponentFactoryProvider)
            .put(AchievementsActivity.class, (Provider) DaggerAppComponent.this.achievementsActivitySubcomponentFactoryProvider)
            .put(FeedbackActivity.class, (Provider) DaggerAppComponent.this.feedbackActivitySubcomponentFactoryProvider)
            .put(FreeTrialFeedbackActivity.class, (Provider) DaggerAppComponent.this.freeTrialFeedbackActivitySubcomponentFactoryProvider)
            .put(LanguageSelectionActivity.class, (Provider) DaggerAppComponent.this.languageSelectionActivitySubcomponentFactoryProvider)
            .put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider)
            .put(WeeklySummaryActivity.class, (Provider) DaggerAppComponent.this.weeklySummaryActivitySubcomponentFactoryProvider)
            .put(AddCoursePlannerActivity.class, (Provider) DaggerAppComponent.this.addCoursePlannerActivitySubcomponentFactoryProvider)
            .put(SessionBottomSheetFragment.class, (Provider) DaggerAppComponent.this.sessionBottomSheetFragmentSubcomponentFactoryProvider)
            .put(TestBottomSheetFragment.class, (Provider) DaggerAppComponent.this.testBottomSheetFragmentSubcomponentFactoryProvider)
            .put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider)
            .put(GLOActivity.class, (Provider) DaggerAppComponent.this.gLOActivitySubcomponentFactoryProvider)
            .put(GoalSelectionActivity.class, (Provider) DaggerAppComponent.this.goalSelectionActivitySubcomponentFactoryProvider)
            .put(GLOBlockerActivity.class, (Provider) DaggerAppComponent.this.gLOBlockerActivitySubcomponentFactoryProvider)
            .put(RecommendationActivity.class, (Provider) DaggerAppComponent.this.recommendationActivitySubcomponentFactoryProvider)
            .put(PreSubscriptionFeedBackActivity.class, (Provider) DaggerAppComponent.this.preSubscriptionFeedBackActivitySubcomponentFactoryProvider)
            .put(BatchDetailsActivity.class, (Provider) DaggerAppComponent.this.batchDetailsActivitySubcomponentFactoryProvider)
            .put(SubscriptionOffersActivity.class, (Provider) DaggerAppComponent.this.subscriptionOffersActivitySubcomponentFactoryProvider)
            .put(WelcomeHomeActivity.class, (Provider) DaggerAppComponent.this.welcomeHomeActivitySubcomponentFactoryProvider)
            .put(LMActivity.class, (Provider) DaggerAppComponent.this.lMActivitySubcomponentFactoryProvider)
            .put(LMSessionDetailsDialogFragment.class, (Provider) DaggerAppComponent.this.lMSessionDetailsDialogFragmentSubcomponentFactoryProvider)
            .put(LMSessionsExhaustedDialogFragment.class, (Provider) DaggerAppComponent.this.lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider)
            .put(EnrollmentsActivity.class, (Provider) DaggerAppComponent.this.enrollmentsActivitySubcomponentFactoryProvider)
            .put(NotesActivity.class, (Provider) DaggerAppComponent.this.notesActivitySubcomponentFactoryProvider)
            .put(NotesFeedbackActivity.class, (Provider) DaggerAppComponent.this.notesFeedbackActivitySubcomponentFactoryProvider)
            .put(NotesFeedbackBottomSheetFragment.class, (Provider) DaggerAppComponent.this.notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider)
            .put(NotesErrorActivity.class, (Provider) DaggerAppComponent.this.notesErrorActivitySubcomponentFactoryProvider)
            .put(NotesErrorBottomSheet.class, (Provider) DaggerAppComponent.this.notesErrorBottomSheetSubcomponentFactoryProvider)
            .put(AskADoubtActivity.class, (Provider) DaggerAppComponent.this.askADoubtActivitySubcomponentFactoryProvider)
            .put(SavedActivity.class, (Provider) DaggerAppComponent.this.savedActivitySubcomponentFactoryProvider)
            .put(DownloadActivity.class, (Provider) DaggerAppComponent.this.downloadActivitySubcomponentFactoryProvider)
            .put(CheckoutActivity.class, (Provider) DaggerAppComponent.this.checkoutActivitySubcomponentFactoryProvider)
            .put(FreeTrialFeedbackBottomSheet.class, (Provider) DaggerAppComponent.this.freeTrialFeedbackBottomSheetSubcomponentFactoryProvider)
            .put(InstantConnectActivity.class, (Provider) DaggerAppComponent.this.instantConnectActivitySubcomponentFactoryProvider)
            .put(PostLmpFeed.class, (Provider) DaggerAppComponent.this.postLmpFeedSubcomponentFactoryProvider)
            .put(BrowseActivity.class, (Provider) DaggerAppComponent.this.browseActivitySubcomponentFactoryProvider)
            .put(LevelsFAQsActivity.class, (Provider) DaggerAppComponent.this.levelsFAQsActivitySubcomponentFactoryProvider)
            .put(EditProfileHomeFragment.class, (Provider) editProfileHomeFragmentSubcomponentFactoryProvider)
            .put(EditProfileBioFragment.class, (Provider) editProfileBioFragmentSubcomponentFactoryProvider)
            .put(EditProfileUserNameFragment.class, (Provider) editProfileUserNameFragmentSubcomponentFactoryProvider)
            .put(EditProfileNameFragment.class, (Provider) editProfileNameFragmentSubcomponentFactoryProvider)
            .build();
      }

      /**
       * Serves as the AndroidInjector handed to EditProfileActivity. Classes missing from the
       * class-keyed map cannot be injected through it.
       */
      public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        // The first map is keyed by class. The second, string-keyed map is always empty here, so
        // lookups rely on the class keys alone.
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
      }

      /**
       * Must run before any injection through this subcomponent. It assigns the four fragment
       * providers read by getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() and the
       * view-model provider read by injectEditProfileActivity(). Any of these left unset would
       * surface as a null there.
       */
      public final void initialize(EditProfileActivityModule editProfileActivityModuleParam,
          EditProfileActivity instanceParam) {
        // Not memoized: every get() returns a new factory. The same holds for the three fragment
        // providers below.
        editProfileHomeFragmentSubcomponentFactoryProvider = new Provider<EditProfileActivityFragModule_ContributeEditProfileHomeFragment$EditProfileHomeFragmentSubcomponent.Factory>() {
          @Override
          public EditProfileActivityFragModule_ContributeEditProfileHomeFragment$EditProfileHomeFragmentSubcomponent.Factory get() {
            return new EditProfileHomeFragmentSubcomponentFactory();
          }
        };
        editProfileBioFragmentSubcomponentFactoryProvider = new Provider<EditProfileActivityFragModule_ContributeEditProfileBioFragment$EditProfileBioFragmentSubcomponent.Factory>() {
          @Override
          public EditProfileActivityFragModule_ContributeEditProfileBioFragment$EditProfileBioFragmentSubcomponent.Factory get() {
            return new EditProfileBioFragmentSubcomponentFactory();
          }
        };
        editProfileUserNameFragmentSubcomponentFactoryProvider = new Provider<EditProfileActivityFragModule_ContributeEditProfileUserNameFragment$EditProfileUserNameFragmentSubcomponent.Factory>() {
          @Override
          public EditProfileActivityFragModule_ContributeEditProfileUserNameFragment$EditProfileUserNameFragmentSubcomponent.Factory get() {
            return new EditProfileUserNameFragmentSubcomponentFactory();
          }
        };
        editProfileNameFragmentSubcomponentFactoryProvider = new Provider<EditProfileActivityFragModule_ContributeEditProfileNameFragment$EditProfileNameFragmentSubcomponent.Factory>() {
          @Override
          public EditProfileActivityFragModule_ContributeEditProfileNameFragment$EditProfileNameFragmentSubcomponent.Factory get() {
            return new EditProfileNameFragmentSubcomponentFactory();
          }
        };
        // DoubleCheck memoizes the provider, so the view model is created at most once per
        // subcomponent instance. Repeated injections of the same activity through this
        // subcomponent get that same object. The activity itself is wrapped by InstanceFactory and
        // kept in arg0Provider. It is passed together with the module and the app-level view-model
        // factory provider.
        providesViewModelProvider = DoubleCheck.provider(EditProfileActivityModule_ProvidesViewModelFactory.create(editProfileActivityModuleParam, arg0Provider = InstanceFactory.create(instanceParam), DaggerAppComponent.this.appViewModelFactoryProvider));
      }

      @Override
      public void inject(EditProfileActivity activity) {
        // Delegates so that the field-setting logic lives in one place that also returns the
        // instance.
        injectEditProfileActivity(activity);
      }

      /**
       * Sets two fields on the given activity and returns the same instance.
       */
      public final EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
        // The android injector goes first, built from the map above, so the activity's own
        // fragments can later resolve their factories through this subcomponent.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Goes through the memoized provider, so a second call injects the same view model rather
        // than a fresh one.
        EditProfileActivity_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
        return instance;
      }

      /**
       * Subcomponent for EditProfileNameFragment. It is nested in the activity subcomponent, so it
       * can use that subcomponent's state. The constructor is private, so it is only created from
       * within the enclosing classes.
       */
      public final class EditProfileNameFragmentSubcomponentImpl implements EditProfileActivityFragModule_ContributeEditProfileNameFragment$EditProfileNameFragmentSubcomponent {
        /**
         * The fragment argument is accepted but not stored. Injection works on the fragment passed
         * to inject().
         */
        private EditProfileNameFragmentSubcomponentImpl(EditProfileNameFragment editProfileNameFragmentParam) {
        }

        @Override
        public void inject(EditProfileNameFragment fragment) {
          // Delegates to the name-fragment member injection for the given fragment.
          injectEditProfileNameFragment(fragment);
        }
      }
    }
}
