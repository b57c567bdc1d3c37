/*
 * Builds the controllers and the adapter for BatchGroupDetailsFragment. The fragment's host
 * activity is exposed as Activity and passed to each controller that takes a context. The fragment
 * itself is passed as the listener to both LessonsScheduleController instances. Controllers marked
 * FragmentScope are created once per component and reused, while the adapter and
 * EducatorsBatchController are rebuilt on each request. The adapter provider joins all the
 * controllers with BatchGroupDetailViewModel, which this module does not provide, so another
 * module in the graph must supply it.
 */
package com.quadator.platformbatches.dagger

import android.app.Activity

import com.quadator.batchescommon.epoxy.controller.BatchesFaqController
import com.quadator.batchescommon.epoxy.controller.EducatorsBatchController
import com.quadator.livementorship.api.LivementorshipApi
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.platformbatches.adapters.BatchGroupDetailsAdapter
import com.quadator.platformbatches.controller.BatchGroupInfoController
import com.quadator.platformbatches.controller.GetStartedController
import com.quadator.platformbatches.controller.LessonsScheduleController
import com.quadator.platformbatches.view.BatchGroupDetailsFragment
import com.quadator.platformbatches.viewmodel.BatchGroupDetailViewModel
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.PreSubTextHelper
import com.quadator.presubscription.api.interfaces.TtuHelperApi
import com.quadator.specialclass.util.SpecialClassTimeUtil

import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class BatchGroupDetailsFragmentModule {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this
     * binding can only resolve after attachment.
     */
    @Provides
    fun provideActivity(batchGroupDetailsFragment: BatchGroupDetailsFragment): Activity {
        return batchGroupDetailsFragment.requireActivity()
    }

    /**
     * This binding is unscoped, so each request builds a new instance. Within this module, only
     * BatchGroupInfoController consumes it.
     */
    @Provides
    fun providesEducatorsBatchController(textHelper: PreSubTextHelper): EducatorsBatchController {
        return EducatorsBatchController(textHelper)
    }

    /**
     * Scoped, so the adapter and any other consumer in the same component share one cached
     * controller.
     */
    @FragmentScope
    @Provides
    fun provideBatchesFaqController(
        context: Activity, lmpSalesEvents: LivementorshipApi, commonEvents: CommonEventsInterface,
        ttuHelperApi: TtuHelperApi, liveMentorshipNavigation: LivementorshipNavigation
    ): BatchesFaqController {
        return BatchesFaqController(
            context,
            lmpSalesEvents,
            commonEvents,
            ttuHelperApi,
            liveMentorshipNavigation
        )
    }

    @FragmentScope
    @Provides
    fun providesBatchGroupInfoController(
        context: Activity,
        educatorsBatchController:
        EducatorsBatchController,
        commonEvents: CommonEventsInterface,
        ttuHelperApi: TtuHelperApi
    ): BatchGroupInfoController {
        return BatchGroupInfoController(
            context,
            educatorsBatchController,
            commonEvents,
            ttuHelperApi
        )
    }

    /**
     * Both LessonsScheduleController bindings are built the same way. The Named qualifier is what
     * lets Dagger hold two bindings of one type, and because each binding is cached on its own,
     * the adapter gets two distinct instances.
     */
    @FragmentScope
    @Provides
    @Named(SCHEDULE_CONTROLLER)
    fun providesCurriculumControllerForSchedule(
        context: Activity, commonEvents: CommonEventsInterface,
        listener: BatchGroupDetailsFragment, ttuHelper: TtuHelperApi
    ): LessonsScheduleController {
        return LessonsScheduleController(context, commonEvents, listener, ttuHelper)
    }

    /**
     * Its listener is also the fragment, so callbacks from both the lessons and the schedule
     * controllers land in BatchGroupDetailsFragment.
     */
    @FragmentScope
    @Provides
    @Named(LESSONS_CONTROLLER)
    fun providesCurriculumControllerForLessons(
        context: Activity, commonEvents: CommonEventsInterface,
        listener: BatchGroupDetailsFragment, ttuHelper: TtuHelperApi
    ): LessonsScheduleController {
        return LessonsScheduleController(context, commonEvents, listener, ttuHelper)
    }

    @FragmentScope
    @Provides
    fun provideGetStartedController(
        context: Activity,
        commonEvents: CommonEventsInterface,
        specialClassTimeUtil: SpecialClassTimeUtil,
        ttuHelperApi: TtuHelperApi,
        textHelper: PreSubTextHelper
    ): GetStartedController {
        return GetStartedController(
            context,
            commonEvents,
            specialClassTimeUtil,
            ttuHelperApi,
            textHelper
        )
    }

    /**
     * This binding is unscoped, so each injection creates a new adapter, though the scoped
     * controllers it wraps are reused. The lessons and schedule parameters share a type, so only
     * their qualifiers tell them apart. Swapping the qualifiers would swap the controllers without
     * a compile error.
     */
    @Provides
    fun providesBatchGroupDetailsAdapter(
        context: Activity,
        getStartedController: GetStartedController,
        @Named(LESSONS_CONTROLLER) lessonsController: LessonsScheduleController,
        @Named(SCHEDULE_CONTROLLER) scheduleController: LessonsScheduleController,
        infoController: BatchGroupInfoController, batchesFaqController: BatchesFaqController,
        viewModel: BatchGroupDetailViewModel
    ): BatchGroupDetailsAdapter {
        return BatchGroupDetailsAdapter(
            context,
            getStartedController,
            lessonsController,
            scheduleController,
            infoController,
            batchesFaqController,
            viewModel
        )
    }

    /**
     * These qualifier names must match exactly between the Named providers and the adapter's
     * parameters. Otherwise Dagger reports a missing binding.
     */
    companion object {
        const val SCHEDULE_CONTROLLER = "schedule_controller"
        const val LESSONS_CONTROLLER = "lessons_controller"
    }
}
