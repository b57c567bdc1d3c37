package com.quadator.consumption.unacademyapp.dagger;

import android.app.Activity;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationFragModule_ContributesBatchesFragment$BatchesFragmentSubcomponent;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationModule_ContributeRecommendationActivity$RecommendationActivitySubcomponent;
import com.quadator.unacademyhome.batch.BatchDetailsActivity;
import com.quadator.unacademyhome.batch.BatchDetailsFragment;
import com.quadator.unacademyhome.batch.BatchDetailsFragment_MembersInjector;
import com.quadator.unacademyhome.batch.TopicDetailsFragment;
import com.quadator.unacademyhome.batch.TopicDetailsFragment_MembersInjector;
import com.quadator.unacademyhome.batch.TopicGroupFragment;
import com.quadator.unacademyhome.batch.TopicGroupFragment_MembersInjector;
import com.quadator.unacademyhome.batch.adapters.BatchDetailsAdapter;
import com.quadator.unacademyhome.batch.controllers.BatchTopicGroupItemController;
import com.quadator.unacademyhome.batch.controllers.BatchesFaqController;
import com.quadator.unacademyhome.batch.controllers.EducatorsBatchController;
import com.quadator.unacademyhome.batch.controllers.InfoController;
import com.quadator.unacademyhome.batch.controllers.ScheduleController;
import com.quadator.unacademyhome.batch.controllers.ScheduleItemController;
import com.quadator.unacademyhome.batch.controllers.SyllabusController;
import com.quadator.unacademyhome.batch.controllers.TestimonialController;
import com.quadator.unacademyhome.batch.controllers.TopicDetailsController;
import com.quadator.unacademyhome.batch.controllers.TrialClassController;
import com.quadator.unacademyhome.batch.dagger.BatchActivityModule;
import com.quadator.unacademyhome.batch.dagger.BatchDetailsFragModule_ContributeBatchDetailsFragment$BatchDetailsFragmentSubcomponent;
import com.quadator.unacademyhome.batch.dagger.BatchDetailsFragmentModule;
import com.quadator.unacademyhome.batch.dagger.BatchDetailsFragmentModule_ProvideContextFactory;
import com.quadator.unacademyhome.batch.dagger.BatchDetailsFragmentModule_ProvideTestimonialControllerFactory;
import com.quadator.unacademyhome.batch.dagger.BatchDetailsFragmentModule_ProvidesBatchDetailsAdapterFactory;
import com.quadator.unacademyhome.batch.dagger.BatchDetailsFragmentModule_ProvidesBatchesFaqControllerFactory;
import com.quadator.unacademyhome.batch.dagger.BatchDetailsFragmentModule_ProvidesEducatorsBatchControllerFactory;
import com.quadator.unacademyhome.batch.dagger.BatchDetailsFragmentModule_ProvidesInfoControllerFactory;
import com.quadator.unacademyhome.batch.dagger.BatchDetailsFragmentModule_ProvidesScheduleControllerFactory;
import com.quadator.unacademyhome.batch.dagger.BatchDetailsFragmentModule_ProvidesScheduleItemControllerFactory;
import com.quadator.unacademyhome.batch.dagger.BatchDetailsFragmentModule_ProvidesSyllabusControllerFactory;
import com.quadator.unacademyhome.batch.dagger.BatchDetailsFragmentModule_ProvidesTrialClassControllerFactory;
import com.quadator.unacademyhome.batch.dagger.BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent;
import com.quadator.unacademyhome.batch.dagger.TopicDetailFragModule_ContributesTopicDetailsFragment$TopicDetailsFragmentSubcomponent;
import com.quadator.unacademyhome.batch.dagger.TopicDetailsFragmentModule;
import com.quadator.unacademyhome.batch.dagger.TopicDetailsFragmentModule_ProvidesTopicDetailsControllerFactory;
import com.quadator.unacademyhome.batch.dagger.TopicGroupFragModule_ContributedTopicGroupFragment$TopicGroupFragmentSubcomponent;
import com.quadator.unacademyhome.batch.dagger.TopicGroupFragmentModule;
import com.quadator.unacademyhome.batch.dagger.TopicGroupFragmentModule_ProvidesBatchTopicGroupItemControllerFactory;
import com.quadator.unacademyhome.batch.events.BatchEvents;
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel;
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents;
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents_Factory;
import com.quadator.unacademyhome.presubscription.dagger.PreSubscriptionFeedbackModule;
import com.quadator.unacademyhome.presubscription.dagger.PreSubscriptionFeedbackModule_ProvidesViewModelFactory;
import com.quadator.unacademyhome.presubscription.dagger.PreSubscriptionFeedbackProvider_ConstributePreSubscriptionFeedbackHome$PreSubscriptionFeedBackActivitySubcomponent;
import com.quadator.unacademyhome.presubscription.events.CommonEvents;
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator;
import com.quadator.unacademyhome.presubscription.ui.PreSubscriptionFeedBackActivity;
import com.quadator.unacademyhome.presubscription.ui.PreSubscriptionFeedBackActivity_MembersInjector;
import com.quadator.unacademyhome.presubscription.viewModel.PreSubscriptionFeedBackViewModel;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the injection graph. Fields hold app-wide providers that every nested subcomponent reads
 * through the outer instance, so they must be assigned before any subcomponent is created or
 * injects.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AppViewModelFactory> appViewModelFactoryProvider;
    private Provider<ColorUtils> provideColorUtilsProvider;
    private Provider<NavigationInterface> provideNavigationHelperProvider;
    private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;
    private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;
    private Provider<ImageLoader> getImageLoaderProvider;

    /**
     * Graph for one BatchDetailsActivity. It is an inner (non-static) class, so each instance
     * keeps its DaggerAppComponent alive and reads the app-level providers from it. The three
     * fragment subcomponents nested inside reach this instance the same way.
     */
    public final class BatchDetailsActivitySubcomponentImpl implements BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent {
        private Provider<BatchDetailsActivity> arg0Provider;

        private Provider<BatchViewModel> providesBatchViewModelProvider;

        private Provider<BatchEvents> providesBatchEventsProvider;

        private Provider<PreSubscriptionNavigator> providesPreSubscriptionNavigatorProvider;

        private Provider<CommonEvents> providesCommonEventsProvider;

        /**
         * Graph for one TopicGroupFragment. It adds a single fragment-scoped controller on top of
         * the activity and app providers.
         */
        public final class TopicGroupFragmentSubcomponentImpl implements TopicGroupFragModule_ContributedTopicGroupFragment$TopicGroupFragmentSubcomponent {
            private Provider<BatchTopicGroupItemController> providesBatchTopicGroupItemControllerProvider;

            /**
             * Private so instances come only from TopicGroupFragmentSubcomponentFactory, which
             * rejects a null fragment first.
             */
            private TopicGroupFragmentSubcomponentImpl(TopicGroupFragmentModule topicGroupFragmentModuleParam,
                    TopicGroupFragment topicGroupFragmentParam) {
                this.initialize(topicGroupFragmentModuleParam, topicGroupFragmentParam);
            }

            public final void initialize(TopicGroupFragmentModule topicGroupFragmentModuleParam,
                    TopicGroupFragment topicGroupFragmentParam) {
                // DoubleCheck memoizes the first get(), so all injections through this
                // subcomponent share one BatchTopicGroupItemController. A new subcomponent builds
                // a new one.
                this.providesBatchTopicGroupItemControllerProvider = DoubleCheck.provider(TopicGroupFragmentModule_ProvidesBatchTopicGroupItemControllerFactory.create(topicGroupFragmentModuleParam, DaggerAppComponent.this.provideColorUtilsProvider));
            }

            @Override
            public void inject(TopicGroupFragment topicGroupFragment) {
                injectTopicGroupFragment(topicGroupFragment);
            }

            /**
             * Injection order follows the class hierarchy: the DaggerFragment injector first, then
             * the UnAnalyticsFragment field, then the TopicGroupFragment fields. Each get() runs
             * here, so a failing provider throws before the later fields are set.
             */
            public final TopicGroupFragment injectTopicGroupFragment(TopicGroupFragment instance) {
                // The injector comes from the enclosing activity subcomponent, not from
                // DaggerAppComponent. Fragments injected from inside this fragment resolve against
                // the activity's bindings.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.BatchDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                TopicGroupFragment_MembersInjector.injectBatchEvents(instance, DaggerAppComponent.BatchDetailsActivitySubcomponentImpl.this.providesBatchEventsProvider.get());
                TopicGroupFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.BatchDetailsActivitySubcomponentImpl.this.providesBatchViewModelProvider.get());
                TopicGroupFragment_MembersInjector.injectController(instance, providesBatchTopicGroupItemControllerProvider.get());
                return instance;
            }
        }

        /**
         * Returns a fresh subcomponent and a fresh TopicGroupFragmentModule on every create(), so
         * fragment-scoped controllers are never shared between two fragments.
         */
        public final class TopicGroupFragmentSubcomponentFactory implements TopicGroupFragModule_ContributedTopicGroupFragment$TopicGroupFragmentSubcomponent.Factory {
            private TopicGroupFragmentSubcomponentFactory() {
            }

            @Override
            public TopicGroupFragModule_ContributedTopicGroupFragment$TopicGroupFragmentSubcomponent create(TopicGroupFragment topicGroupFragmentParam) {
                // A null fragment throws NullPointerException here, before any module or provider
                // is built.
                Preconditions.checkNotNull(topicGroupFragmentParam);
                return new TopicGroupFragmentSubcomponentImpl(new TopicGroupFragmentModule(), topicGroupFragmentParam);
            }
        }

        /**
         * Graph for one BatchDetailsFragment. It wires twelve providers in initialize(), several
         * of which depend on each other.
         */
        public final class BatchDetailsFragmentSubcomponentImpl implements BatchDetailsFragModule_ContributeBatchDetailsFragment$BatchDetailsFragmentSubcomponent {
            private Provider<TrialClassController> providesTrialClassControllerProvider;

            private Provider<ScheduleItemController> providesScheduleItemControllerProvider;

            private Provider<ScheduleController> providesScheduleControllerProvider;

            private Provider<EducatorsBatchController> providesEducatorsBatchControllerProvider;

            private Provider<SyllabusController> providesSyllabusControllerProvider;

            private Provider<BatchesFaqController> providesBatchesFaqControllerProvider;

            private Provider<LmpSalesEvents> lmpSalesEventsProvider;

            private Provider<TestimonialController> provideTestimonialControllerProvider;

            private Provider<InfoController> providesInfoControllerProvider;

            private Provider<BatchDetailsAdapter> providesBatchDetailsAdapterProvider;

            private Provider<BatchDetailsFragment> arg0Provider;

            private Provider<Activity> provideContextProvider;

            private BatchDetailsFragmentSubcomponentImpl(BatchDetailsFragmentModule batchDetailsFragmentModuleParam,
                    BatchDetailsFragment batchDetailsFragmentParam) {
                this.initialize(batchDetailsFragmentModuleParam, batchDetailsFragmentParam);
            }

            public final void initialize(final BatchDetailsFragmentModule batchDetailsFragmentModuleParam,
                    final BatchDetailsFragment batchDetailsFragmentParam) {
                this.providesTrialClassControllerProvider = DoubleCheck.provider(BatchDetailsFragmentModule_ProvidesTrialClassControllerFactory.create(batchDetailsFragmentModuleParam, DaggerAppComponent.this.provideColorUtilsProvider, DaggerAppComponent.this.getImageLoaderProvider));
                this.providesScheduleItemControllerProvider = DoubleCheck.provider(BatchDetailsFragmentModule_ProvidesScheduleItemControllerFactory.create(batchDetailsFragmentModuleParam, DaggerAppComponent.this.provideColorUtilsProvider));
                // ScheduleController receives the same memoized TrialClassController and
                // ScheduleItemController instances that this subcomponent hands out anywhere else.
                this.providesScheduleControllerProvider = DoubleCheck.provider(BatchDetailsFragmentModule_ProvidesScheduleControllerFactory.create(batchDetailsFragmentModuleParam, DaggerAppComponent.this.provideColorUtilsProvider, providesTrialClassControllerProvider, providesScheduleItemControllerProvider));
                this.providesEducatorsBatchControllerProvider = DoubleCheck.provider(BatchDetailsFragmentModule_ProvidesEducatorsBatchControllerFactory.create(batchDetailsFragmentModuleParam, DaggerAppComponent.this.getImageLoaderProvider));
                this.providesSyllabusControllerProvider = DoubleCheck.provider(BatchDetailsFragmentModule_ProvidesSyllabusControllerFactory.create(batchDetailsFragmentModuleParam, DaggerAppComponent.this.provideColorUtilsProvider));
                // Wraps the fragment passed to create() so the context binding below can read it.
                // The instance is fixed for the life of this subcomponent.
                this.arg0Provider = InstanceFactory.create(batchDetailsFragmentParam);
                this.provideContextProvider = DoubleCheck.provider(BatchDetailsFragmentModule_ProvideContextFactory.create(batchDetailsFragmentModuleParam, arg0Provider));
                // Not wrapped in DoubleCheck, so every get() on this provider builds a new
                // LmpSalesEvents.
                this.lmpSalesEventsProvider = LmpSalesEvents_Factory.create(DaggerAppComponent.this.providesAnalyticsManagerProvider);
                this.providesBatchesFaqControllerProvider = DoubleCheck.provider(BatchDetailsFragmentModule_ProvidesBatchesFaqControllerFactory.create(batchDetailsFragmentModuleParam, provideContextProvider, lmpSalesEventsProvider));
                this.provideTestimonialControllerProvider = DoubleCheck.provider(BatchDetailsFragmentModule_ProvideTestimonialControllerFactory.create(batchDetailsFragmentModuleParam));
                this.providesInfoControllerProvider = DoubleCheck.provider(BatchDetailsFragmentModule_ProvidesInfoControllerFactory.create(batchDetailsFragmentModuleParam, DaggerAppComponent.this.getImageLoaderProvider, providesBatchesFaqControllerProvider, provideTestimonialControllerProvider));
                this.providesBatchDetailsAdapterProvider = DoubleCheck.provider(BatchDetailsFragmentModule_ProvidesBatchDetailsAdapterFactory.create(batchDetailsFragmentModuleParam, providesScheduleControllerProvider, providesEducatorsBatchControllerProvider, providesSyllabusControllerProvider, providesInfoControllerProvider, DaggerAppComponent.BatchDetailsActivitySubcomponentImpl.this.providesBatchViewModelProvider));
            }

            @Override
            public void inject(BatchDetailsFragment batchDetailsFragment) {
                injectBatchDetailsFragment(batchDetailsFragment);
            }

            /**
             * Members are set in hierarchy order: DaggerFragment, then UnAnalyticsFragment, then
             * BatchDetailsFragment. The first get() on a DoubleCheck provider builds its object
             * and any memoized dependencies, so those are created on the first injection, not in
             * initialize().
             */
            public final BatchDetailsFragment injectBatchDetailsFragment(BatchDetailsFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.BatchDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                // Read from the enclosing activity subcomponent, so every fragment created under
                // one BatchDetailsActivity draws from the same provider.
                BatchDetailsFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.BatchDetailsActivitySubcomponentImpl.this.providesBatchViewModelProvider.get());
                BatchDetailsFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.BatchDetailsActivitySubcomponentImpl.this.providesPreSubscriptionNavigatorProvider.get());
                BatchDetailsFragment_MembersInjector.injectBatchEvents(instance, DaggerAppComponent.BatchDetailsActivitySubcomponentImpl.this.providesBatchEventsProvider.get());
                BatchDetailsFragment_MembersInjector.injectNavigation(instance, DaggerAppComponent.this.provideNavigationHelperProvider.get());
                BatchDetailsFragment_MembersInjector.injectScheduleController(instance, providesScheduleControllerProvider.get());
                BatchDetailsFragment_MembersInjector.injectEducatorsBatchController(instance, providesEducatorsBatchControllerProvider.get());
                BatchDetailsFragment_MembersInjector.injectSyllabusController(instance, providesSyllabusControllerProvider.get());
                BatchDetailsFragment_MembersInjector.injectInfoController(instance, providesInfoControllerProvider.get());
                BatchDetailsFragment_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoaderProvider.get());
                BatchDetailsFragment_MembersInjector.injectBatchDetailsAdapter(instance, providesBatchDetailsAdapterProvider.get());
                BatchDetailsFragment_MembersInjector.injectCommonEvents(instance, DaggerAppComponent.BatchDetailsActivitySubcomponentImpl.this.providesCommonEventsProvider.get());
                return instance;
            }
        }

        /**
         * One new subcomponent and module per create(). A second BatchDetailsFragment gets its own
         * controllers and adapter.
         */
        public final class BatchDetailsFragmentSubcomponentFactory implements BatchDetailsFragModule_ContributeBatchDetailsFragment$BatchDetailsFragmentSubcomponent.Factory {
            private BatchDetailsFragmentSubcomponentFactory() {
            }

            @Override
            public BatchDetailsFragModule_ContributeBatchDetailsFragment$BatchDetailsFragmentSubcomponent create(
                    BatchDetailsFragment batchDetailsFragmentParam) {
                Preconditions.checkNotNull(batchDetailsFragmentParam);
                return new BatchDetailsFragmentSubcomponentImpl(new BatchDetailsFragmentModule(), batchDetailsFragmentParam);
            }
        }

        /**
         * Graph for one TopicDetailsFragment, holding one memoized TopicDetailsController.
         */
        public final class TopicDetailsFragmentSubcomponentImpl implements TopicDetailFragModule_ContributesTopicDetailsFragment$TopicDetailsFragmentSubcomponent {
            private Provider<TopicDetailsController> providesTopicDetailsControllerProvider;

            private TopicDetailsFragmentSubcomponentImpl(TopicDetailsFragmentModule topicDetailsFragmentModuleParam,
                    TopicDetailsFragment topicDetailsFragmentParam) {
                this.initialize(topicDetailsFragmentModuleParam, topicDetailsFragmentParam);
            }

            public final void initialize(TopicDetailsFragmentModule topicDetailsFragmentModuleParam,
                    TopicDetailsFragment topicDetailsFragmentParam) {
                // Memoized per subcomponent. Repeated injections through the same subcomponent
                // reuse one controller.
                this.providesTopicDetailsControllerProvider = DoubleCheck.provider(TopicDetailsFragmentModule_ProvidesTopicDetailsControllerFactory.create(topicDetailsFragmentModuleParam, DaggerAppComponent.this.provideColorUtilsProvider, DaggerAppComponent.this.getImageLoaderProvider));
            }

            @Override
            public void inject(TopicDetailsFragment topicDetailsFragment) {
                injectTopicDetailsFragment(topicDetailsFragment);
            }

            /**
             * Same ordering rule as the other fragments: base-class fields first, then
             * TopicDetailsFragment fields.
             */
            public final TopicDetailsFragment injectTopicDetailsFragment(TopicDetailsFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.BatchDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
                TopicDetailsFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.BatchDetailsActivitySubcomponentImpl.this.providesBatchViewModelProvider.get());
                TopicDetailsFragment_MembersInjector.injectController(instance, providesTopicDetailsControllerProvider.get());
                TopicDetailsFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.BatchDetailsActivitySubcomponentImpl.this.providesPreSubscriptionNavigatorProvider.get());
                return instance;
            }
        }

        public final class TopicDetailsFragmentSubcomponentFactory implements TopicDetailFragModule_ContributesTopicDetailsFragment$TopicDetailsFragmentSubcomponent.Factory {
            private TopicDetailsFragmentSubcomponentFactory() {
            }

            /**
             * Each call builds a new subcomponent and module. It throws NullPointerException on a
             * null fragment.
             */
            @Override
            public TopicDetailFragModule_ContributesTopicDetailsFragment$TopicDetailsFragmentSubcomponent create(TopicDetailsFragment topicDetailsFragmentParam) {
                Preconditions.checkNotNull(topicDetailsFragmentParam);
                return new TopicDetailsFragmentSubcomponentImpl(new TopicDetailsFragmentModule(), topicDetailsFragmentParam);
            }
        }
    }

    /**
     * Entry point for a BatchDetailsActivity. Each create() gives that activity its own
     * subcomponent, and fragment subcomponents made under it share its providers.
     */
    public final class BatchDetailsActivitySubcomponentFactory implements BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent.Factory {
        private BatchDetailsActivitySubcomponentFactory() {
        }

        @Override
        public BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent create(
                BatchDetailsActivity batchDetailsActivityParam) {
            // A null activity throws NullPointerException before the subcomponent exists.
            Preconditions.checkNotNull(batchDetailsActivityParam);
            return new BatchDetailsActivitySubcomponentImpl(new BatchActivityModule(), batchDetailsActivityParam);
        }
    }

    /**
     * Graph for one PreSubscriptionFeedBackActivity. It holds the activity and module directly
     * instead of providers, so nothing here is memoized.
     */
    public final class PreSubscriptionFeedBackActivitySubcomponentImpl implements PreSubscriptionFeedbackProvider_ConstributePreSubscriptionFeedbackHome$PreSubscriptionFeedBackActivitySubcomponent {
        private final PreSubscriptionFeedBackActivity arg0;

        private final PreSubscriptionFeedbackModule preSubscriptionFeedbackModule;

        private PreSubscriptionFeedBackActivitySubcomponentImpl(
                PreSubscriptionFeedbackModule preSubscriptionFeedbackModuleParam,
                PreSubscriptionFeedBackActivity preSubscriptionFeedBackActivityParam) {
            this.arg0 = preSubscriptionFeedBackActivityParam;
            this.preSubscriptionFeedbackModule = preSubscriptionFeedbackModuleParam;
        }

        /**
         * Builds the view model on every call: it calls appViewModelFactoryProvider.get() and the
         * module method each time. A second call may yield a different instance, depending on that
         * factory.
         */
        public final PreSubscriptionFeedBackViewModel getPreSubscriptionFeedBackViewModel() {
            return PreSubscriptionFeedbackModule_ProvidesViewModelFactory.providesViewModel(preSubscriptionFeedbackModule, arg0, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        }

        /**
         * The injector is the app-level one from DaggerAppComponent, unlike the fragment
         * subcomponents above, which use their activity's. It must be injected before the view
         * model, matching the DaggerAppCompatActivity-first order.
         */
        public final PreSubscriptionFeedBackActivity injectPreSubscriptionFeedBackActivity(PreSubscriptionFeedBackActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            PreSubscriptionFeedBackActivity_MembersInjector.injectViewModel(instance, getPreSubscriptionFeedBackViewModel());
            return instance;
        }

        @Override
        public void inject(PreSubscriptionFeedBackActivity preSubscriptionFeedBackActivity) {
            injectPreSubscriptionFeedBackActivity(preSubscriptionFeedBackActivity);
        }
    }

    /**
     * New module and subcomponent per create(). It throws NullPointerException on a null activity.
     */
    public final class PreSubscriptionFeedBackActivitySubcomponentFactory implements PreSubscriptionFeedbackProvider_ConstributePreSubscriptionFeedbackHome$PreSubscriptionFeedBackActivitySubcomponent.Factory {
        private PreSubscriptionFeedBackActivitySubcomponentFactory() {
        }

        @Override
        public PreSubscriptionFeedbackProvider_ConstributePreSubscriptionFeedbackHome$PreSubscriptionFeedBackActivitySubcomponent create(
                PreSubscriptionFeedBackActivity preSubscriptionFeedBackActivityParam) {
            Preconditions.checkNotNull(preSubscriptionFeedBackActivityParam);
            return new PreSubscriptionFeedBackActivitySubcomponentImpl(new PreSubscriptionFeedbackModule(), preSubscriptionFeedBackActivityParam);
        }
    }

    /**
     * Graph for the recommendation activity. Its one field holds the factory provider for
     * BatchesFragment subcomponents.
     */
    public final class RecommendationActivitySubcomponentImpl implements RecommendationModule_ContributeRecommendationActivity$RecommendationActivitySubcomponent {
        private Provider<RecommendationFragModule_ContributesBatchesFragment$BatchesFragmentSubcomponent.Factory> batchesFragmentSubcomponentFactoryProvider;
    }

}
