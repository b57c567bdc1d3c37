/*
 * Builds the Epoxy model list for a test report screen from several data fields that are set
 * independently, and every setter calls requestModelBuild so the list is rebuilt whenever any
 * input changes. buildModels adds the attempt banner and a divider, then either a single
 * evaluation-in-progress model or the full report: overall performance, one block per subject, and
 * a next or missed test card. Per-subject content is picked out of each response's blocks by
 * matching blockType against the companion constants. Clicks go to TestReportClickListener, except
 * the "see all" toggle, which only changes expandedSubjects, the one piece of state kept across
 * rebuilds.
 */
package com.quadator.testfeature.test_report

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.entitiesModule.testseriesmodel.TestDetailsNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestUserAttemptsNetworkModel
import com.quadator.core.util.orTrue
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.testfeature.R
import com.quadator.testfeature.test_report.data.remote.NextOrMissedTestResponse
import com.quadator.testfeature.test_report.data.remote.SubjectWisePerformanceResponse
import com.quadator.testfeature.test_report.data.remote.TestPerformanceResponse
import com.quadator.testfeature.test_report.epoxy.model.NextOrMissedTestModel_
import com.quadator.testfeature.test_report.epoxy.model.PracticeRecommendationModel_
import com.quadator.testfeature.test_report.epoxy.model.SectionItemModel_
import com.quadator.testfeature.test_report.epoxy.model.TestGraphModel_
import com.quadator.testfeature.test_report.epoxy.model.TestMissedModel_
import com.quadator.testfeature.test_report.epoxy.model.TestReportBannerModel_
import com.quadator.testfeature.test_report.epoxy.model.TestReportEvaluationModel_
import com.quadator.testfeature.test_report.epoxy.model.TestReportHeaderModel_
import com.quadator.testfeature.test_report.epoxy.model.TestReportPerformanceModel_
import com.quadator.testfeature.test_report.epoxy.model.TestReportSeeAllModel_
import com.quadator.testfeature.test_report.epoxy.model.TestReportSubjectPerformanceModel_
import com.quadator.testfeature.test_report.epoxy.model.TestReportTopicMarkModel_
import com.quadator.testfeature.test_report.epoxy.model.TestTopicPerformanceTextModel_
import com.quadator.testfeature.util.toGraphData
import java.util.Collections

/**
 * AsyncEpoxyController runs buildModels off the main thread, so anything it reads that click
 * handlers also change must tolerate concurrent access.
 */
