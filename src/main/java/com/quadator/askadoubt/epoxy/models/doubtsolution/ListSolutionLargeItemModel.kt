/*
 * Binds one large solution row in an Epoxy list. Each bind copies fields of a nullable
 * SolutionItemData into a ViewItemSolutionBinding, which the Holder builds from the item view. It
 * also picks the top image from the solution method and shows or hides a yes/no feedback group.
 * The click callbacks are nullable lambdas invoked through safe calls, so a model built without
 * them ignores taps. Unbind clears only the root row's click listener.
 */
package com.quadator.askadoubt.epoxy.models.doubtsolution

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.data_models.SolutionItemData
import com.quadator.askadoubt.databinding.ViewItemSolutionBinding
import com.quadator.askadoubt.helper.mapSolutionToNewTagData
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setDataWithVisibility
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass
abstract class ListSolutionLargeItemModel : EpoxyModelWithHolder<ListSolutionLargeItemModel.Holder>() {

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onYesClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onNoClick: (() -> Unit)? = null


    @EpoxyAttribute
    var solutionItemData: SolutionItemData? = null

    /**
     * When true, bind shows the feedback group and wires the yes and no buttons. When false, the
     * group is hidden and those buttons get no new listeners.
     */
    @EpoxyAttribute
    var feedbackCardEnable: Boolean = false
    override fun getDefaultLayout() = R.layout.view_item_solution

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            root.setOnClickListener { onClick?.invoke() }
            questionImage.setImageResource(getLargeItemBackgroundResource(solutionItemData?.solutionMethod))
            title.setTextIfNotEmptyOrNull(solutionItemData?.title)
            subtitle.setTextIfNotEmptyOrNull(solutionItemData?.subtitle)
            // The language icon is set only when both the data and its icon value are non-null;
            // otherwise the view keeps whatever it already shows.
            solutionItemData?.languageTagIcon?.let { languageTag.setLanguageTagIcon(it.toInt()) }
            durationText.setTextIfNotEmptyOrNull(solutionItemData?.durationText)
            accuracyText.setTextIfNotEmptyOrNull(solutionItemData?.accuracyText)
            tagSolutionState.setDataWithVisibility(
                solutionItemData?.let {
                    it.mapSolutionToNewTagData()
                }
            )
            if(feedbackCardEnable){
                feedbackGroup.show()
                yesButton.setOnClickListener { onYesClick?.invoke() }
                noButton.setOnClickListener { onNoClick?.invoke() }
            }
            else{
                feedbackGroup.hide()
            }
        }
    }

    /**
     * Only the exact, case-sensitive value "MANUAL" selects ic_educator_solution. Null or any
     * other value, such as "manual", falls back to ic_top_solution.
     */
    fun getLargeItemBackgroundResource(solutionMethod: String?) = if (solutionMethod == "MANUAL") {
        R.drawable.ic_educator_solution
    } else {
        R.drawable.ic_top_solution
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ViewItemSolutionBinding
        override fun bindView(itemView: View) {
            binding = ViewItemSolutionBinding.bind(itemView)
        }

    }
}
