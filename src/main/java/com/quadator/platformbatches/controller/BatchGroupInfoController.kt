/*
 * An AsyncEpoxyController that builds a batch group's about section from fields the caller sets.
 * The rows come in this order: a divider, an about header with an optional image and the
 * description, and another divider. Next come the course walkthrough and recommendation lists,
 * each added only when its data is non-empty. Then the educators block, backed by the shared
 * EducatorsBatchController, and a final divider with the talk-to section. The vars are read only
 * inside buildModels. Setting them does not start a rebuild, so the caller must request one.
 */
package com.quadator.platformbatches.controller

import android.content.Context

import androidx.viewpager2.widget.ViewPager2

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batchescommon.epoxy.controller.EducatorsBatchController
import com.quadator.batchescommon.epoxy.model.DividerModelWithBackground_
import com.quadator.batchescommon.epoxy.model.DummySpacingModel_
import com.quadator.batchescommon.epoxy.model.TTUModel_
import com.quadator.consumption.entitiesModule.batchGroupDetail.BatchGroupDetail
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.platformbatches.R
import com.quadator.platformbatches.mapper.toBatchGroupListData
import com.quadator.platformbatches.mapper.toBenefitData
import com.quadator.platformbatches.model.BatchGroupHeaderModel_
import com.quadator.platformbatches.model.BatchGroupImageModel_
import com.quadator.platformbatches.model.BatchGroupListItemModel_
import com.quadator.platformbatches.model.BatchGroupRecommendationListModel_
import com.quadator.platformbatches.model.BatchGroupTextModel_
import com.quadator.platformbatches.model.EducatorsBatchModel_
import com.quadator.platformbatches.utils.BatchGroupHelper
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.TtuHelperApi

class BatchGroupInfoController(
    val context: Context,
    val educatorsBatchController: EducatorsBatchController,
    val commonEvents: CommonEventsInterface,
    val ttuHelper: TtuHelperApi,
) : AsyncEpoxyController() {

    /**
     * Identity hash of this controller. It is mixed into header ids so that header ids from
     * different controller instances differ.
     */
    private val idSuffix = System.identityHashCode(this)

    /**
     * When this is null, the description model gets null and both lists are skipped, because their
     * data chains resolve to null.
     */
    var batchGroupData: BatchGroupDetail? = null
    var isBatchEnrolled: Boolean = false
    var ttuStatusData: TtuStatus? = null
    var ttuQuestionsData: List<TtuQuestion>?= null
    var gotoTalkToUA: (() -> Unit)? = null
    /**
     * viewPager is not read anywhere in this class.
     */
    var viewPager: ViewPager2? = null
    /**
     * This is called only from the image's click handler. The image is added only when
     * isBatchEnrolled is true.
     */
    var onPreviewClicked:(()-> Unit)? = null

    /**
     * Epoxy shows models in the order they are added. Every id in one build must be unique, which
     * is why each divider gets its own suffix. about_divider3 and about_divider4 appear only when
     * their list sections are added.
     */
    override fun buildModels() {
        addDivider("about_divider1")
        addAboutModel()
        addDivider("about_divider2")
        addCourseWalkThrough()
        addCourseRecommendation()
        educatorsModel()

        addDivider("about_divider5")
        addTtuModel()
    }

    private fun addCourseRecommendation() {
        val recommendedData = batchGroupData?.overViewMetaInfo?.recommendationInfo?.data
        // isNullOrEmpty().not() skips the header, the items and the trailing divider for both null
        // and empty lists.
        if (recommendedData.isNullOrEmpty().not()) {
            batchGroupData?.overViewMetaInfo?.recommendationInfo?.header?.let {
                addHeader(it)
            }
            // Item ids come from the list index. For example, three items become
            // platform_batch_recommendation0, 1 and 2.
            recommendedData?.forEachIndexed { index, datum ->
                BatchGroupRecommendationListModel_()
                    .id("platform_batch_recommendation$index")
                    .data(datum.toBenefitData())
                    .addTo(this)
            }
            addDivider("about_divider4")
        }
    }

    private fun addCourseWalkThrough() {
        val courseData = batchGroupData?.overViewMetaInfo?.courseInfo?.data
        // This uses the same gate as the recommendations. With two course items, ids
        // platform_batch_walkthrough0 and 1 are added, then about_divider3.
        if (courseData.isNullOrEmpty().not()) {
            batchGroupData?.overViewMetaInfo?.courseInfo?.header?.let {
                addHeader(it)
            }
            courseData?.forEachIndexed { index, datum ->
                BatchGroupListItemModel_()
                    .id("platform_batch_walkthrough$index")
                    .data(
                        datum.toBatchGroupListData()
                    )
                    .addTo(this)
            }
            addDivider("about_divider3")
        }
    }
    private fun addTtuModel() {
        //add ttu
        if (ttuHelper.canShowTalkToQuadator(questions = ttuQuestionsData, ttuStatus = ttuStatusData)){
            TTUModel_()
                .id("talk_to_quadator")
                .heading(context.getString(R.string.batches_common_still_have_questions))
                .ttuData(ttuStatusData)
                .commonEvents(commonEvents)
                .subHeading(
                    BatchGroupHelper.getTtuSubHeading(true, context)
                )
                .screenName("faq")
                .gotoTalkToUA(gotoTalkToUA)
                .addTo(this)
            // The spacer is added only inside this branch, so its height is computed while the
            // talk-to section is shown.
            addDummySpacing("dummy_spacing_ttu")
        }
    }
    private fun addDummySpacing(id: String) {
        DummySpacingModel_()
            .id(id)
            .height(getSpacingHeight())
            .addTo(this)
    }

    private fun addBatchImage() {
        BatchGroupImageModel_()
            .id("batch_group_image")
            .data(batchGroupData)
            .onClick {
                onPreviewClicked?.invoke()
            }.addTo(this)
    }


    /**
     * The result is ttuSpacing when canShowTalkToQuadator is true for the current fields, and
     * ttuNonSpacing otherwise.
     */
    private fun getSpacingHeight() =
        if (ttuHelper.canShowTalkToQuadator(questions = ttuQuestionsData, ttuStatus = ttuStatusData)) {
            ttuHelper.ttuSpacing
        } else
            ttuHelper.ttuNonSpacing

    private fun addDivider(id: String) {
        DividerModelWithBackground_()
            .id("divider$id")
            .addTo(this)
    }

    private fun addAboutModel() {
        val heading =
            context.getString(R.string.platform_batches_about_this_course)

        // The about header is always added, even when batchGroupData is null.
        addHeader(heading)
        if (isBatchEnrolled) {
            addBatchImage()
        }
        BatchGroupTextModel_()
            .id("about_text_model")
            .data(batchGroupData?.description)
            .addTo(this)
    }

    private fun educatorsModel(){
        EducatorsBatchModel_()
            .id("educator_model")
            .controller(educatorsBatchController)
            .addTo(this)
    }

    /**
     * Epoxy's id(key, values) combines the prefix with the header text. Headers with different
     * texts get different ids, and headers with the same text get the same id.
     */
    private fun addHeader(string: String) {
        BatchGroupHeaderModel_()
            .id("curriculum_header$idSuffix", string)
            .headerText(string)
            .addTo(this)
    }

}
