/*
 * Base Epoxy model for a pill-shaped text option whose background reflects a selected state.
 * Subclasses supply the label, the click action and whether the pill spans the full width. bind
 * sets the text, a fixed primary text colour and the background, and sets a click listener that
 * unbind removes again. It then replaces the layout params on every bind, so a recycled view does
 * not keep the sizing of a different pill.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.SelectedTextPillLayoutBinding

/**
 * There is no model-class annotation here, so only concrete subclasses are generated and used.
 */
abstract class LMPSelectedTextModelWithHolder :
    EpoxyModelWithHolder<LMPSelectedTextModelWithHolder.LmpSelectedTextModelHolder>() {

    inner class LmpSelectedTextModelHolder : EpoxyHolder() {
        lateinit var binding: SelectedTextPillLayoutBinding
        override fun bindView(itemView: View) {
            binding = SelectedTextPillLayoutBinding.bind(itemView)
        }
    }

    /**
     * As an Epoxy attribute, a change in selected makes the pill rebind with the other background.
     */
    @EpoxyAttribute
    var selected: Boolean =  false
    /**
     * The margins default to 0 and can be set only inside this class; they are read only for
     * full-width pills.
     */
    var marginLeft: Int = 0
        private set
    var marginRight: Int = 0
        private set
    var marginBottom: Int = 0
        private set
    var marginTop: Int = 0
        private set

    override fun getDefaultLayout(): Int {
        return R.layout.selected_text_pill_layout
    }

    override fun bind(holder: LmpSelectedTextModelHolder) {
        super.bind(holder)

        val binding = holder.binding

        binding.itemTv.text = getDisplayText(binding.container.context)

        // The text colour is the same for both states; only the background drawable marks
        // selection.
        binding.itemTv.setTextColor(binding.container.context.getColorFromAttr(R.attr.colorTextPrimary))
        binding.container.setBackgroundResource(
            if (selected) {
                R.drawable.bg_un_pillbutton_toggle_selected
            } else {
                R.drawable.bg_un_pillbutton_secondary
            }
        )

        // The listener calls the subclass's onItemClick for the model currently bound to this
        // view.
        binding.container.setOnClickListener {
            onItemClick()
        }

        // Full width means MATCH_PARENT with the four margins; otherwise the pill wraps its
        // content with no margins.
        if (isFullWidth()) {
            val params =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
                )
            params.leftMargin = marginLeft
            params.rightMargin = marginRight
            params.bottomMargin = marginBottom
            params.topMargin = marginTop

            binding.container.layoutParams = params
        } else {
            binding.container.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
        }
    }


    override fun unbind(holder: LmpSelectedTextModelHolder) {
        super.unbind(holder)
        val binding = holder.binding
        // Clearing the listener stops a recycled view from calling back into a model it no longer
        // shows.
        binding.container.setOnClickListener(null)
    }

    abstract fun onItemClick()
    abstract fun getDisplayText(context: Context): String
    /**
     * Defaults to a wrap-content pill; subclasses override it to stretch across the parent.
     */
    open fun isFullWidth() = false
}
