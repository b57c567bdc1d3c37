/*
 * Renders one selectable goal row: icon, name with search highlighting, and a subscription line
 * for goals the user follows. bind needs goal to be set first, then loads the icon URL, sets and
 * highlights the name, resets recycled state, and wires the tap to listener. getSubsriptionText
 * decides between the expiry text and the free-plan string. unbind clears the root click listener.
 */
package com.quadator.consumption.setup.glo.epoxy.models

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.ViewParent
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.GoalItemLayoutBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.setup.api.glo.getExpiryText
import com.quadator.setup.api.glo.models.GoalOnBoarding

@EpoxyModelClass
abstract class GoalModel : EpoxyModelWithHolder<GoalModel.Holder>() {

    /**
     * lateinit, so binding without setting goal throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var goal: GoalOnBoarding

    @EpoxyAttribute
    var listener: (() -> Unit)? = null

    @EpoxyAttribute
    var highLightTerm: String = ""

    /**
     * Declared as an attribute but not read in bind.
     */
    @EpoxyAttribute
    var showDivider = true

    public override fun getDefaultLayout(): Int = R.layout.goal_item_layout

    public override fun createNewHolder(parent: ViewParent): Holder {
        return Holder()
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        // A null icon becomes an empty URL string.
        holder.binding.goalImage.setImageSource(ImageSource.UrlSource(goal.icon.orEmpty()))

        holder.binding.goalName.text = goal.name
        val goalName = holder.binding.goalName
        // Reads the name just assigned, so it must follow the text assignment.
        setSpannableString(goalName)

        val colorTextPrimary : Int = R.attr.colorTextPrimary
        // These resets run on every bind so a recycled view never keeps another row's tag,
        // checkmark or text colour.
        holder.binding.tagSoon.hide()
        holder.binding.goalSelectedImg.show()

        holder.binding.goalName
            .setTextColor(
                MaterialColors.getColor(
                    holder.binding.root,
                    /* attr = */ colorTextPrimary
                )
            )

        // Only an explicit true shows the line, so null is treated like false and hides it.
        if (goal.isUserFollowingTheGoal == true){
            holder.binding.goalSubscriptionText.show()
            holder.binding.goalSubscriptionText.text = getSubsriptionText(holder.binding.root.context,goal.goalSubscriptionData?.plusSubscription?.getExpiryText())
        }else {
            holder.binding.goalSubscriptionText.hide()
        }
        holder.binding.root.setOnClickListener {
            listener?.invoke()
        }
    }

    /**
     * Falls back to free_plan_text when expiryText is null, empty, or contains "Expired" in any
     * letter case. For example, "expired yesterday" yields the free-plan string, while "Valid till
     * June" is returned as is.
     */
    fun getSubsriptionText(context: Context, expiryText:String?) : String {
        return if(!expiryText.isNullOrEmpty() && expiryText.contains("Expired",true).not()) {
            expiryText
        }else{
            context.getString(R.string.free_plan_text)
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Passing null removes the listener entirely instead of installing a no-op.
        holder.binding.root.setOnClickListener(null)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: GoalItemLayoutBinding

        override fun bindView(itemView: View) {
            binding = GoalItemLayoutBinding.bind(itemView)
        }
    }

    /**
     * Highlights the first case-insensitive match of highLightTerm, using getThemeColor for the
     * span colour. For example, the name "Run 5K" with the term "5k" spans indices 4 to 6.
     */
    fun setSpannableString(view: TextView) {

        if (highLightTerm.isEmpty()) return
        val text = view.text
        val spannable = SpannableString(text)
        val startPos = text.indexOf(highLightTerm, ignoreCase = true)
        val endPos = startPos + highLightTerm.length
        // When there is no match, the method returns and the name stays plain.
        if (startPos < 0) return
        spannable.setSpan(
            BackgroundColorSpan(
                view.context.getThemeColor(
                    R.attr.colorGoalSearchHighlight
                )
            ), startPos, endPos,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.setText(spannable)
    }
}
