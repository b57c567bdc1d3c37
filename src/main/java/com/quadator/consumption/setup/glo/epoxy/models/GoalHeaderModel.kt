/*
 * Renders a goal section header row in an Epoxy list, with optional search-term highlighting and
 * an expand/collapse icon. Epoxy creates a Holder, and its bindView wraps the item view in the
 * generated binding. bind then sets the header text, highlights the first case-insensitive match
 * of highLightTerm, and picks the icon and tap behaviour from type. unbind puts an empty click
 * handler on the root, so a recycled view no longer calls this model's listener.
 */
package com.quadator.consumption.setup.glo.epoxy.models

import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.ViewParent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.GoalHeaderLayoutBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass
abstract class GoalHeaderModel : EpoxyModelWithHolder<GoalHeaderModel.Holder>() {

    /**
     * Values for type: expanded or collapsed, each with the icon shown or hidden.
     */
    companion object {
        const val EXPANDED = 1
        const val COLLAPSED = 2
        const val EXPANDED_ICON_HIDE = 3
        const val COLLAPSED_ICON_HIDE = 4
    }

    @EpoxyAttribute
    var header: String? = null

    @EpoxyAttribute
    var type: Int = COLLAPSED

    /**
     * An empty term turns highlighting off and leaves the header as plain text.
     */
    @EpoxyAttribute
    var highLightTerm: String = ""

    /**
     * Called on a row tap only when type is EXPANDED or COLLAPSED.
     */
    @EpoxyAttribute
    var listener: (() -> Unit)? = null

    public override fun getDefaultLayout(): Int = R.layout.goal_header_layout

    public override fun createNewHolder(parent: ViewParent): Holder {
        return Holder()
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The text must be set before setSpannableString, because that method reads the span
        // source back from the view.
        holder.binding.goalHeader.text = header

        val goalHeader = holder.binding.goalHeader
        setSpannableString(goalHeader)

        // The icon-shown states pick ic_sub for expanded and ic_add_icon for collapsed. A type
        // outside the four constants matches no branch, so the icon and click handler stay as they
        // were.
        when (type) {
            EXPANDED -> {
                holder.binding.goalHeaderIcon.show()
                holder.binding.goalHeaderIcon.setImageResource(R.drawable.ic_sub)
                holder.binding.root.setOnClickListener { listener?.invoke() }
            }
            COLLAPSED -> {
                holder.binding.goalHeaderIcon.show()
                holder.binding.goalHeaderIcon.setImageResource(R.drawable.ic_add_icon)
                holder.binding.root.setOnClickListener { listener?.invoke() }
            }
            // Hidden-icon states install a no-op handler, which replaces any listener left on a
            // recycled view.
            EXPANDED_ICON_HIDE -> {
                holder.binding.goalHeaderIcon.hide()
                holder.binding.root.setOnClickListener { }
            }
            COLLAPSED_ICON_HIDE -> {
                holder.binding.goalHeaderIcon.hide()
                holder.binding.root.setOnClickListener { }
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener { }
    }

    class Holder : EpoxyHolder() {
        @JvmField
        var container: ConstraintLayout? = null

        @JvmField
        var name: AppCompatTextView? = null

        @JvmField
        var icon: AppCompatImageView? = null
        /**
         * Assigned in bindView, which Epoxy runs before bind uses it.
         */
        lateinit var binding: GoalHeaderLayoutBinding

        override fun bindView(itemView: View) {
            binding = GoalHeaderLayoutBinding.bind(itemView)
        }
    }

    /**
     * Applies a theme-coloured background to the first case-insensitive match of highLightTerm.
     * For example, the text "Weight Loss" with the term "loss" gives startPos 7 and endPos 11, so
     * "Loss" is highlighted.
     */
    fun setSpannableString(view: TextView) {
        if (highLightTerm.isEmpty()) return
        val text = view.text
        val spannable = SpannableString(text)
        val startPos = text.indexOf(highLightTerm, ignoreCase = true)
        val endPos = startPos + highLightTerm.length
        // When there is no match, the method returns before using endPos and the text is left
        // unstyled.
        if (startPos < 0) return
        spannable.setSpan(
            BackgroundColorSpan(
                MaterialColors.getColor(
                    view,
                    R.attr.colorGoalSearchHighlight
                )
            ),
            startPos,
            endPos,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Replaces the view's text with the styled copy, so this is the last step for the header
        // text.
        view.setText(spannable)
    }
}
