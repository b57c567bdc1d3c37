/*
 * Turns a list of batch "about" section items into Epoxy models and, for plus batches only, adds a
 * scholarship test card, a Talk to Quadator card and lists of trial or demo classes after them.
 * Assigning epoxyData, ttuQuestionsData, dstData or isPlusBatch always requests a rebuild, and
 * ttuCMSData requests one only when its value changes. ttuStatusData, goalName, the class lists
 * and the two render flags request nothing, so they must be set before one of those properties is
 * assigned, or before another rebuild. Clicks go out through listener.onClicked with a ClickTypes
 * value, or through the callback properties. The description's collapsed state lives in the
 * controller, so it carries over from one build to the next.
 */
package com.quadator.batch.controllers

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.quadator.batch.R
import com.quadator.batch.api.batches.BatchClickListener
import com.quadator.batch.api.batches.ClickTypes
import com.quadator.batch.dataMappers.AboutSectionItemType
import com.quadator.batch.dataMappers.BatchesAboutSectionItems
import com.quadator.batch.helpers.mapResultToTakeScholarShipNowTest
import com.quadator.batch.model.BatchesAboutLanguageItem_
import com.quadator.batch.model.BatchesAboutSectionItem_
import com.quadator.batch.model.BatchesActionButton_
import com.quadator.batch.model.BatchesExpandableTextLayoutV2_
import com.quadator.batch.model.DemoClassItemModel
import com.quadator.batch.model.DemoClassItemModel_
import com.quadator.batch.model.HeadingItemV2_
import com.quadator.batch.util.toCoverImageCircular
import com.quadator.batchescommon.epoxy.model.DividerModelWithBackground_
import com.quadator.batchescommon.epoxy.model.TTUModelV2_
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClassesData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TTUResponse
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.presubscription.api.epoxy.TakeScholarShipTest_
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import com.quadator.presubscription.api.interfaces.TtuHelperApi
import com.quadator.specialclass.util.SpecialClassTimeUtil

/**
 * AsyncEpoxyController runs buildModels off the main thread, so the properties read there should
 * be assigned before the rebuild they trigger.
 */
