/*
 * Builds the Epoxy model list for a doubt's solution screen from a DoubtSolution, its subscription
 * flags and upgrade price data. Setting doubtSolution, upgradePriceData or subscriptionType
 * requests a rebuild, and buildModels then adds, in a fixed order, the subject row, a state card,
 * the solution list, an upgrade card, a "still need more help" card and a submit-to-educator card,
 * most of them followed by a divider. addStateModel must run before addSolutionModels because it
 * writes shouldShowStateCard, which decides whether the first solution is drawn large and how the
 * "more solutions" header counts. Clicks reach the host through nullable lambda fields that the
 * built models invoke.
 */
package com.quadator.askadoubt.epoxy.controllers

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.askadoubt.R
import com.quadator.askadoubt.epoxy.listeners.AadToolTipListener
import com.quadator.askadoubt.epoxy.mapper.mapToListItemWithTextAttachment
import com.quadator.askadoubt.epoxy.mapper.mapToSolutionItem
import com.quadator.askadoubt.epoxy.models.doubtsolution.BlockHeaderListModel_
import com.quadator.askadoubt.epoxy.models.doubtsolution.DoubtSolutionSubjectModel_
import com.quadator.askadoubt.epoxy.models.doubtsolution.DoubtStateModel_
import com.quadator.askadoubt.epoxy.models.doubtsolution.DoubtStateWithInfoCardModel_
import com.quadator.askadoubt.epoxy.models.doubtsolution.ListSolutionLargeItemModel_
import com.quadator.askadoubt.epoxy.models.doubtsolution.ListSolutionSmallItemModel_
import com.quadator.askadoubt.epoxy.models.doubtsolution.ListSubscriptionItemModel_
import com.quadator.askadoubt.epoxy.models.doubtsolution.StillNeedMoreHelpItemModel_
import com.quadator.askadoubt.epoxy.models.doubtsolution.UpgradeToIconicInfoCardModel_
import com.quadator.askadoubt.helper.DoubtSolutionState
import com.quadator.askadoubt.helper.image_transformation.BlurTransformation
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution
import com.quadator.consumption.baseRepos.orFalse
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.UpgradeSubscriptionModel_
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.entitiesModule.welcomeModel.UpgradeLowestPriceData
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.section.UnSectionView

/**
 * The context supplies strings, theme colours and resources, the listener is handed the top
 * solution's question image on bind, and the blur transformation is passed unchanged to the
 * subject row.
 */
