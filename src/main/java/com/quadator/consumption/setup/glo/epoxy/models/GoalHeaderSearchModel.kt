/*
 * Renders a search-result header row that takes a tap on any state. bind sets the header text,
 * highlights the first case-insensitive match of highLightTerm, and always wires the root click to
 * listener. unbind resets the click to a no-op so a recycled view drops this model's callback.
 */
package com.quadator.consumption.setup.glo.epoxy.models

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
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.GoalHeaderSearchLayoutBinding

@EpoxyModelClass
abstract class GoalHeaderSearchModel : EpoxyModelWithHolder<GoalHeaderSearchModel.Holder>() {

    @EpoxyAttribute
    var header: String? = null

    /**
     * An empty term skips highlighting.
     */
    @EpoxyAttribute
    var highLightTerm: String = ""

    @EpoxyAttribute
    var listener: (() -> Unit)? = null

    public override fun getDefaultLayout(): Int = R.layout.goal_header_search_layout

    public override fun createNewHolder(parent: ViewParent): Holder {
        return Holder()
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The text is assigned first because setSpannableString builds its span from the view's
        // current text.
        holder.binding.goalHeader.text = header
        val goalHeader = holder.binding.goalHeader
        setSpannableString(goalHeader)
        // The click is set on every bind, with no state check as in GoalHeaderModel.
        holder.binding.root.setOnClickListener { listener?.invoke() }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener { }
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: GoalHeaderSearchLayoutBinding

        override fun bindView(itemView: View) {
            binding = GoalHeaderSearchLayoutBinding.bind(itemView)
        }
    }

    /**
     * Highlights only the first match, ignoring case. For example, the text "Sleep Better" with
     * the term "BET" gives a span over indices 6 to 9.
     */
    fun setSpannableString(view: TextView) {

        if (highLightTerm.isEmpty()) return
        val text = view.text
        val spannable = SpannableString(text)
        val startPos = text.indexOf(highLightTerm, ignoreCase = true)
        val endPos = startPos + highLightTerm.length
        // No match leaves the text plain.
        if (startPos < 0) return
        spannable.setSpan(
            BackgroundColorSpan(
                MaterialColors.getColor(
                    view,
                    R.attr.colorGoalSearchHighlight
                )
            ), startPos, endPos,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.setText(spannable)
    }
}
