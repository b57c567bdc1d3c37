/*
 * Builds the test details screen as an Epoxy list from one TestSeriesBaseUiModel plus several
 * display flags set by the host. The data, bookmark, free-user and center-learner setters store
 * their value and request a rebuild. The test status, offline-user, offline-details and
 * bottom-sheet setters only store their value, so those changes appear at the next build.
 * buildModels adds sections in a fixed order, and most sections render only when the data is a
 * TestDetailsUiModel whose relevant fields are present. Clicks go to the CTA listener, and refresh
 * requests go to the event listener.
 */
package com.quadator.testfeature.epoxy.controller

import android.content.Context

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.testseriesmodel.OfflineQuizDetails
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.testfeature.R
import com.quadator.testfeature.epoxy.model.TestDescriptionEpoxyModel_
import com.quadator.testfeature.epoxy.model.TestDetailsAttemptsEpoxyModel_
import com.quadator.testfeature.epoxy.model.TestDetailsEducatorEpoxyModel_
import com.quadator.testfeature.epoxy.model.TestDetailsInstructionsEpoxyModel_
import com.quadator.testfeature.epoxy.model.TestDetailsModelSolution_
import com.quadator.testfeature.epoxy.model.TestDetailsSyllabusEpoxyModel_
import com.quadator.testfeature.epoxy.model.TestDetailsTestSeriesEpoxyModel_
import com.quadator.testfeature.epoxy.model.TestDividerEpoxyModel_
import com.quadator.testfeature.epoxy.model.TestHomeHeaderModel_
import com.quadator.testfeature.epoxy.model.TestMediumListItemModel_
import com.quadator.testfeature.epoxy.model.TestQuizDetailsEpoxyModel_
import com.quadator.testfeature.listeners.TestEventCallbackListener
import com.quadator.testfeature.listeners.TestSeriesCtaClickListener
import com.quadator.testfeature.ui.models.QuizDetailsUiModel
import com.quadator.testfeature.ui.models.TestAttemptsUiModel
import com.quadator.testfeature.ui.models.TestDetailsUiModel
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import com.quadator.testfeature.ui.models.TestSeriesDetailsUiModel
import com.quadator.testfeature.util.PlannerItemStatus
import com.quadator.testfeature.util.SubjectiveTestState
import com.quadator.testfeature.util.TestUtils

/**
 * AsyncEpoxyController builds and diffs models off the main thread, so buildModels reads whatever
 * field values were set before the build ran.
 */
