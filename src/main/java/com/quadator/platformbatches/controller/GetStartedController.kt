/*
 * Builds the model list for a get-started screen: an optional demo-class section (divider, header,
 * horizontal snapping carousel), then a divider and a talk-to section followed by spacing. Callers
 * set the public data and callback properties, then request a model build, and buildModels reads
 * them fresh each time. The carousel and the controller share viewPager: a touch listener on the
 * carousel turns pager swiping off while the carousel can still scroll in the swipe direction.
 * Click handlers reach the screen only through the nullable lambdas, so an unset callback makes
 * its click a no-op.
 */
package com.quadator.platformbatches.controller

import android.content.Context
import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batchescommon.R
import com.quadator.batchescommon.epoxy.model.BatchGroupTrialClassModel_
import com.quadator.batchescommon.epoxy.model.CustomSnappingCarouselModel_
import com.quadator.batchescommon.epoxy.model.DividerModelWithBackground_
import com.quadator.batchescommon.epoxy.model.DummySpacingModel_
import com.quadator.batchescommon.epoxy.model.TTUModel_
import com.quadator.batchescommon.epoxy.model.UpcomingBatchGroupSeeAllModel_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClassesData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.platformbatches.utils.BatchGroupHelper
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.PreSubTextHelper
import com.quadator.presubscription.api.interfaces.TtuHelperApi
import com.quadator.specialclass.util.SpecialClassTimeUtil