class DoubtSolutionController(
    private val context: Context,
    private val listener: AadToolTipListener,
    private val roundedBlurTransformation: BlurTransformation
) : AsyncEpoxyController() {

    /**
     * Invoked from inside the model build, so it can fire again on every rebuild while the first
     * solution still asks for feedback and no state card is shown.
     */
    var callFeedbackChoiceApis: (() -> Unit)? = null
    /**
     * The setter stores the value before requesting a build, so the scheduled buildModels reads
     * the new doubt.
     */
    var doubtSolution: DoubtSolution? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Read only by addSubscriptionCard's LITE branch to format the price text.
     */
    var upgradePriceData: UpgradeLowestPriceData? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Every click lambda is called with ?.invoke, so leaving one null makes that click do nothing.
     */
    var onSolutionClick: ((uid: String?, method: String?, rank: Int?) -> Unit)? = null
    var onYesClick: ((rank: Int?, method: String?) -> Unit)? = null
    var onNoClick: ((rank: Int?, method: String?) -> Unit)? = null
    var onSubjectClick: (() -> Unit)? = null
    var onAskAnEducatorClick: (() -> Unit)? = null
    var onGetSubscriptionClick: (() -> Unit)? = null
    var onExploreIconicClick: (() -> Unit)? = null
    var onAskNewDoubtClick: (() -> Unit)? = null
    var onInstantMatchFailedDueToSubscription: (() -> Unit)? = null
    /**
     * This field and isOfflineCentreLearner have no setter that requests a build, so a change
     * shows only after a rebuild triggered some other way.
     */
    var showSubmitToEductorCard: Boolean = false

    var subscriptionType: SubscriptionType? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var isOfflineCentreLearner = false

    /**
     * The identity hash is fixed for this controller instance, so ids stay the same across
     * rebuilds and Epoxy can diff matching models, while two controllers never share ids.
     */
    private val idSuffix = System.identityHashCode(this)
    /**
     * Holds the value computed during the current build by addStateModel; false before the first
     * build.
     */
    private var shouldShowStateCard = false

    override fun buildModels() {
        addSubjectModel()
        addStateModel()
        addSolutionModels()
        addExploreIconicCard()
        aadStillNeedMoreHelpView()
        submitToEducatorFlowInLoop()
    }

    private fun addExploreIconicCard() {
        // orFalse turns a missing subscription or flag into false, so the card needs
        // upgradeToIconic true and a learner who is not an offline-centre learner.
        val shouldShow =
            doubtSolution?.subscription?.upgradeToIconic.orFalse() && isOfflineCentreLearner.not()
        UpgradeToIconicInfoCardModel_()
            .id("upgrade_to_iconic_cta_$idSuffix")
            .withInstantSolutions(doubtSolution?.subscription?.isInstantSolution.orFalse())
            .onClick(onExploreIconicClick)
            .addIf(shouldShow, this)
        // Uses the same condition, so the divider appears and disappears together with the card.
        addDivider("upgrade_to_iconic_cta_", shouldShow)
    }

    private fun addSubscriptionCard() {
        // A timed-out doubt gets no subscription card at all.
        if (showTimeoutState()) return
        when (subscriptionType) {
            SubscriptionType.LITE -> {
                UpgradeSubscriptionModel_()
                    .id("notes_lite_aad")
                    .onClick(onGetSubscriptionClick)
                    .price(
                        upgradePriceData?.run {
                            // A price of 0 gives an empty string, and a null upgradePriceData
                            // passes null to price.
                            when {
                                price != 0 -> context.getString(
                                    R.string.starts_from_price_string,
                                    TextHelper.getCurrencySymbol(currency),
                                    TextHelper.commas(price)
                                )
                                else -> ""
                            }
                        })
                    .addTo(this)
            }
            else -> {
                // With cta true but isInstantSolution null, neither branch matches and no card is
                // added.
                if (doubtSolution?.subscription?.cta == true) {
                    if (doubtSolution?.subscription?.isInstantSolution == false) {
                        ListSubscriptionItemModel_()
                            .id("subscription_$idSuffix")
                            .title(context.getString(R.string.want_a_new_solution_from_an_educator))
                            .subtitle(context.getString(R.string.want_a_new_solution_from_an_educator_desc))
                            .onClick(onGetSubscriptionClick)
                            .addTo(this)
                    } else if (doubtSolution?.subscription?.isInstantSolution == true) {
                        ListSubscriptionItemModel_()
                            .id("subscription_$idSuffix")
                            .title(context.getString(R.string.need_more_help))
                            .subtitle(context.getString(R.string.is_your_doubt_not_solved_desc))
                            .onClick(onGetSubscriptionClick)
                            .addTo(this)
                    }
                }
            }
        }
    }

    private fun showTimeoutState(): Boolean {
        // A null or unrecognised state string maps to null, which never counts as TIMEOUT.
        return getState(doubtSolution?.state) == DoubtSolutionState.TIMEOUT
    }

    private fun addSubjectModel() {
        // Without a subject name the whole subject row and its divider are left out.
        if (doubtSolution?.subject?.name == null) return

        DoubtSolutionSubjectModel_()
            .id("subject_$idSuffix")
            .data(doubtSolution?.mapToListItemWithTextAttachment(context))
            .onExpandClick(onSubjectClick)
            .roundedBlurTransform(roundedBlurTransformation)
            .addTo(this)

        addDivider("subject_")
    }

    private fun addStateModel() {
        // A null doubtSolution gives false, so no state card is built and the first solution is
        // drawn large.
        shouldShowStateCard = doubtSolution?.let { updateShouldShowStateCard(doubtSolution!!) } ?: false
        val solutions = doubtSolution?.solutions

        if (shouldShowStateCard) {
            if (showTimeoutState()) {
                DoubtStateWithInfoCardModel_()
                    .id("state_$idSuffix")
                    .state(DoubtSolutionState.TIMEOUT)
                    .addTo(this)
                addDivider("timeout_info_card_")
                // This callback fires during the build, so it is invoked on every rebuild while
                // the doubt stays timed out with upgradeToIconic true.
                if (doubtSolution?.subscription?.upgradeToIconic == true) {
                    onInstantMatchFailedDueToSubscription?.invoke()
                }
            } else if (solutions.isNullOrEmpty() || solutions.count() == 0) {
                DoubtStateModel_()
                    .id("state_$idSuffix")
                    .state(getState(doubtSolution?.state))
                    .eta(doubtSolution?.eta)
                    .addTo(this)
            } else {
                DoubtStateWithInfoCardModel_()
                    .id("state_$idSuffix")
                    .state(getState(doubtSolution?.state))
                    .addTo(this)
            }
        }
    }

    private fun submitToEducatorFlowInLoop() {
        // This card has its own id and a fixed SOLUTION_PENDING state, whatever the doubt's own
        // state is.
        if (showSubmitToEductorCard) {
            DoubtStateWithInfoCardModel_()
                .id("submit_to_educator_state_$idSuffix")
                .state(getState(DoubtSolutionState.SOLUTION_PENDING.state))
                .eta(doubtSolution?.eta)
                .addTo(this)
            addDivider("state_card_")
        }
    }

    private fun addSolutionModels() {
        val solutions = doubtSolution?.solutions
        var addMoreSolutionModel = true
        // The first solution is drawn large only when no state card is shown. With a state card,
        // every solution goes into the small list under the header.
        solutions?.forEachIndexed { i, solution ->
            if (i == 0 && shouldShowStateCard.not()) {
                val isFeedbackAvailable =
                    solution.shouldAskForFeedback == true
                if (isFeedbackAvailable) {
                    callFeedbackChoiceApis?.invoke()
                }

                ListSolutionLargeItemModel_()
                    .id("top_solution_$idSuffix$i")
                    .solutionItemData(solution.mapToSolutionItem(context))
                    .onClick { onSolutionClick?.invoke(solution.uid, solution.method, solution.rank) }
                    .feedbackCardEnable(isFeedbackAvailable && solution.isWatched == true)
                    .onYesClick { onYesClick?.invoke(solution.rank, solution.method) }
                    .onNoClick { onNoClick?.invoke(solution.rank, solution.method) }
                    .onBind { _, holder, _ ->
                        holder.binding.questionImage.run { listener.toolTipOnBindCallback(this) }
                    }
                    .addTo(this)
            } else {
                // The "more solutions" header is added once, before the first remaining solution
                if (addMoreSolutionModel) {
                    if (shouldShowStateCard) {
                        // The top divider is only needed here because no large item sits between
                        // the state card and the header.
                        addDivider("More solution top divider$idSuffix")
                    }
                    BlockHeaderListModel_()
                        .id("more_solution_$idSuffix$i")
                        .data(
                            UnSectionView.Data.Title(context.getString(if (solutions.count() - (if (shouldShowStateCard) 0 else 1) == 1) R.string.more_solution else R.string.more_solutions))
                        )
                        .shouldShowStateCard(shouldShowStateCard)
                        .addTo(this)
                    // Clearing the flag keeps the header to one per build, placed before the first
                    // small item.
                    addMoreSolutionModel = false
                }
                ListSolutionSmallItemModel_()
                    .id("solution_${solution.uid}_$idSuffix$i")
                    .onClick { onSolutionClick?.invoke(solution.uid, solution.method, solution.rank) }
                    .solutionItemData(solution.mapToSolutionItem(context))
                    .addTo(this)

                // The divider closes the small list. When only the large item exists, the else
                // branch never runs and no divider follows it.
                if (i == solutions.lastIndex) {
                    addDivider("solution_")
                }
            }
        }
    }

    private fun aadStillNeedMoreHelpView() {
        // Only an explicit true shows the card, so null counts as no.
        if (doubtSolution?.askToEducator == true) {
            StillNeedMoreHelpItemModel_()
                .id("still_need_more_help_card")
                .data(stillNeedMoreHelpData)
                .onItemClicked(onAskAnEducatorClick)
                .addTo(this)
            addDivider("still_need_more_help_divider")
        }
    }

    /**
     * The getter creates a new ListItem.Medium on each read, fetching both strings, and tints the
     * chevron with the theme's colorTextSecondary.
     */
    private val stillNeedMoreHelpData: ListItem.Medium
        get() {
            val title = context.resources.getString(R.string.still_need_more_help)
            val description =
                context.resources.getString(R.string.submit_to_educator_for_review)

            val iconSrc = ImageSource.DrawableSource(
                R.drawable.ic_request_submitted
            )
            val trailingIconSrc = ImageSource.DrawableSource(
                R.drawable.ic_right_chevron_24,
                context.getColorFromAttr(R.attr.colorTextSecondary)
            )
            return ListItem.Medium(
                null,
                title,
                description,
                iconSrc,
                trailingIconSrc,
                null
            )
        }

    private fun addDivider(divText: String, enable: Boolean = true) {
        // The id is "divider_" plus divText plus the suffix. Every call site passes a different
        // divText, which keeps divider ids unique within one build, and enable false skips the
        // divider.
        Divider_().id("divider_$divText$idSuffix").addIf(enable, this)
    }

    /**
     * valueOf matches enum names exactly and throws for any other string, so unknown or
     * differently cased states become null instead of crashing the build.
     */
    private fun getState(state: String?): DoubtSolutionState? = try {
        if (state != null) DoubtSolutionState.valueOf(state) else null
    } catch (e: Exception) {
        null
    }

    /**
     * Only these six states show a state card. Any other state, or a null or unrecognised one,
     * shows none.
     */
    private fun updateShouldShowStateCard(solution: DoubtSolution): Boolean {
        val state = getState(solution.state)
        return when (state) {
            DoubtSolutionState.INVALID_CONTENT,
            DoubtSolutionState.UNDER_EDUCATOR_REVIEW,
            DoubtSolutionState.SOLUTION_IN_PROGRESS,
            DoubtSolutionState.TIMEOUT,
            DoubtSolutionState.SOLUTION_PENDING,
            DoubtSolutionState.NO_ISSUES_FOUND_WHILE_REVIEW -> true
            else -> false
        }
    }
}