class TestDetailsEpoxyController(
    private val context: Context,
    private val listener: TestSeriesCtaClickListener,
    private val eventListener: TestEventCallbackListener
) : AsyncEpoxyController() {
    /**
     * Shared source for every section. The quiz details, description and instructions models
     * receive it uncast, even when null. The other sections render only for TestDetailsUiModel.
     */
    private var data: TestSeriesBaseUiModel? = null
    /**
     * Passed unchanged to the quiz details model; null is kept distinct from false.
     */
    private var bookMarkState: Boolean? = null
    private var isCenterLearner = false
    private var isDetailsBottomSheet = false
    /**
     * Identity hash of this controller instance, used only in the id of the untagged offline
     * divider, so that id is fixed for the life of the controller.
     */
    private val idSuffix = System.identityHashCode(this)
    private var isFreeUserForCurrentGoal = false
    private var isOfflineUser = false
    private var offlineQuizDetails: OfflineQuizDetails? = null
    /**
     * Starts at -1 and is compared only against the Completed and Missed status values in
     * getImageSource; any other value gives the untinted icon.
     */
    private var testStatus: Int? = -1
    /**
     * Compared with offlineQuizDetails.mode; any other mode, or null, is treated as computer
     * based.
     */
    private val PAPER_BASED_TEST = 1

    fun getTestStatus(): Int? {
        return testStatus
    }

    /**
     * Does not request a rebuild, so set it before setData or another rebuilding setter for the
     * offline row to show it.
     */
    fun setTestStatus(testStatus: Int?) {
        this.testStatus = testStatus
    }

    fun isOfflineUser(): Boolean {
        return isOfflineUser
    }

    /**
     * Does not request a rebuild; it decides whether the offline venue row and its divider are
     * added.
     */
    fun setOfflineUser(offlineUser: Boolean) {
        isOfflineUser = offlineUser
    }

    fun getOfflineQuizDetails(): OfflineQuizDetails? {
        return offlineQuizDetails
    }

    /**
     * Supplies the venue and mode read by getListData; it takes effect only at the next build.
     */
    fun setOfflineQuizDetails(offlineQuizDetails: OfflineQuizDetails?) {
        this.offlineQuizDetails = offlineQuizDetails
    }

    fun isFreeUserForCurrentGoal(): Boolean {
        return isFreeUserForCurrentGoal
    }

    fun setFreeUserForCurrentGoal(
        freeUserForCurrentGoal: Boolean
    ) {
        isFreeUserForCurrentGoal = freeUserForCurrentGoal
        requestModelBuild()
    }

    fun getData(): TestSeriesBaseUiModel? {
        return data
    }

    fun setData(data: TestSeriesBaseUiModel?) {
        this.data = data
        requestModelBuild()
    }

    fun isDetailsBottomSheet(): Boolean {
        return isDetailsBottomSheet
    }

    /**
     * Switches between description and educators and hides the test series card; it does not
     * rebuild by itself.
     */
    fun setDetailsBottomSheet(detailsBottomSheet: Boolean) {
        isDetailsBottomSheet = detailsBottomSheet
    }

    fun getBookMarkState(): Boolean? {
        return bookMarkState
    }

    fun setBookMarkState(
        bookMarkState: Boolean?
    ) {
        this.bookMarkState = bookMarkState
        requestModelBuild()
    }

    /**
     * Added without a type check, so the description model must cope with any subtype of the data,
     * or null.
     */
    private fun addQuizDescription() {
        val descriptionModel = TestDescriptionEpoxyModel_().apply {
            id("quiz_description")
            model(data)
        }
        descriptionModel.addTo(this)
    }

    fun isCenterLearner(): Boolean {
        return isCenterLearner
    }

    fun setCenterLearner(centerLearner: Boolean) {
        isCenterLearner = centerLearner
        requestModelBuild()
    }

    /**
     * Models appear in the order they are added, so this sequence is the on-screen order. Quiz
     * details always come first, and every id must stay unique within one build.
     */
    override fun buildModels() {
        addQuizDetails()
        // The untagged divider is added only here, once per build, so its suffix-based id cannot
        // collide.
        if (isOfflineUser) {
            addOfflineUserDetails()
            addDivider()
        }
        // Description (full screen) and educators (bottom sheet) are mutually exclusive because
        // both depend on the same flag.
        if (!isDetailsBottomSheet) {
            addQuizDescription()
        }
        if (isDetailsBottomSheet) {
            addEducators()
        }
        addUserAttempts()
        addModelSolution()
        addSyllabus()
        addInstruction()
        if (!isDetailsBottomSheet) {
            addTestSeriesCard()
        }
    }

    /**
     * Lists attempts only when all of these hold: there are previous sessions, quiz details exist,
     * the test is not cancelled and not waiting for a subjective answer upload, isLive is
     * explicitly false (null also hides the list), and the start time is not upcoming.
     */
    private fun addUserAttempts() {
        if (data is TestDetailsUiModel) {
            // The property is mutable, so Kotlin cannot smart-cast it; the explicit cast into a
            // local keeps one snapshot for the whole method.
            val data = data as TestDetailsUiModel
            val quizDetails = data.quizDetails as? QuizDetailsUiModel
            val quizAttemptData = data.quizAttemptData as? TestAttemptsUiModel
            val isSubjectiveTest = TestUtils.isSubjectiveTest(quizDetails?.quizType)
            if (!quizAttemptData?.previousSessions.isNullOrEmpty()
                && quizDetails != null && !quizDetails.isTestCancelled && !hideForSubjectiveStates()
            ) {
                // Attempts are listed only for tests that are neither live nor upcoming
                if (quizDetails.isLive == false && !TestUtils.getIsTestUpcoming(quizDetails.startTime)
                ) {
                    addDivider("quiz_user_attempts_divider")
                    val title = context.getString(R.string.test_feature_my_attempts_title)
                    addHeader("quiz_user_attempts_header", title)
                    quizAttemptData?.previousSessions?.forEachIndexed { index, session ->
                        TestDetailsAttemptsEpoxyModel_().apply {
                            this.id("quiz_user_attempts_$index")
                            this.model(session)
                            // True only for the last session and only for center learners. With 3
                            // sessions, index 2 gets true and indexes 0 and 1 get false.
                            firstSession(
                                this@TestDetailsEpoxyController.isCenterLearner && index
                                        == quizAttemptData.previousSessions?.lastIndex
                            )
                            subjectiveTest(isSubjectiveTest)
                            testExpired(quizDetails.isExpired)
                            onTestCtaClick {
                                this@TestDetailsEpoxyController.listener.onCtaClicked(it)
                            }
                        }.addTo(this@TestDetailsEpoxyController)
                    }
                }
            }
        }
    }

    /**
     * Adds one educator row per author, with ids keyed by list position; nothing is added when the
     * list is null or empty.
     */
    private fun addEducators() {
        if (data is TestDetailsUiModel) {
            val data = data as TestDetailsUiModel
            if (!data.authors.isNullOrEmpty()) {
                data.authors?.forEachIndexed { index, it ->
                    TestDetailsEducatorEpoxyModel_().apply {
                        id("quiz_educators_$index")
                        model(it)
                        onTestCtaClick {
                            this@TestDetailsEpoxyController.listener.onCtaClicked(it)
                        }
                    }.addTo(this@TestDetailsEpoxyController)
                }
            }
        }
    }

    private fun addDivider() {
        val divider = TestDividerEpoxyModel_().apply {
            id("test_divider ${this@TestDetailsEpoxyController.idSuffix}")
        }
        divider.addTo(this)
    }

    /**
     * Adds the divider, the header and the instructions model together, only when the cast quiz
     * details have non-empty instructions.
     */
    private fun addInstruction() {
        if (data is TestDetailsUiModel) {
            val quizDetails = (data as TestDetailsUiModel).quizDetails as? QuizDetailsUiModel
            if (!quizDetails?.instructions.isNullOrEmpty()) {
                addDivider("quiz_instructions_divider")
                val title = context.getString(R.string.test_feature_instructions_title)
                addHeader("quiz_instructions_header", title)
                TestDetailsInstructionsEpoxyModel_().apply {
                    id("quiz_instructions")
                    model(this@TestDetailsEpoxyController.data)
                }.addTo(this)
            }
        }
    }

    /**
     * Adds one list row built from the offline venue and mode; the test status is passed along for
     * the row's own use.
     */
    private fun addOfflineUserDetails() {
        TestMediumListItemModel_().apply {
            id("offline_test_location_model")
            data(this@TestDetailsEpoxyController.getListData())
            testStatus(this@TestDetailsEpoxyController.testStatus)
        }.addTo(this)
    }

    /**
     * Needs both a subjective quiz type and showModelSolution; the attempt data is passed uncast
     * to the model.
     */
    private fun addModelSolution() {
        if (data is TestDetailsUiModel) {
            val data = data as TestDetailsUiModel
            val quizDetails = data.quizDetails as? QuizDetailsUiModel
            if (TestUtils.isSubjectiveTest(quizDetails?.quizType) &&
                showModelSolution()
            ) {
                addDivider("quiz_subjective_model_solution_divider")
                TestDetailsModelSolution_().apply {
                    id("quiz_subjective_model_solution")
                    model(data.quizAttemptData)
                    onTestCtaClick {
                        listener.onCtaClicked(it)
                    }
                }.addTo(this)
            }
        }
    }

    /**
     * The title is the venue's string form, or an empty string when the details or the venue are
     * null. The subtext depends only on mode: 1 gives the paper-based label, anything else gives
     * the computer-based label.
     */
    private fun getListData(): ListItem.Medium {
        val icon = getImageSource()
        var title = offlineQuizDetails?.venue?.toString().orEmpty()
        val isPaperBasedTest = offlineQuizDetails?.mode != null
                && offlineQuizDetails?.mode == PAPER_BASED_TEST
        val rTitle = if (isPaperBasedTest) context.getString(R.string.paper_based_test)
        else context.getString(R.string.computer_based_test)
        val body = rTitle
        return ListItem.Medium(
            title = title,
            subText = body,
            imageStart = icon
        )
    }

    /**
     * Adds one syllabus row per entry, with positional ids, under a single divider and header.
     */
    private fun addSyllabus() {
        if (data is TestDetailsUiModel) {
            val data = data as TestDetailsUiModel
            if (!data.syllabus.isNullOrEmpty()) {
                addDivider("quiz_syllabus_divider")
                val title = context.getString(R.string.test_feature_syllabus_title)
                addHeader("quiz_syllabus_header", title)
                data.syllabus?.forEachIndexed { index, it ->
                    TestDetailsSyllabusEpoxyModel_().apply {
                        this.id("quiz_syllabus_$index")
                        this.model(it)

                    }.addTo(this@TestDetailsEpoxyController)
                }
            }
        }
    }

    /**
     * Completed and Missed tests get the map icon tinted with colorPrimaryReverse; every other
     * status uses the drawable's own color.
     */
    private fun getImageSource(): ImageSource {
        return if (testStatus == PlannerItemStatus.Completed.value
            || testStatus == PlannerItemStatus.Missed.value
        ) {
            ImageSource.DrawableSource(
                drawable = R.drawable.ic_map_white,
                tintColor = context.getColorFromAttr(R.attr.colorPrimaryReverse)
            )
        } else {
            ImageSource.DrawableSource(drawable = R.drawable.ic_map_white)
        }
    }

    /**
     * The card needs testSeriesDetails. When it is null, no divider or header is added either.
     */
    private fun addTestSeriesCard() {
        if (data is TestDetailsUiModel) {
            if ((data as TestDetailsUiModel).testSeriesDetails == null) {
                return
            }
            addDivider("test_details_test_series_card_divider")
            // programType 1 selects the courses title. Any other value, or details that are not
            // TestSeriesDetailsUiModel, selects the test series title.
            val isCourses =
                ((data as TestDetailsUiModel).testSeriesDetails as? TestSeriesDetailsUiModel)?.programType == 1
            val title = context.getString(
                if (isCourses) R.string.test_feature_courses_title
                else R.string.test_feature_test_series_title
            )
            addHeader("test_details_test_series_card_header", title)
            TestDetailsTestSeriesEpoxyModel_().apply {
                id("test_details_test_series_card")
                model(this@TestDetailsEpoxyController.data)
                onTestCtaClick {
                    this@TestDetailsEpoxyController.listener.onCtaClicked(it)
                }
            }.addTo(this)
        }
    }

    /**
     * Always added, even when data is null, and it carries the bottom-sheet, bookmark and
     * free-user flags.
     */
    private fun addQuizDetails() {
        TestQuizDetailsEpoxyModel_().apply {
            id("quiz_details")
            model(this@TestDetailsEpoxyController.data)
            bottomSheetModel(this@TestDetailsEpoxyController.isDetailsBottomSheet)
            bookMarkState(this@TestDetailsEpoxyController.bookMarkState)
            freeUser(this@TestDetailsEpoxyController.isFreeUserForCurrentGoal)
            onTestCtaClick {
                this@TestDetailsEpoxyController.listener.onCtaClicked(it)
            }
            // Only an explicit true triggers a screen refresh; false or null is ignored.
            refreshDetailsScreen {
                if (it == true) {
                    this@TestDetailsEpoxyController.eventListener.refreshScreen()
                }
            }
        }.addTo(this)
    }

    /**
     * Returns false only for a subjective test with no latest session or with upload time still
     * remaining. A null remaining time counts as 0, so 120 gives false and 0 gives true. Every
     * other case, including non-TestDetailsUiModel data, gives true.
     */
    private fun showModelSolution(): Boolean {
        if (data is TestDetailsUiModel) {
            val quizAttemptData = (data as TestDetailsUiModel).quizAttemptData as? TestAttemptsUiModel
            val quizDetails = (data as TestDetailsUiModel).quizDetails as? QuizDetailsUiModel
            // Subjective tests show the model solution only once an attempt exists and its upload window is over
            if (TestUtils.isSubjectiveTest(quizDetails?.quizType) &&
                (quizAttemptData?.latestSession == null ||
                        (quizAttemptData.latestSession?.uploadTimeRemaining ?: 0).toLong() > 0)
            ) {
                return false
            }
        }
        return true
    }

    /**
     * The id is tag.toString(), so calls that omit the tag all get the id "null"; every caller
     * here passes a distinct tag.
     */
    private fun addHeader(tag: Any? = null, title: String) {
        val data = UnSectionView.Data.Title(title)
        TestHomeHeaderModel_().apply {
            id(tag.toString())
            data(data)
        }.addTo(this)
    }

    /**
     * Tagged dividers are 8 units high, use colorBase0, and get ids prefixed with divider_, so
     * each call needs a unique tag within a build.
     */
    private fun addDivider(tag: Any) {
        Divider_().apply {
            id("divider_$tag")
            height(8f)
            color(context.getColorFromAttr(R.attr.colorBase0))
        }.addTo(this)
    }

    /**
     * True only for subjective tests whose derived state is ANSWER_UPLOAD_PENDING. addUserAttempts
     * uses this to hide the attempts list while an answer upload is pending.
     */
    private fun hideForSubjectiveStates(): Boolean {
        if (data is TestDetailsUiModel) {
            val data = data as TestDetailsUiModel
            val quizAttemptData = data.quizAttemptData as? TestAttemptsUiModel
            val quizDetails = data.quizDetails as? QuizDetailsUiModel
            val isSubjectiveTest = TestUtils.isSubjectiveTest(quizDetails?.quizType)
            val evaluationState = quizAttemptData?.latestSession?.evaluationState
            val uploadState = quizAttemptData?.latestSession?.uploadState
            val isExpired = quizDetails?.isExpired
            val uploadTimeRemaining = quizAttemptData?.latestSession?.uploadTimeRemaining
            return isSubjectiveTest && (TestUtils.getSubjectiveTestState(
                evaluationState,
                uploadState,
                isExpired,
                uploadTimeRemaining
            ) == SubjectiveTestState.ANSWER_UPLOAD_PENDING)
        }
        return false
    }
}
