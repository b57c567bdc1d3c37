/*
 * Renders the "get subscription" menu card: a CTA button, an optional price line and a description
 * chosen from the CTA text or an LMP-awareness flag. The owner sets the public fields before
 * binding. bind attaches clickListener to both the button and the whole card, then fills the
 * button, price and description. unbind removes both listeners.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.unacademyhome.R

abstract class MenuGetSubscriptionModel : EpoxyModelWithHolder<MenuGetSubscriptionModel.ViewHolder>() {

    /**
     * When null, bind attaches nothing; the listeners from an earlier bind are already gone
     * because unbind clears them.
     */
    var clickListener: View.OnClickListener? = null
    lateinit var imageLoader: ImageLoader
    var lowestPriceText: String? = null
    var getSubCtaText: String? = null
    var goalName: String? = null
    var showLMPAwarenessChanges: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.get_subscription

    override fun bind(holder: ViewHolder) {
        // The same listener is set on the button and on the root, so a tap anywhere on the card
        // does the same thing.
        clickListener?.let {
            holder.btnCTA.setOnClickListener(it)
            holder.root.setOnClickListener(it)
        }

        setupGetSubCta(holder)
        setupGoalPrice(holder)
        setupDescription(holder)
    }

    @SuppressLint("SetTextI18n")
    fun setupGoalPrice(holder: ViewHolder) {
        // Both null and "" hide the price view, so the owner can pass an empty string to suppress
        // it.
        if (lowestPriceText.isNullOrEmpty()) {
            holder.priceText.hide()
        } else {
            holder.priceText.show()
            holder.priceText.text = lowestPriceText
        }
    }

    fun setupGetSubCta(holder: ViewHolder) {
        val context = holder.root.context
        // A null or empty CTA text falls back to the btn_get_subscription_text resource.
        if (!getSubCtaText.isNullOrEmpty()) {
            holder.btnCTA.text = getSubCtaText
        } else {
            holder.btnCTA.text = context.getString(R.string.btn_get_subscription_text)
        }
    }

    /**
     * showLMPAwarenessChanges overrides everything else. Otherwise a null, empty, literal "Get
     * subscription" or default-resource CTA gives the sub heading formatted with R.string.get. Any
     * other CTA, for example a custom renew label, formats it with R.string.renew.
     */
    fun setupDescription(holder: ViewHolder) {
        val context = holder.root.context
        if (showLMPAwarenessChanges) {
            holder.description.text =
                context.getString(R.string.get_subscription_description_with_lmp_awareness)
        } else if (getSubCtaText.isNullOrEmpty() || getSubCtaText == "Get subscription" ||
            getSubCtaText == context.getString(R.string.btn_get_subscription_text)
        ) {
            holder.description.text =
                context.getString(R.string.self_study_get_sub_sub_heading, context.getString(R.string.get))
        } else {
            holder.description.text =
                context.getString(R.string.self_study_get_sub_sub_heading, context.getString(R.string.renew))
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.btnCTA.setOnClickListener(null)
        holder.root.setOnClickListener(null)
    }

    class ViewHolder : EpoxyHolder() {
        /**
         * titleView is looked up in bindView but bind never writes to it.
         */
        @SuppressLint("NonConstantResourceId")
        lateinit var titleView: AppCompatTextView
        lateinit var root: View
        lateinit var btnCTA: AppCompatButton
        lateinit var priceText: TextView
        lateinit var description: TextView
        override fun bindView(itemView: View) {
            titleView = itemView.findViewById(R.id.title)
            root = itemView
            btnCTA = itemView.findViewById(R.id.btn_getsubscription)
            priceText = itemView.findViewById(R.id.price_text)
            description = itemView.findViewById(R.id.description)
        }
    }
}