class GetStartedController(
    val context: Context,
    val commonEvents: CommonEventsInterface,
    val specialClassTimeUtil: SpecialClassTimeUtil,
    val ttuHelperApi: TtuHelperApi,
    val textHelper : PreSubTextHelper,
) : AsyncEpoxyController() {

    /**
     * Pager whose user input the carousel listener toggles; while null, the listener only tracks
     * lastX.
     */
    var viewPager: ViewPager2? = null
    var notifyMe: (() -> Unit)? = null
    /**
     * Called with the clicked demo class; each carousel item's lambda captures its own class.
     */
    var gotoSpecialClassPage: ((TrialClassesData) -> Unit)? = null
    var gotoTalkToUA: (() -> Unit)? = null

    // One listener for the carousel: each bind removes it before adding it, so rebinds never stack
    // listeners on the view.
    private val carouselTouchListener: RecyclerView.OnItemTouchListener = object : RecyclerView.OnItemTouchListener {
        // Set on ACTION_DOWN and reset to 0 on lift.
        private var lastX = 0

        // Left empty because onInterceptTouchEvent always returns false, so RecyclerView never
        // routes a gesture here.
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }

        // Watches the gesture without consuming it; the carousel still scrolls normally, only the
        // pager's input flag changes.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Null when the carousel has no adapter, which keeps the leftward case from enabling
            // the pager.
            val totalCount: Int? = rv.adapter?.itemCount
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = e.x.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    // Direction is measured from the down point, not the previous move: down at
                    // x=300 then at 250 is leftward, toward later items. Equal x counts as
                    // rightward.
                    val isLeft = e.x < lastX
                    // With 5 items, a leftward drag enables the pager only once position 4 is
                    // fully visible; a rightward drag needs position 0 fully visible. Both casts
                    // require a LinearLayoutManager.
                    viewPager?.setUserInputEnabled(
                        (totalCount != null &&
                                isLeft &&
                                (rv.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() == totalCount - 1) ||
                                (!isLeft && (rv.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0)
                    )
                }
                // Restores pager swiping between gestures so a disabled state never outlives the
                // touch.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    lastX = 0
                    viewPager?.setUserInputEnabled(true)
                }
            }
            return false
        }

        // Requests from children to stop interception are ignored; the listener never intercepts
        // anyway.
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }

    /**
     * Gates the whole demo-class section, divider included.
     */
    var shouldRenderTrialClasses: Boolean = false
    /**
     * Passed unchanged to every carousel item.
     */
    var isEnrolled = false
    var trialClassData: List<TrialClassesData>? = null
    var ttuQuestionsData: List<TtuQuestion>? = null
    var ttuStatusData: TtuStatus? = null

    /**
     * The talk-to divider is added even when canShowTalkToQuadator fails and no talk-to model
     * follows.
     */
    override fun buildModels() {
        if (shouldRenderTrialClasses) {
            addDivider("trail_class_div")
            addTrialClassModel()
        }
        addDivider("ttu_div")
        addTtuModel()
    }

    /**
     * Nothing is added, not even spacing, when the helper rejects the current questions and
     * status.
     */
    private fun addTtuModel() {
        if (ttuHelperApi.canShowTalkToQuadator(ttuQuestionsData, ttuStatusData)) {
            val heading = context.getString(R.string.batches_common_still_have_questions)
            val subHeading = BatchGroupHelper.getTtuSubHeading(true, context)
            TTUModel_()
                .id("talk_to_quadator")
                .heading(heading)
                .ttuData(ttuStatusData)
                .commonEvents(commonEvents)
                .subHeading(subHeading)
                .screenName("faq")
                .gotoTalkToUA(gotoTalkToUA)
                .addTo(this)
            // Only reached after canShowTalkToQuadator passed, so getSpacingHeight returns
            // getTtuSpacing here.
            addDummySpacing("dummy_spacing_ttu")
        }
    }

    private fun addDummySpacing(id: String) {
        DummySpacingModel_()
            .id(id)
            .height(getSpacingHeight())
            .addTo(this)
    }

    /**
     * Repeats the check from addTtuModel on the same fields, so results match within one build.
     */
    private fun getSpacingHeight(): Int {
        return if (ttuHelperApi.canShowTalkToQuadator(
                ttuQuestionsData, ttuStatusData
            )) ttuHelperApi.ttuSpacing
        else ttuHelperApi.ttuNonSpacing
    }

    /**
     * The id gets a "divider" prefix, e.g. "ttu_div" becomes "dividerttu_div"; different inputs
     * keep ids distinct.
     */
    private fun addDivider(id: String) {
        DividerModelWithBackground_()
            .id("divider$id")
            .addTo(this)
    }

    private fun addTrialClassModel() {
        // Null data adds nothing.
        trialClassData?.let { demoClassDetails ->
            run demoLoop@{
                // The labelled return leaves only the run block, so an empty list adds no header
                // or carousel.
                if (demoClassDetails.isEmpty()) return@demoLoop
                UpcomingBatchGroupSeeAllModel_()
                    .id("demo_classes_header")
                    .title(context.getString(R.string.batches_common_demo_classes))
                    .showSeeAll(false)
                    .addTo(this)
                // Each item's id is the class uid, so uids must differ for Epoxy to tell items
                // apart.
                val carouselerModels = demoClassDetails.map { demoClass ->
                    BatchGroupTrialClassModel_()
                        .id(demoClass.uid)
                        .classDetail(demoClass)
                        .enrolledToClass(isEnrolled)
                        .specialClassTimeUtil(specialClassTimeUtil)
                        .textHelper(textHelper)
                        .onClassClick { gotoSpecialClassPage?.invoke(demoClass) }
                        .onNotifyMeClick { notifyMe?.invoke() }
                }

                CustomSnappingCarouselModel_()
                    .id("demo_classes_carousel_items")
                    .models(carouselerModels)
                    .paddingDp(0)
                    .onBind { _, view, _ ->
                        view.apply {
                            // Styling is applied on every bind, because a recycled carousel view
                            // may carry other settings.
                            view.setBackgroundColor(view.context.getColorFromAttr(R.attr.colorBase1))
                            setPadding(
                                this@GetStartedController.context.dpToPx(0.8f),
                                this@GetStartedController.context.dpToPx(0.8f),
                                this@GetStartedController.context.dpToPx(0.8f),
                                this@GetStartedController.context.dpToPx(0.8f)
                            )
                            // Vertical scrolling is left to the outer list.
                            setNestedScrollingEnabled(false)
                            // The pager only takes swipes once the carousel has reached its edge in the swipe direction
                            removeOnItemTouchListener(carouselTouchListener)
                            addOnItemTouchListener(carouselTouchListener)
                            // An empty callback: snapping to an item triggers no action.
                            setSnapHelperCallback { }
                        }
                    }
                    .addTo(this)
            }
        }
    }
}
