/*
 * Renders a goal section header whose label can highlight a search term and whose icon and tap
 * handling depend on type. bind sets the text first, setSpannableString then rewrites it with a
 * background span, and type finally picks the expand or collapse icon and whether taps call
 * listener. unbind swaps in an empty click handler so a recycled view cannot reach a lambda from
 * an earlier model.
 */
package com.quadator.consumption.setup.glo.models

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
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.setup.R

@EpoxyModelClass
abstract class GoalHeaderModel : EpoxyModelWithHolder<GoalHeaderModel.Holder>() {

    @EpoxyAttribute
    var header: String? = null

    @EpoxyAttribute
    var highLightTerm: String = ""

    @EpoxyAttribute
    var type: Int = COLLAPSED

    /**
     * DoNotHash leaves the listener out of the model's equality, so passing a fresh lambda on each
     * build does not by itself make Epoxy treat the header as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var listener: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.goal_header_layout

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.name.text = header
        // This must run after the text is set, because it reads the label back from the TextView.
        setSpannableString(holder.name)
        when (type) {
            EXPANDED -> {
                holder.icon.show()
                holder.icon.setImageResource(R.drawable.ic_sub)
                holder.container.setOnClickListener { listener?.invoke() }
            }
            COLLAPSED -> {
                holder.icon.show()
                holder.icon.setImageResource(R.drawable.ic_add_icon)
                holder.container.setOnClickListener { listener?.invoke() }
            }
            // Both hidden-icon types attach a no-op click handler, so the header ignores taps.
            // Type values outside 1 to 4 leave the icon and the handler untouched.
            EXPANDED_ICON_HIDE, COLLAPSED_ICON_HIDE -> {
                holder.icon.hide()
                holder.container.setOnClickListener {  }
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.container.setOnClickListener {  }
    }

    fun setSpannableString(textView: TextView) {
        // An empty term returns early, because indexOf with an empty string would match at index
        // 0.
        if (highLightTerm.isEmpty()) return
        val text = textView.text
        val spannableString = SpannableString(text)
        // Only the first case-insensitive match is highlighted. For example, header "Sleep well"
        // with term "sleep" gives the range 0 to 5, which covers "Sleep".
        val startIndex = text.indexOf(highLightTerm, ignoreCase = true)
        val endIndex = startIndex + highLightTerm.length
        if (startIndex < 0) return
        val color = textView.context.getThemeColor(R.attr.colorGoalSearchHighlight)
        spannableString.setSpan(BackgroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
    }

    class Holder : EpoxyHolder() {
        lateinit var name: AppCompatTextView
        lateinit var icon: AppCompatImageView
        lateinit var container: ConstraintLayout
        lateinit var divider: View

        override fun bindView(itemView: View) {
            with(itemView) {
                name = findViewById(R.id.goal_header)
                icon = findViewById(R.id.goal_header_icon)
                container = findViewById(R.id.container)
            }
        }
    }

    companion object {
        const val EXPANDED = 1
        const val COLLAPSED = 2
        const val EXPANDED_ICON_HIDE = 3
        const val COLLAPSED_ICON_HIDE = 4
    }
}
