/*
 * Shared base for selectable pill items. Subclasses supply the text and the tap action. bind
 * paints the text colour and background from the selected flag, wires the container click to
 * onItemClick, and sizes the container by isFullWidth. unbind clears the click listener so a
 * recycled view does not call into a stale model.
 */
package com.quadator.livementorship.v2.epoxy.models

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.livementorship.R
import com.quadator.livementorship.databinding.SelectedTextModelLayoutBinding
import com.quadator.livementorship.util.ThemeHelper

abstract class SelectedTextModelWithHolder : EpoxyModelWithHolder<SelectedTextModelWithHolder.SelectedTextModelHolder>() {

    @EpoxyAttribute
    var selected: Boolean = false

    /**
     * Called on each bind with the container's context, so subclasses can resolve string
     * resources.
     */
    abstract fun getDisplayText(context: Context): String

    abstract fun onItemClick()

    open fun isFullWidth(): Boolean = false

    /**
     * Pixel values that are used only when isFullWidth returns true.
     */
    @EpoxyAttribute
    @Px
    var marginLeft: Int = 0

    @EpoxyAttribute
    @Px
    var marginRight: Int = 0

    @EpoxyAttribute
    @Px
    var marginBottom: Int = 0

    @EpoxyAttribute
    @Px
    var marginTop: Int = 0

    override fun bind(holder: SelectedTextModelHolder) {
        super.bind(holder)
        with(holder.binding) {
            itemTv.text = getDisplayText(container.context)
            // Unselected items always use colorTextPrimary; selected items use colorTextTertiary
            // when night mode is active and colorPureWhite otherwise.
            itemTv.setTextColor(
                container.context.getColorFromAttr(
                    if (selected)
                        if (ThemeHelper.isNightModeActive(container.context))
                            R.attr.colorTextTertiary
                        else
                            if (selected) R.attr.colorPureWhite else R.attr.colorTextPrimary
                    else
                        if (selected) R.attr.colorPureWhite else R.attr.colorTextPrimary
                )
            )
            container.setBackgroundResource(if (selected) R.drawable.bg_un_pillbutton_primary else R.drawable.bg_un_pillbutton_secondary)
            container.setOnClickListener { onItemClick() }
            // Margins apply only in full-width mode; the wrap-content branch builds fresh params
            // with no margins, so the margin attributes are ignored there. Either branch replaces
            // whatever params the recycled view had.
            if (isFullWidth())
                container.layoutParams = (ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
                    leftMargin = marginLeft
                    rightMargin = marginRight
                    bottomMargin = marginBottom
                    topMargin = marginTop
                }
            else container.layoutParams =
                (ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun unbind(holder: SelectedTextModelHolder) {
        super.unbind(holder)
        // Drops the listener so the released view keeps no reference to this model.
        holder.binding.container.setOnClickListener(null)
    }

    public override fun getDefaultLayout(): Int = R.layout.selected_text_model_layout

    inner class SelectedTextModelHolder : EpoxyHolder() {
        lateinit var binding: SelectedTextModelLayoutBinding

        override fun bindView(itemView: View) {
            binding = SelectedTextModelLayoutBinding.bind(itemView)
        }
    }
}
