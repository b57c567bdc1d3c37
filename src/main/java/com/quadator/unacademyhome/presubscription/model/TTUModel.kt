/*
 * Epoxy model for a block that invites the user to talk to the team. On bind it sets padding for
 * the current screen, wires the button to the gotoTalkToUA callback, fills the heading and
 * subheading, and gives the button its horizontal padding. The holder looks up the root, the
 * button and the two text views once in bindView, and every bind step reads them from it.
 * screenName drives both the padding and the copy, so it must be set before bind. heading and
 * subHeading are read only on the faq screen.
 */
package com.quadator.unacademyhome.presubscription.model

import android.content.Context
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.customviews.UnButton
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.ConversionHelper

abstract class TTUModel : EpoxyModelWithHolder<TTUModel.TTUViewHolder>() {
    lateinit var ttuData: List<Datum>
    /**
     * Read when the button is clicked, so a callback assigned after bind still takes effect; while
     * it is null, clicks do nothing.
     */
    var gotoTalkToUA: (() -> Unit)? = null
    /**
     * Because this is lateinit, binding before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenName: String
    var heading: String? = null
    var subHeading: String? = null

    override fun getDefaultLayout(): Int {
        return R.layout.ttu_block
    }

    override fun bind(holder: TTUViewHolder) {
        super.bind(holder)
        val context = holder.root.context
        setBlockPadding(holder, context)
        setOnClicks(holder)
        setupCopy(holder)
        setHorizontalButtonPadding(holder)
    }

    fun setBlockPadding(holder: TTUViewHolder, context: Context) {
        // Padding is given as left, top, right and bottom in dp and converted to pixels. For
        // example, welcome-feed uses no top padding and 32dp at the bottom. Any other screen name
        // leaves the root's existing padding untouched.
        when (screenName) {
            "home-feed" -> holder.root.setPadding(
                ConversionHelper.dpToPxConverted(context, 16.0f), ConversionHelper.dpToPxConverted(context, 24.0f),
                ConversionHelper.dpToPxConverted(context, 16.0f), ConversionHelper.dpToPxConverted(context, 24.0f)
            )
            "welcome-feed" -> holder.root.setPadding(
                ConversionHelper.dpToPxConverted(context, 16.0f), ConversionHelper.dpToPxConverted(context, 0.0f),
                ConversionHelper.dpToPxConverted(context, 16.0f), ConversionHelper.dpToPxConverted(context, 32.0f)
            )
            "batch" -> holder.root.setPadding(
                ConversionHelper.dpToPxConverted(context, 16.0f), ConversionHelper.dpToPxConverted(context, 16.0f),
                ConversionHelper.dpToPxConverted(context, 16.0f), ConversionHelper.dpToPxConverted(context, 16.0f)
            )
            "faq" -> holder.root.setPadding(
                ConversionHelper.dpToPxConverted(context, 16.0f), ConversionHelper.dpToPxConverted(context, 24.0f),
                ConversionHelper.dpToPxConverted(context, 16.0f), ConversionHelper.dpToPxConverted(context, 16.0f)
            )
        }
    }

    fun setOnClicks(holder: TTUViewHolder) {
        holder.setUpTtuCall.setOnClickListener(View.OnClickListener { gotoTalkToUA?.invoke() })
    }

    fun setupCopy(holder: TTUViewHolder) {
        val context = holder.root.context
        // Only faq uses the supplied strings, and a null heading or subHeading there keeps that
        // view's current text. Every other screen shows the fixed string resources.
        when (screenName) {
            "faq" -> {
                if (heading != null) holder.heading.setText(heading)
                if (subHeading != null) holder.subHeading.setText(subHeading)
            }
            else -> {
                holder.heading.setText(context.getString(R.string.have_question))
                holder.subHeading.setText(context.getString(R.string.how_sub_works))
            }
        }
    }

    /**
     * Sets 16dp, converted to pixels, as the button's horizontal padding on every bind, whatever
     * the screen.
     */
    fun setHorizontalButtonPadding(holder: TTUViewHolder) {
        val context = holder.root.context
        val horizontalPadding = ConversionHelper.dpToPxConverted(context, 16.0f)
        holder.setUpTtuCall.setButtonHorizontalPadding(horizontalPadding)
    }

    inner class TTUViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var setUpTtuCall: UnButton
        lateinit var heading: TextView
        lateinit var subHeading: TextView
        /**
         * Runs once per inflated view. The casts throw if these ids resolve to views of other
         * types.
         */
        override fun bindView(itemView: View) {
            root = itemView
            setUpTtuCall = root.findViewById<View>(R.id.setup_ttu_call) as UnButton
            heading = root.findViewById<View>(R.id.heading) as TextView
            subHeading = root.findViewById<View>(R.id.sub_heading) as TextView
        }
    }
}
