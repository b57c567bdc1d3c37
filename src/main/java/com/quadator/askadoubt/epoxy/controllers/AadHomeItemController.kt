/*
 * Builds the home screen's list of Epoxy models off the main thread: the host sets flags, config
 * and click callbacks, then each build adds sections in a fixed order. That order is the AI ask
 * card, the ask card, the educator carousel, the live solution card, recent doubts and the empty
 * state. Only assigning myDoubts or educatorList requests a rebuild by itself, so changes to the
 * flags or doubtsConfig show up only after showStaticUI or one of those two setters runs. Some
 * click handlers read the callback properties when tapped, while the ask cards take the callback
 * value at build time.
 */
package com.quadator.askadoubt.epoxy.controllers

import android.content.Context

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.quadator.askadoubt.R
import com.quadator.askadoubt.epoxy.listeners.AadToolTipListener
import com.quadator.askadoubt.epoxy.mapper.mapToListItem
import com.quadator.askadoubt.epoxy.mapper.newDividerSectionModel
import com.quadator.askadoubt.epoxy.models.BlockHeaderModel_
import com.quadator.askadoubt.epoxy.models.EmptyDoubtsModel_
import com.quadator.askadoubt.epoxy.models.MyDoubtsModel_
import com.quadator.askadoubt.epoxy.models.doubtsolution.AskAAIDoubtModel_
import com.quadator.askadoubt.epoxy.models.doubtsolution.AskANewDoubtModel_
import com.quadator.askadoubt.epoxy.models.doubtsolution.GetInstantLiveSolutionCard_
import com.quadator.askadoubt.epoxy.models.home_screen.EducatorCarouselItemModel_
import com.quadator.askadoubt.epoxy.models.home_screen.HorizontalCarouselModel_
import com.quadator.askadoubt.model.Catalogue
import com.quadator.askadoubt.model.TopicItem
import com.quadator.askadoubt.model.doubtconfig.DoubtsConfig
import com.quadator.askadoubt.model.mydoubts.MyDoubts
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.designsystem.platform.infocard.UnInfoCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.section.UnSectionView

/**
 * The context supplies strings and theme colours, and the listener receives the ask card's root
 * view for a tooltip.
 */