class BatchesAboutController(
    val context: Context,
    val commonEvents: CommonEventsInterface,
    private val ttuHelperApi: TtuHelperApi,
    private val preSubDateHelper: PreSubDateHelper,
    private val specialClassTimeUtil: SpecialClassTimeUtil,
    private val listener: BatchClickListener,
) : AsyncEpoxyController() {
    /**
     * addDST shows the scholarship card only when the first datum's state equals this value. A
     * null state never matches.
     */
    val SCHOLAR_NEW = 0
    var gotoTalkToUA: (() -> Unit)? = null
    /**
     * The setter rebuilds on every assignment, even when the same list is assigned again.
     */
    var epoxyData: List<BatchesAboutSectionItems>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var ttuQuestionsData: List<TtuQuestion>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * This property has no custom setter, so changing it alone does not refresh the screen. It is
     * read by canShowTalkToQuadator and passed to the TTU model.
     */
    var ttuStatusData: TtuStatus? = null
    /**
     * The setter compares the values with equals, so assigning an equal response does not trigger
     * a rebuild.
     */
    var ttuCMSData: TTUResponse? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }
    var dstData: Result? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * This flag switches the text styles of the generic and language items and the brochure button
     * margins. It also gates every model appended after the section items.
     */
    var isPlusBatch: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var viewPager: ViewPager2? = null
    var goalName: String? = null
    /**
     * The expandable bio's onClick writes this value without requesting a rebuild. The next build,
     * whatever triggers it, creates the bio with the state the user left it in.
     */
    private var isDescriptionCollapsed = true
    /**
     * Together with shouldRenderTrialClasses: when trial is true, the controller adds a divider,
     * the trial heading and list, then the demo list with no extra heading. When only demo is
     * true, it adds a divider, the demo heading and the demo list. When both are false, it adds no
     * class section.
     */
    var shouldRenderDemoClasses: Boolean = false
    var shouldRenderTrialClasses: Boolean = false
    /**
     * This callback receives the trial item's uid first and its next session's uid second.
     */
    var gotoSpecialClassPage: ((batchId: String, classId: String) -> Unit)? = null
    var trialClassData: List<TrialClassesData>? = null
    /**
     * This callback receives the demo item's uid first and its next session's uid second. It runs
     * only when both uids are non-null.
     */
    var onDemoClassClick: ((batchId: String, classId: String) -> Unit)? = null
    var demoClassData: List<Datum>? = null

    override fun buildModels() {
        // Each id carries the item's position, so repeated section types still get distinct ids.
        // For example, a GENERIC item at index 3 becomes "batches_about_item3".
        epoxyData?.forEachIndexed { index, item ->
            when (item) {
                is BatchesAboutSectionItems.BatchesAboutSectionItemData -> {
                    when (item.type) {
                        AboutSectionItemType.PARTNER_EDUCATOR_TAG -> {
                            // The partner tag reuses the language item layout and turns on its
                            // info button. A click on that button opens the partner sheet with no
                            // payload.
                            BatchesAboutLanguageItem_()
                                .id("partner_edu_tag$index")
                                .data(item)
                                .showInfoButton(true)
                                .onClickInfoButton {
                                    listener.onClicked(ClickTypes.OPEN_PARTNER_BATCH_BS, null)
                                }
                                .addTo(this)
                        }
                        AboutSectionItemType.GENERIC -> {
                            BatchesAboutSectionItem_()
                                .id("batches_about_item$index")
                                .data(item)
                                .styleInfo(if (isPlusBatch) R.style.TextAppearance_Title5 else null)
                                .styleLabel(if (isPlusBatch) R.style.TextAppearance_Small14 else null)
                                .labelColor(if (isPlusBatch) R.attr.colorTextSecondary else null)
                                .onItemClick {
                                    // Clicks on any other generic section reach this lambda but do
                                    // nothing.
                                    with(item) {
                                        // The match ignores case.
                                        if (this.firstSection.first.equals(
                                                "Educators",
                                                true
                                            )
                                        ) {
                                            listener.onClicked(ClickTypes.OPEN_EDUCATORS, null)
                                        }
                                    }
                                }
                                .addTo(this)
                        }
                        AboutSectionItemType.LANGUAGE -> {
                            BatchesAboutLanguageItem_()
                                .id("batches_about_language_item$index")
                                .styleInfo(if (isPlusBatch) R.style.TextAppearance_Title5 else null)
                                .styleLabel(if (isPlusBatch) R.style.TextAppearance_Small14 else null)
                                .labelColor(if (isPlusBatch) R.attr.colorTextSecondary else null)
                                .data(item)
                                .addTo(this)
                        }
                        else -> {}
                    }
                }
                is BatchesAboutSectionItems.BatchesAboutSectionBio -> {
                    // The model is created on every build, but addIf attaches it only when the bio
                    // is non-null and non-empty.
                    val model: EpoxyModel<*> = BatchesExpandableTextLayoutV2_()
                        .id("test_series_description")
                        .text(item.bio)
                        .collapsed(isDescriptionCollapsed)
                        .onClick { value ->
                            isDescriptionCollapsed = value!!
                        }
                    model.addIf(!item.bio.isNullOrEmpty(), this)
                }
                is BatchesAboutSectionItems.BatchesDownloadBrochure -> {
                    // A click on the brochure button passes the brochure item itself as the
                    // payload for OPEN_PDF_VIEWER.
                    BatchesActionButton_()
                        .id("download_action_button")
                        .onClick { listener.onClicked(ClickTypes.OPEN_PDF_VIEWER, item) }
                        .ctaTopMargin(
                            if (isPlusBatch) {
                                R.dimen.spacing_24
                            } else {
                                R.dimen.spacing_16
                            }
                        )
                        .ctaBottomMargin(
                            if (isPlusBatch) {
                                R.dimen.spacing_16
                            } else {
                                R.dimen.dp_0
                            }
                        )
                        .data(
                            UnButtonData(
                                context.getString(R.string.download_brochure),
                                UnButtonNew.ButtonType.SECONDARY,
                                R.drawable.ic_download_24
                            )
                        )
                        .addTo(this)
                }
                else -> {}
            }
        }
        // Scholarship test, Talk to Quadator and class lists appear only for plus batches.
        if (isPlusBatch) {
            addDST()
            // The card appears only when the helper approves the current questions and status.
            // Both may still be null here.
            if (ttuHelperApi.canShowTalkToQuadator(ttuQuestionsData, ttuStatusData)) {
                TTUModelV2_()
                    .id("talk_to_quadator")
                    .ttuCmsData(ttuCMSData)
                    .ttuData(ttuStatusData)
                    .goalName(goalName)
                    .commonEvents(commonEvents)
                    .gotoTalkToUA(gotoTalkToUA)
                    .addTo(this)
            }
            // This condition and the next are mutually exclusive, so the shared divider id is
            // added at most once per build.
            if (!shouldRenderTrialClasses && shouldRenderDemoClasses) {
                addDivider("batches_visible_divider2")
                addDemoClassModel()
            }
            if (shouldRenderTrialClasses) {
                addDivider("batches_visible_divider2")
                addTrialClassModel()
                addDemoClassModel()
            }
        }
    }

    private fun addDST() {
        // Only the first datum's state is checked. A null result, null data or an empty list all
        // give null, and the card is skipped.
        val data = dstData?.data?.firstOrNull()
        val showDst = data?.state
        if (showDst == SCHOLAR_NEW) {
            TakeScholarShipTest_()
                .id("scholar_new")
                .data(dstData?.mapResultToTakeScholarShipNowTest(context, preSubDateHelper))
                .takeTest { type ->
                    listener.onClicked(ClickTypes.OPEN_DST, type)
                }
                .spanSizeOverride { _, _, _ -> 6 }
                .addTo(this)
        }
    }

    private fun addTrialClassModel() {
        // This heading is always added here, which is why addDemoClassModel skips its own heading
        // when trial classes render.
        HeadingItemV2_()
            .id("trial_classes_heading")
            .headingText("Top trial classes")
            .textAppearance(if (isPlusBatch) R.style.TextAppearance_Title4 else null)
            .addTo(this)
        // Trial attendance is converted with toInt before formatting. A missing session,
        // properties object or attendance value counts as 0.
        trialClassData?.forEachIndexed { index, item ->
            val attendance = item.nextSession?.properties?.attendance?.toInt() ?: 0
            // A count of 0 or below gives an empty string, which ifEmpty turns into a null view
            // count. For example, an attendance of 0 shows no count, while 1500 is passed to
            // nFormatter with 1 as the second argument.
            val nFormatter = if (attendance > 0) {
                TextHelper.nFormatter(attendance, 1)
            } else {
                ""
            }
            DemoClassItemModel_()
                .id("${item.uid}_$index")
                .classDetail(
                    DemoClassItemModel.Data(
                        avatarSource = ImageSource.UrlSource(item.coverPhotoV1),
                        topicGroup = item.topicGroup?.name ?: "",
                        title = item.name ?: "",
                        educator = context.getString(
                            R.string.home_a_space_b,
                            item.author?.firstName,
                            item.author?.lastName
                        ),
                        status = UnSpecialClassStatus.COMPLETED,
                        viewCount = nFormatter.ifEmpty { null },
                        icon = ImageSource.UrlSource(
                            item.coverPhotoV1,
                            cornerRadius = CornerRadius.RADIUS_50_PERCENT
                        )
                    )
                )
                .onClassClick {
                    // The page opens only when both the session uid and the class uid are present.
                    // Otherwise the click is ignored.
                    item.nextSession?.properties?.uid?.let {
                        item.uid?.let { classUid ->
                            gotoSpecialClassPage?.invoke(
                                classUid, it
                            )
                        }
                    }
                }.addTo(this)
        }
    }

    private fun addDemoClassModel() {
        // The demo list gets its own heading only when no trial heading was added before it.
        if (!shouldRenderTrialClasses) {
            HeadingItemV2_()
                .id("demo_classes_heading")
                .textAppearance(if (isPlusBatch) R.style.TextAppearance_Title4 else null)
                .headingText("Top trial classes")
                .addTo(this)
        }
        demoClassData?.forEachIndexed { index, item ->
            val attendance = item.nextSession?.properties?.attendance ?: 0
            val nFormatter = if (attendance > 0) {
                TextHelper.nFormatter(attendance, 1)
            } else {
                ""
            }
            DemoClassItemModel_()
                .id("${item.uid}_$index")
                .classDetail(
                    DemoClassItemModel.Data(
                        avatarSource = ImageSource.UrlSource(item.coverPhotoV1),
                        topicGroup = item.topicGroups?.firstOrNull()?.name ?: "",
                        title = item.name ?: "",
                        educator = context.getString(
                            R.string.home_a_space_b,
                            item.author?.firstName,
                            item.author?.lastName
                        ),
                        status = UnSpecialClassStatus.COMPLETED,
                        viewCount = nFormatter.ifEmpty { null },
                        icon = item.toCoverImageCircular()
                    )
                )
                .onClassClick {
                    // The same rule applies as for trial clicks. Both uids must be present, or
                    // onDemoClassClick is not invoked.
                    item.nextSession?.properties?.uid?.let {
                        item.uid?.let { classUid ->
                            onDemoClassClick?.invoke(
                                classUid, it
                            )
                        }
                    }
                }.addTo(this)
        }
    }

    /**
     * The caller passes the id, so the divider keeps a stable identity across rebuilds.
     */
    private fun addDivider(id: String) {
        DividerModelWithBackground_()
            .id(id)
            .addTo(this)
    }
}
