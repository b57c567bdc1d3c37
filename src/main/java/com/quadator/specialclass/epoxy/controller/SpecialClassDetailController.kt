/*
 * Builds the Epoxy model list for a class detail screen. It holds a class header, an educator
 * section, carousels of similar classes or plus courses, and a see-all list, and
 * classExitScreenExpVariant chooses their order. The screen owner sets data properties and click
 * callbacks, and only five data setters call requestModelBuild. buildModels reads every property
 * whenever it runs, adds the header, and then hands off to one of three layout methods. Those
 * methods share bindEducators and addDivider, and they differ in where the educator section sits
 * and whether the see-all list follows. Callbacks are handed to models; only the see-all item
 * click is wrapped here.
 */
package com.quadator.specialclass.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.CarouselModel_
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.specialclass.R
import com.quadator.specialclass.data.Author
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.data.Result
import com.quadator.specialclass.data.SpecialClassDetailData
import com.quadator.specialclass.epoxy.model.DummySpacingModel_
import com.quadator.specialclass.epoxy.model.EducatorDetailSmallItemModel_
import com.quadator.specialclass.epoxy.model.EducatorDetailSmallModel_
import com.quadator.specialclass.epoxy.model.PlusCourseCarouselItemModel_
import com.quadator.specialclass.epoxy.model.PlusCourseCarouselModel_
import com.quadator.specialclass.epoxy.model.SeeAllSpecialClassItemModel_
import com.quadator.specialclass.epoxy.model.SpecialClassCarouselModel_
import com.quadator.specialclass.epoxy.model.SpecialClassDetailModel_
import com.quadator.specialclass.epoxy.model.SpecialClassDividerModel_
import com.quadator.specialclass.helper.ConversionHelper
import com.quadator.specialclass.viewmodel.SeeAllSpecialClassItemData

/**
 * Compared with Result.type in each layout loop; a block whose type matches neither constant adds
 * no model and no divider.
 */
private const val SPECIAL_CLASS_TYPE = "special_class"
private const val PLUS_COURSE_TYPE = "plus_course"
/**
 * Test1 compares this with == against the whole header, while Test2 uses contains with
 * MORE_FROM_HEADER, so a header such as "More from X" also matches there.
 */
private const val SIMILAR_CLASSES_HEADER = "Similar Classes"
private const val MORE_FROM_HEADER = "More from"

/**
 * AsyncEpoxyController builds and diffs models off the main thread; context is used here for a
 * color attribute and a string resource.
 */
class SpecialClassDetailController(private val context: Context) : AsyncEpoxyController() {

    /**
     * The callbacks are read only inside buildModels and their setters request no rebuild, so a
     * callback assigned after the last build reaches the models only when one of the observed
     * properties changes next.
     */
    var onWatchClassClick: (() -> Unit)? = null
    var onPlusCourseClick: ((Datum, String) -> Unit)? = null
    var onDownloadPdfClick: (() -> Unit)? = null
    var onNotifyMeClick: (() -> Unit)? = null
    var seeAllSpecialClassClick: ((String, String) -> Unit)? = null
    var onClassClick: ((Datum, String) -> Unit)? = null
    var onEducatorClick: ((String, String) -> Unit)? = null
    var onFollowClick: ((Author) -> Unit)? = null
    var onDownloadClassClick: (() -> Unit)? = null
    var onEnrollmentClick: ((String, Boolean) -> Unit)? = null
    /**
     * Read only by the Test1 and Test2 layouts; setting it does not trigger a rebuild.
     */
    var specialClassRedirectionData: List<SeeAllSpecialClassItemData> = emptyList()