class AadHomeItemController(
    private val context: Context, private val listener: AadToolTipListener,
) : AsyncEpoxyController() {
    // Keeps model ids unique across controller instances
    private val idSuffix = System.identityHashCode(this)

    /**
     * Setting this rebuilds at once; its results choose between the recent doubts list and the
     * empty state.
     */
    var myDoubts: MyDoubts? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Receives the tapped doubt's uid; a doubt with a null uid does nothing on tap.
     */
    var onDoubtClicked: ((String) -> Unit)? = null
    /**
     * Assigning this does not rebuild; it decides whether the ask card, its try-example button and
     * the live solution card appear.
     */
    var doubtsConfig: DoubtsConfig? = null
    var isD7Flow = false
    /**
     * Either this flag or isAIMentorEnabled adds the AI ask card; when both are set, the mentor
     * variant wins.
     */
    var isAIDoubtEnabled = false
    var isAIMentorEnabled = false
    var isCatalogueFeatureAvailable: Boolean? = true
    var educatorList: Catalogue? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var onSeeAllClicked: (() -> Unit)? = null
    var onEducatorListSeeAllClicked: ((String, String?) -> Unit)? = null
    var onEducatorWatchNowClicked: ((item: TopicItem) -> Unit)? = null
    var onAskANewDoubtClicked: (() -> Unit)? = null
    var onAskAAIDoubtClicked: (() -> Unit)? = null
    var onAskAIMDoubtClicked: (() -> Unit)? = null
    var onHowToAskADoubtClicked: (() -> Unit)? = null
    var onLiveSolutionAvailableButtonClicked: ((lmpUid: String?) -> Unit)? = null
    /**
     * Gates the empty state, so that a myDoubts value that is still null before loading does not
     * show "no doubts yet".
     */
    var isMyDoubtApisCalled = false

    /**
     * Adds a header and a horizontal carousel for the educator catalogue, or nothing when items
     * are null or empty.
     */
    private fun bindEducatorCarouselItemCard() {
        val mEducatorList = educatorList?.items

        if (mEducatorList.isNullOrEmpty().not()) {
            val models = mEducatorList?.mapIndexed { index, topicItem ->
                EducatorCarouselItemModel_()
                    .id("bind_Educator_Carousel_Item_Card$$index$idSuffix")
                    .educator(topicItem)
                    .onWatchNowCtaClick {
                        onEducatorWatchNowClicked?.invoke(topicItem)
                    }
            }
            // The goal name comes from the first item only; when it is missing the title is
            // formatted with an empty string.
            val goalName = educatorList?.items?.get(0)?.catalogueDetail?.goal?.name ?: ""
            val sectionTitle = context.getString(R.string.top_questions_for, goalName)

            // The see-all handler reads the goal uid from the current first item when tapped, not
            // when built.
            val title = UnSectionView.Data.TitleButton(sectionTitle, context.getString(R.string.see_all), onButtonClick = {
                val goalId = educatorList?.items?.firstOrNull()?.catalogueDetail?.goal?.uid
                onEducatorListSeeAllClicked?.invoke(sectionTitle, goalId)
            })

            BlockHeaderModel_()
                .id("carousel_item_header$idSuffix")
                .data(title)
                .addTo(this)
            // Ids carry idSuffix, so two controllers alive at once do not produce clashing ids.
            HorizontalCarouselModel_()
                .id("test_carousel_1$idSuffix")
                .models(models.orEmpty())
                .hasFixedSize(false)
                .padding(Carousel.Padding.dp(16, 4, 16, 16, 16))
                .onBind { _, view, _ ->
                    view.isNestedScrollingEnabled = false
                    // Runs on every bind; it also stops the carousel from dispatching nested
                    // scroll to its parent.
                    view.setBackgroundColor(context.getThemeColor(R.attr.colorBase1))
                }
                .addTo(this)
        }
    }

    /**
     * Each section method checks its own condition, so any of them may add nothing on a given
     * build.
     */
    override fun buildModels() {
        if (isAIDoubtEnabled || isAIMentorEnabled)
            bindAskAAIDoubt()
        bindAskANewDoubt()
        bindEducatorCarouselItemCard()
        bindGetInstantLiveSolutionCard()
        bindMyDoubtsList()
        bindEmptyModel()
    }

    private fun bindEmptyViewHeader() {
        val myDoubtTitle = UnSectionView.Data.Title(context.getString(R.string.recent_doubts))
        BlockHeaderModel_()
            .id("my_empty_view_header$idSuffix")
            .data(myDoubtTitle)
            .addTo(this)
    }

    /**
     * Written as an expression, so the else branch returns Unit to match the if branch's result.
     */
    private fun bindEmptyModel() =
        if (showEmptyViewStates()) {
            bindEmptyViewHeader()
            EmptyDoubtsModel_()
                .id("empty_doubt_model$idSuffix")
                .data(getEmptyViewData())
                .addTo(this)
        } else Unit

    /**
     * True only once loading has been flagged and results are null or empty; for example, called
     * with 3 results gives false, called with null results gives true, and not called always gives
     * false.
     */
    private fun showEmptyViewStates(): Boolean = (if (isMyDoubtApisCalled) myDoubts?.results?.size ?: 0 else 0) == 0 && isMyDoubtApisCalled

    private fun bindMyDoubtsHeader() {
        val myDoubtTitle = UnSectionView.Data.TitleButton(context.getString(R.string.recent_doubts), context.getString(R.string.see_all), onButtonClick = {
            onSeeAllClicked?.invoke()
        })
        BlockHeaderModel_()
            .id("my_doubts_header$idSuffix")
            .data(myDoubtTitle)
            .addTo(this)
    }

    private fun bindMyDoubtsList() {
        // When results are null or empty nothing is added here, and bindEmptyModel decides what to
        // show instead.
        if (myDoubts?.results.isNullOrEmpty().not()) {
            bindMyDoubtsHeader()
            myDoubts?.results?.forEachIndexed { index, doubts ->
                MyDoubtsModel_()
                    .id("my_doubts_item_view${doubts.uid}$idSuffix$index")
                    .data(doubts.mapToListItem(context))
                    .onClick {
                        doubts.uid?.let { onDoubtClicked?.invoke(it) }
                    }
                    .addTo(this)
            }
            newDividerSectionModel(context, "my_doubts_bottom_section$idSuffix").addTo(this)
        } else Unit
    }

    private fun bindAskANewDoubt() {
        // A null config or a false flag hides the card.
        if (doubtsConfig?.allowedToAskNewDoubt == true) {
            AskANewDoubtModel_().id("ask_a_new_doubt$idSuffix")
                .askANewDoubtClickListener(onAskANewDoubtClicked)
                .isAskAAIDoubtEnabled(isAIDoubtEnabled)
                .isTryExampleEnabled(doubtsConfig?.didUserAskFirstDoubt == false)
                .tryExampleButtonClickListener(onHowToAskADoubtClicked)
                .onBind { _, view, _ ->
                    if (doubtsConfig?.didUserAskFirstDoubt == false) {
                        // Called on every bind of this model, so the listener may receive the same
                        // root view more than once.
                        listener.toolTipOnBindCallback(view.binding.root)
                    }
                }
                .addTo(this)
        }
    }

    /**
     * The mentor branch swaps in the mentor callback and sets aiMentorEnabled; otherwise the plain
     * AI doubt callback is used.
     */
    private fun bindAskAAIDoubt() {
        if (!isAIMentorEnabled)
            AskAAIDoubtModel_().id("ask_a_ai_doubt$idSuffix")
                .askANewDoubtClickListener(onAskAAIDoubtClicked)
                .addTo(this)
        else
            AskAAIDoubtModel_().id("ask_a_ai_doubt$idSuffix")
                .askANewDoubtClickListener(onAskAIMDoubtClicked)
                .aiMentorEnabled(isAIMentorEnabled)
                .addTo(this)
    }

    private fun bindGetInstantLiveSolutionCard() {
        // Shown only when a live doubt uid is present, with a divider added just above the card.
        if (doubtsConfig?.liveDoubtLmpUid.isNullOrEmpty().not()) {
            addDivider("instant_live_solution_top_divider")
            GetInstantLiveSolutionCard_()
                .id("instant_live_solution_available$idSuffix")
                .startButtonClickListener {
                    // Passes the uid from whatever config is set at tap time, which may be null if
                    // the config was replaced.
                    onLiveSolutionAvailableButtonClicked?.invoke(doubtsConfig?.liveDoubtLmpUid)
                }
                .data(getLiveDoubtSolutionData())
                .addTo(this)
        }
    }

    private fun getLiveDoubtSolutionData(): UnInfoCard.Data {
        return UnInfoCard.Data.ButtonCombo(
            context.getString(R.string.aad_get_instant_live_solution),
            context.getString(R.string.aad_talk_one_to_one_with_top_doubt_solving_educators),
            ImageSource.DrawableSource(R.drawable.ic_ask_now),
            UnComboButtonData.Single(
                UnButtonData(
                    context.getString(R.string.aad_schedule_now),
                    UnButtonNew.ButtonType.PRIMARY
                )
            )
        )
    }

    /**
     * The suffix is combined with idSuffix so each divider gets its own stable id.
     */
    private fun addDivider(suffix: String) {
        Divider_()
            .id("divider_$suffix$idSuffix")
            .addTo(this)
    }

    /**
     * The null argument and the false flag are passed as they are to the design system's
     * empty-state data.
     */
    private fun getEmptyViewData(): UnEmptyStateView.Data {
        return UnEmptyStateView.Data(
            context.getString(R.string.no_doubts_yet),
            context.getString(R.string.your_past_doubts_and_solutions_will_appear_here),
            null,
            ImageSource.DrawableSource(R.drawable.ic_no_result),
            false
        )
    }

    /**
     * Needed after changing flags, doubtsConfig or isMyDoubtApisCalled, because those properties
     * have no rebuilding setter.
     */
    fun showStaticUI() = requestModelBuild()
}