class TestReportController (
    private val context: Context,
    private val listener: TestReportClickListener
): AsyncEpoxyController() {

    var headerData: TestDetailsNetworkModel? = null
        set(value) {
            field = value
            // Assigning any one field triggers a build, so a build can run while other fields are
            // still null; each bind method checks its own inputs before adding models.
            requestModelBuild()
        }

    /**
     * Uid of the attempt being shown; bindHeader uses it to work out the attempt number, and
     * bindOverAllPerformance compares it with the last previous session.
     */
    var sessionUid: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var attemptData: TestUserAttemptsNetworkModel? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var subjectData: List<SubjectWisePerformanceResponse?>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var overAllPerformance: TestPerformanceResponse? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var nextOrMissedTestResponse: NextOrMissedTestResponse? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var isCenterUser: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Holds the uids of subjects whose chapter list is fully shown; it is read during buildModels
     * and changed from click handlers, hence the synchronized wrapper.
     */
    private val expandedSubjects: MutableSet<String?> = Collections.synchronizedSet(mutableSetOf())

    /**
     * Starts as true, so until it is set to false only the banner, a divider and the evaluation
     * model are built.
     */
    var showEvaluationProgress: Boolean = true
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        bindHeader()
        addDivider("header", MaterialColors.getColor(context, R.attr.colorBase0, 0))
        if(showEvaluationProgress)
            bindEvaluation()
        else {
            bindOverAllPerformance()
            bindSubjects()
            bindNextOrMissedTest()
        }

    }

    private fun bindSubjects() {
        subjectData?.forEachIndexed {index, it ->

            TestReportSubjectPerformanceModel_()
                .id("subject_${it?.subjectDetails?.uid}_$index")
                .data(it)
                .addTo(this)

            // Null when no block has the chapter-wise type, in which case bindChapters adds
            // nothing.
            val chapters = it?.blocks?.firstOrNull { s-> s?.blockType == CHAPTER_WISE }?.blockData?.chapters


            // Long chapter lists stay collapsed until the subject is expanded via its "see all" toggle
            if(!expandedSubjects.contains(it?.subjectDetails?.uid) && (chapters?.size.orZero() > LIMIT)) {
                // With 10 chapters and LIMIT 6, the first 6 are bound and the see-all model
                // follows; once the uid is expanded, the else branch binds all 10.
                bindChapters(chapters?.subList(0, chapters.size.coerceAtMost(LIMIT)))
                TestReportSeeAllModel_()
                    .id("subject_cta_${it?.subjectDetails?.uid}_$index")
                    .onClick {
                        // remove returns false when the uid is absent, so a click adds it instead;
                        // subjects with a null uid share one entry because the set accepts null.
                        if(!expandedSubjects.remove(it?.subjectDetails?.uid)) {
                            expandedSubjects.add(it?.subjectDetails?.uid)
                        }
                        // Changing the set does not go through a property setter, so the rebuild
                        // has to be requested here.
                        requestModelBuild() }
                    .addTo(this)
            } else {
                bindChapters(chapters)
            }

            // The remark comes from the same chapter-wise block and is bound even when it is null.
            TestTopicPerformanceTextModel_()
                .id("topic_text_$${it?.subjectDetails?.uid}_$index")
                .data(it?.blocks?.firstOrNull { s-> s?.blockType == CHAPTER_WISE }?.blockData?.remark)
                .addTo(this)


            val practiceCard = it?.blocks?.firstOrNull { s-> s?.blockType == RECOMMENDED_PRACTICES }
            val recommendedChapters = practiceCard?.blockData?.chapters

            // A null list counts as size zero, so the subtext header and the practice cards appear
            // only when at least one recommended chapter exists.
            if(recommendedChapters?.size.orZero() > 0) {
                SectionItemModel_()
                    .id("section_item_model${it?.subjectDetails?.uid}")
                    .data(UnSectionView.Data.Subtext(text = practiceCard?.blockHeader.orEmpty()))
                    .addTo(this)
                // This index shadows the subject index, so each card id joins the subject uid with
                // the chapter's position in the list.
                recommendedChapters?.forEachIndexed { index, recommendedChapter ->
                    PracticeRecommendationModel_()
                        .id("recommended_practices" + it?.subjectDetails?.uid + index)
                        .data(recommendedChapter)
                        .topicName(it?.subjectDetails?.name)
                        .onClick { uid ->
                            listener.onPracticeStartClick(uid, recommendedChapter)
                        }
                        .addTo(this)
                }
            }

            val graphBlock = it?.blocks?.firstOrNull { s-> s?.blockType == PERFORMANCE_GRAPH }
            val graphData = graphBlock?.blockData?.graphData
            // drawGraph checks for an empty list again, so this check only avoids the call.
            if(graphData!= null && graphData.size.orZero() > 0) {
                drawGraph("subject_wise_graph_${it?.subjectDetails?.uid}${index}",
                    graphData,
                    graphBlock?.blockHeader
                )
            }
            // Dividers go only between subjects: with 3 subjects, one follows index 0 and one
            // follows index 1.
            if(index < subjectData?.size.orZero()-1) {
                addDivider(
                    "subject_wise_divider_$it?.subjectDetails?.uid$index",
                    MaterialColors.getColor(context, R.attr.colorDivider, 0),
                    height = 1f
                )
            }
        }
    }

    /**
     * Each chapter gets a topic mark model followed by a divider with the default color 0 and
     * height 8.
     */
    private fun bindChapters(chapters: List<SubjectWisePerformanceResponse.Chapter?>?) {
        chapters?.forEach {
            TestReportTopicMarkModel_()
                .id("topic_${it?.uid}")
                .data(it)
                .addTo(this)
            addDivider("topic_${it?.uid}")
        }
    }

    /**
     * Prefixes the id with "div_", which keeps divider ids apart from the content models that use
     * the same suffix.
     */
    private fun addDivider(id: String, color: Int = 0, height: Float = 8f) {
        Divider_().id("div_$id").color(color).height(height).addTo(this)
    }

    private fun bindEvaluation() {
        // With no header data, the evaluation branch adds nothing after the banner divider.
        if(headerData != null)
            TestReportEvaluationModel_()
                .id("Evaluation")
                .addTo(this)
    }

    private fun bindHeader() {
        // let here only scopes the two values; the null check inside decides whether the banner is
        // added.
        headerData.let { header ->
            attemptData.let { attempt ->
                if(header != null && attempt != null) {
                    // The attempt number is the position of sessionUid in the reversed session
                    // list plus one: for sessions [A, B, C] with sessionUid A, reversed gives [C,
                    // B, A], index 2, attempt 3; a missing uid gives -1 and so attempt 0.
                    TestReportBannerModel_()
                        .id("header")
                        .data(header)
                        .attempt(attempt.previous_sessions?.reversed()
                                ?.indexOfFirst { sessionUid == it.uid }.orZero() + 1)
                        .showAttempts(attempt.previous_sessions?.size.orZero() > 1)
                        .onClick { listener.onAttemptClick() }
                        .addTo(this)
                }
            }
        }
    }

    private fun bindOverAllPerformance() {
        val performance = overAllPerformance
        if(performance != null) {
        // Derived from the last previous session: its givenInCenter flag negated after orTrue, and
        // its uid must equal sessionUid.
        val isUserOmrEnabled = !(attemptData?.previous_sessions?.lastOrNull()?.givenInCenter.orTrue()) && (attemptData?.previous_sessions?.lastOrNull()?.uid == sessionUid)
        TestReportHeaderModel_()
            .id("overall_performance_header")
            .data(UnSectionView.Data.Title(context.getString(R.string.test_overall_performance)))
            .addTo(this)
            // The missed-test model appears only when that check holds and the user is flagged as
            // a center user.
            if(isUserOmrEnabled && isCenterUser) {
                TestMissedModel_()
                    .id("test_missed")
                    .addTo(this)
            }
        TestReportPerformanceModel_()
            .id("overall_performance")
            .data(performance)
            .totalMark(headerData?.total_score.orOne())
            .totalQs(headerData?.num_questions.orOne())
            .addTo(this)
        // Reads the property again rather than the local performance value.
        drawOverallGraph("overall_performance_graph", overAllPerformance?.performanceGraph)
        addDivider("overall_performance", MaterialColors.getColor(context, R.attr.colorBase0, 0))
        }
    }

    /**
     * The overall graph passes the graph's remark message and true to toGraphData, while subject
     * graphs pass the block header and false.
     */
    private fun drawOverallGraph(id: String, performanceGraph: TestPerformanceResponse.PerformanceGraph?) {
        if(performanceGraph != null) {
            val graphData =  performanceGraph.data
            if(graphData?.size.orZero() > 0) {
                TestGraphModel_()
                    .id(id)
                    .graphData(graphData?.toGraphData(performanceGraph.remark?.message, true))
                    .addTo(this)
            }
        }
    }

    private fun drawGraph(id: String, graphData: List<TestPerformanceResponse.PerformanceGraph.Data?>?, remark: String?) {
        if(graphData != null && graphData.size > 0) {
            TestGraphModel_()
                .id(id)
                .graphData(graphData.toGraphData(remark, false))
                .addTo(this)
        }
    }

    private fun bindNextOrMissedTest() {
        // The card needs a non-null type as well as a response; the click handler falls back to an
        // empty string when the details uid is missing.
        if(nextOrMissedTestResponse != null && nextOrMissedTestResponse?.type != null) {
            addDivider("NextOrMissedTestModelDivider", MaterialColors.getColor(context, R.attr.colorBase0, 0))
            NextOrMissedTestModel_()
                .id("NextOrMissedTestModel")
                .data(nextOrMissedTestResponse)
                .onClick { listener.onViewDetailsClick(nextOrMissedTestResponse?.details?.uid?: "") }
                .addTo(this)
        }
    }

    companion object {
        /**
         * Number of chapters shown per subject before the list collapses behind the see-all model.
         */
        private const val LIMIT = 6
        private const val CHAPTER_WISE = "chapter_wise_info"
        private const val PERFORMANCE_GRAPH = "performance_graph"
        const val RECOMMENDED_PRACTICES = "recommended_practices"
    }

}