    /**
     * When null, buildModels adds neither the class header nor the educator section, since
     * bindEducators also starts from this value.
     */
    var classDetails: SpecialClassDetailData? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var similarClassesData: List<Result> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }
    
    var enrolledCoursesUid: Set<String> = emptySet()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Nullable and passed unchanged to the header model; like hasSubscription and the flags below,
     * it requests no rebuild when set.
     */
    var isClassVideoDownloaded: Boolean? = false
    var isEnrolled: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var hasSubscription: Boolean = false
    var levelsMap: Map<Int, LevelData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var shouldShowEducatorFollowerCount: Boolean = true
    var shouldShowSpecialClass: Boolean = true
    /**
     * Matched case-sensitively against "Test1" and "Test2"; the default "Control" and any other
     * string select the control layout.
     */
    var classExitScreenExpVariant: String = "Control"

    /**
     * Control order: educators first, then every block in similarClassesData; unlike the test
     * layouts, it never adds the see-all list.
     */
    private fun bindClassExperimentControlLayout() {
        bindEducators()
        if (shouldShowSpecialClass) {
            // i is the block's position in similarClassesData and goes into every id, so two
            // blocks of the same type still get distinct ids.
            similarClassesData.forEachIndexed { i, item ->
                val type = item.type

                when (type) {
                    PLUS_COURSE_TYPE -> {
                        // A plus-course block with null or empty data adds nothing, not even its
                        // divider.
                        if (item.data.isNullOrEmpty().not()) {
                            // index is the position inside this block, so item ids restart at 0
                            // for each plus-course block.
                            val plusCarouselModels = item.data?.mapIndexed { index, datum ->
                                PlusCourseCarouselItemModel_()
                                    .id("${type}_item_$index")
                                    .classDetail(datum)
                                    .hasEnrolled(enrolledCoursesUid.contains(datum.uid).isTrue())
                                    .hasSubscription(hasSubscription)
                                    .onClassClick(onPlusCourseClick)
                                    .onEnrollmentClick(onEnrollmentClick)
                            }

                            // Never null here, because the check above has already ruled out null
                            // data.
                            if (plusCarouselModels != null) {
                                // The header model receives the same course list and the block's
                                // titles; the scrolling cards are built separately by the
                                // CarouselModel_ below.
                                PlusCourseCarouselModel_()
                                    .id("${type}_header_$i")
                                    .classes(item.data ?: emptyList())
                                    .cardTitle(item.extraBlockInfo?.blockHeader)
                                    .cardSubTitle(item.extraBlockInfo?.subHeader)
                                    .addTo(this)

                                // onBind runs on every bind, so the background color and padding
                                // are set again each time the carousel view is reused.
                                CarouselModel_()
                                    .id("${type}_carousel_$i")
                                    .models(plusCarouselModels)
                                    .onBind { _, view, _ ->
                                        view.apply {
                                            // The color comes from the controller's context; the
                                            // padding below uses the view's own context, in the
                                            // order left 8, top 12, right 8, bottom 16 before
                                            // conversion.
                                            setBackgroundColor(
                                                this@SpecialClassDetailController.context.getColorFromAttr(
                                                    R.attr.colorBase1
                                                )
                                            )
                                            setPadding(
                                                ConversionHelper.dpToPxConverted(this.context, 8f),
                                                ConversionHelper.dpToPxConverted(this.context, 12f),
                                                ConversionHelper.dpToPxConverted(this.context, 8f),
                                                ConversionHelper.dpToPxConverted(this.context, 16f),
                                            )
                                        }
                                    }
                                    .addTo(this)

                                addDivider("${type}_divider_$i")
                            }
                        }
                    }

                    // With a null extraBlockInfo the id contains the text "null", for example
                    // "special_class_null_2" for the block at position 2.
                    SPECIAL_CLASS_TYPE -> {
                        SpecialClassCarouselModel_()
                            .id("${type}_${item.extraBlockInfo?.blockHeader}_$i")
                            .classes(item.data ?: emptyList())
                            .onClassClick(onClassClick)
                            .cardTitle(item.extraBlockInfo?.blockHeader)
                            .cardSubTitle(item.extraBlockInfo?.subHeader)
                            .addTo(this)

                        addDivider("${type}_divider_$i")
                    }
                }
            }
        }
    }

    // Shows the "Similar Classes" block before the educators, the remaining blocks after them.
    private fun bindClassExperimentTest1Layout() {
        if (shouldShowSpecialClass) {
            // find takes the first block with that exact header and filter removes every such
            // block, so a second "Similar Classes" block lands in neither list; blocks with null
            // extraBlockInfo stay in the filtered list.
            val moreFromItem =
                similarClassesData.find { it.extraBlockInfo?.blockHeader == SIMILAR_CLASSES_HEADER }
            val specialClassItem =
                similarClassesData.filter { it.extraBlockInfo?.blockHeader != SIMILAR_CLASSES_HEADER }

            // The promoted block is always drawn as a SpecialClassCarouselModel_, whatever its
            // type, and its id carries no index.
            moreFromItem?.let { item ->
                SpecialClassCarouselModel_()
                    .id("${item.type}_${item.extraBlockInfo?.blockHeader}")
                    .classes(item.data ?: emptyList())
                    .onClassClick(onClassClick)
                    .cardTitle(item.extraBlockInfo?.blockHeader)
                    .cardSubTitle(item.extraBlockInfo?.subHeader)
                    .addTo(this)

                // The id has no index suffix, so it cannot collide with the loop's
                // "${type}_divider_$i" ids.
                addDivider("${item.type}_divider")
            }

            bindEducators()

            // i counts positions in the filtered list, not in similarClassesData, so ids shift
            // when the promoted block is removed.
            specialClassItem.forEachIndexed { i, item ->
                val type = item.type

                when (type) {
                    PLUS_COURSE_TYPE -> {
                        if (item.data.isNullOrEmpty().not()) {
                            val plusCarouselModels = item.data?.mapIndexed { index, datum ->
                                PlusCourseCarouselItemModel_()
                                    .id("${type}_item_$index")
                                    .classDetail(datum)
                                    .hasEnrolled(enrolledCoursesUid.contains(datum.uid).isTrue())
                                    .hasSubscription(hasSubscription)
                                    .onClassClick(onPlusCourseClick)
                                    .onEnrollmentClick(onEnrollmentClick)
                            }

                            if (plusCarouselModels != null) {
                                PlusCourseCarouselModel_()
                                    .id("${type}_header_$i")
                                    .classes(item.data ?: emptyList())
                                    .cardTitle(item.extraBlockInfo?.blockHeader)
                                    .cardSubTitle(item.extraBlockInfo?.subHeader)
                                    .addTo(this)

                                CarouselModel_()
                                    .id("${type}_carousel_$i")
                                    .models(plusCarouselModels)
                                    .onBind { _, view, _ ->
                                        view.apply {
                                            setBackgroundColor(
                                                this@SpecialClassDetailController.context.getColorFromAttr(
                                                    R.attr.colorBase1
                                                )
                                            )
                                            setPadding(
                                                ConversionHelper.dpToPxConverted(this.context, 8f),
                                                ConversionHelper.dpToPxConverted(this.context, 12f),
                                                ConversionHelper.dpToPxConverted(this.context, 8f),
                                                ConversionHelper.dpToPxConverted(this.context, 16f),
                                            )
                                        }
                                    }
                                    .addTo(this)

                                addDivider("${type}_divider_$i")
                            }
                        }
                    }

                    SPECIAL_CLASS_TYPE -> {
                        SpecialClassCarouselModel_()
                            .id("${type}_${item.extraBlockInfo?.blockHeader}_$i")
                            .classes(item.data ?: emptyList())
                            .onClassClick(onClassClick)
                            .cardTitle(item.extraBlockInfo?.blockHeader)
                            .cardSubTitle(item.extraBlockInfo?.subHeader)
                            .addTo(this)

                        addDivider("${type}_divider_$i")
                    }
                }
            }
        } else {
            // With similar classes hidden, only the educators and the see-all list follow the
            // header.
            bindEducators()
        }
        // Added last in every Test1 build; it adds nothing when specialClassRedirectionData is
        // empty.
        bindSpecialClassSeeAllRedirection()
    }

    // Shows the first "More from" block before the educators, the remaining blocks after them.
    private fun bindClassExperimentTest2Layout() {
        if (shouldShowSpecialClass) {
            // Picks the first block whose header contains MORE_FROM_HEADER; blocks with a null
            // header never match.
            val specialClassItem =
                similarClassesData.find { it.extraBlockInfo?.blockHeader?.contains(MORE_FROM_HEADER) == true }
            // The filter excludes every matching block, so any "More from" block after the first
            // appears in neither list.
            val moreFromItems =
                similarClassesData.filter { it.extraBlockInfo?.blockHeader?.contains(MORE_FROM_HEADER) != true }

            // As in Test1, this block is drawn as a special-class carousel regardless of its type.
            specialClassItem?.let { item ->
                SpecialClassCarouselModel_()
                    .id("${item.type}_${item.extraBlockInfo?.blockHeader}")
                    .classes(item.data ?: emptyList())
                    .onClassClick(onClassClick)
                    .cardTitle(item.extraBlockInfo?.blockHeader)
                    .cardSubTitle(item.extraBlockInfo?.subHeader)
                    .addTo(this)

                addDivider("${item.type}_divider")
            }

            bindEducators()

            // The loop body is the same as in the other two layouts; only the list it walks
            // differs.
            moreFromItems.forEachIndexed { i, item ->
                val type = item.type

                when (type) {
                    PLUS_COURSE_TYPE -> {
                        if (item.data.isNullOrEmpty().not()) {
                            val plusCarouselModels = item.data?.mapIndexed { index, datum ->
                                PlusCourseCarouselItemModel_()
                                    .id("${type}_item_$index")
                                    .classDetail(datum)
                                    .hasEnrolled(enrolledCoursesUid.contains(datum.uid).isTrue())
                                    .hasSubscription(hasSubscription)
                                    .onClassClick(onPlusCourseClick)
                                    .onEnrollmentClick(onEnrollmentClick)
                            }

                            if (plusCarouselModels != null) {
                                PlusCourseCarouselModel_()
                                    .id("${type}_header_$i")
                                    .classes(item.data ?: emptyList())
                                    .cardTitle(item.extraBlockInfo?.blockHeader)
                                    .cardSubTitle(item.extraBlockInfo?.subHeader)
                                    .addTo(this)

                                CarouselModel_()
                                    .id("${type}_carousel_$i")
                                    .models(plusCarouselModels)
                                    .onBind { _, view, _ ->
                                        view.apply {
                                            setBackgroundColor(
                                                this@SpecialClassDetailController.context.getColorFromAttr(
                                                    R.attr.colorBase1
                                                )
                                            )
                                            setPadding(
                                                ConversionHelper.dpToPxConverted(this.context, 8f),
                                                ConversionHelper.dpToPxConverted(this.context, 12f),
                                                ConversionHelper.dpToPxConverted(this.context, 8f),
                                                ConversionHelper.dpToPxConverted(this.context, 16f),
                                            )
                                        }
                                    }
                                    .addTo(this)

                                addDivider("${type}_divider_$i")
                            }
                        }
                    }

                    SPECIAL_CLASS_TYPE -> {
                        SpecialClassCarouselModel_()
                            .id("${type}_${item.extraBlockInfo?.blockHeader}_$i")
                            .classes(item.data ?: emptyList())
                            .onClassClick(onClassClick)
                            .cardTitle(item.extraBlockInfo?.blockHeader)
                            .cardSubTitle(item.extraBlockInfo?.subHeader)
                            .addTo(this)

                        addDivider("${type}_divider_$i")
                    }
                }
            }
        } else {
            bindEducators()
        }
        // Test2 ends with the see-all list, as Test1 does.
        bindSpecialClassSeeAllRedirection()
    }

    /**
     * The header and its divider come first, and only when classDetails is set; the chosen layout
     * then appends the rest.
     */
    override fun buildModels() {
        classDetails?.let { classDetailData ->
            SpecialClassDetailModel_()
                .id("class_detail_header")
                .classDetail(classDetailData)
                .isEnrolled(isEnrolled)
                .isClassVideoDownloaded(isClassVideoDownloaded)
                .onWatchClassClick(onWatchClassClick)
                .onDownloadClassClick(onDownloadClassClick)
                .onDownloadPdfClick(onDownloadPdfClick)
                .onNotifyMeClick(onNotifyMeClick)
                .addTo(this)

            addDivider("class_header_divider")
        }

        // Each rebuild reads the variant again, but changing it alone does not trigger a rebuild.
        when (classExitScreenExpVariant) {
            "Test1" -> bindClassExperimentTest1Layout()
            "Test2" -> bindClassExperimentTest2Layout()
            else -> bindClassExperimentControlLayout()
        }
    }

    /**
     * Uids of the GTP goals, from the app's constants info; the fragment sets them with the class
     * details.
     */
    var gtpGoals: List<String>? = null

    /**
     * False when gtpGoals is null; a null goalUid also gives false, because the list holds only
     * non-null strings.
     */
    private fun isGtpGoal(goalUid: String?): Boolean = gtpGoals?.contains(goalUid) == true

    /**
     * Adds nothing when classDetails is null.
     */
    private fun bindEducators() {
        classDetails?.let { classDetailData ->
            val isGtpGoal = isGtpGoal(classDetailData.goal?.uid)
            // Null authors skip the whole section; an empty list still adds the header model, the
            // spacing and the divider, but no educator rows.
            classDetailData.authors?.let { educators ->
                EducatorDetailSmallModel_()
                    .id("educator_detail_small")
                    .educators(educators)
                    .addTo(this)

                if (educators.isNotEmpty()) {
                    // At most three educators get rows, while the header model above receives the
                    // full list.
                    val educatorsToShow = educators.take(3)
                    // Ids are just "0", "1" and "2", shared by no other model here because the
                    // other ids contain letters.
                    educatorsToShow.forEachIndexed { i, author ->
                        EducatorDetailSmallItemModel_()
                            .id("$i")
                            .educator(author)
                            .onEducatorClick(if (isGtpGoal) null else onEducatorClick)
                            .onFollowClick(onFollowClick)
                            .followExp(classDetails?.isEducatorFollowAb ?: false)
                            .shouldShowEducatorFollowerCount(shouldShowEducatorFollowerCount)
                            .levelData(author.authorDetails?.levelInfo?.levelId?.let { levelsMap?.get(it) })
                            .gtpGoal(isGtpGoal)
                            .addTo(this)
                    }
                }

                // A 4-unit spacer closes the educator section before its divider.
                DummySpacingModel_()
                    .id("dummy_spacing_item")
                    .height(4)
                    .cardSpacing(true)
                    .addTo(this)

                addDivider("author_divider")
            }
        }
    }

    /**
     * Adds the see-all section only when specialClassRedirectionData has entries, and only the
     * test layouts call it.
     */
    private fun bindSpecialClassSeeAllRedirection() {
        if (specialClassRedirectionData.isNotEmpty()) {
            // Reuses the plus-course header model with only a title set, so no course list is
            // passed to it.
            PlusCourseCarouselModel_()
                .id("special_class_redirection_header")
                .cardTitle(context.getString(R.string.sc_more_classes))
                .addTo(this)

            // A 12-unit spacer separates the header from the item rows.
            DummySpacingModel_()
                .id("redirection_header_separator")
                .height(12)
                .cardSpacing(true)
                .addTo(this)

            // Item ids use the list position, so reordering the data changes which id each item
            // gets.
            specialClassRedirectionData.forEachIndexed { i, item ->
                SeeAllSpecialClassItemModel_()
                    .id("special_class_item_$i")
                    .data(item)
                    .onClick { seeAllSpecialClassClick?.invoke(item.navigationUrl, item.title) }
                    .addTo(this)
            }

            addDivider("special_class_redirection_divider")
        }
    }

    /**
     * Prefixes every id, so addDivider("author_divider") yields "divider_author_divider", and
     * callers only need ids unique among dividers.
     */
    private fun addDivider(id: String) {
        SpecialClassDividerModel_()
            .id("divider_$id")
            .addTo(this)
    }
}
