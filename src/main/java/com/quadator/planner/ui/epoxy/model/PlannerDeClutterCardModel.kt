/*
 * Shows one declutter card from a DeClutterCardResponse: a background image, an optional header
 * row, a title, a description, optional text and background colours from the response's style
 * info, and a call-to-action button whose taps go to clickListener. Epoxy first has the ViewHolder
 * create its view binding in bindView, then calls bind to fill it from data, and calls unbind to
 * detach the button listener. data counts toward model equality but clickListener does not, so
 * swapping only the lambda does not mark the model as changed.
 */
package com.quadator.planner.ui.epoxy.model

import android.graphics.Color
import com.airbnb.epoxy.EpoxyAttribute
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.applyTintColor
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.R
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.databinding.PlannerDeclutterCardBinding

@EpoxyModelClass
abstract class PlannerDeClutterCardModel : EpoxyModelWithHolder<PlannerDeClutterCardModel.ViewHolder>() {

    /**
     * When null, no colours are applied and the title, description and button text are all set to
     * null.
     */
    @EpoxyAttribute
    var data: PlannerItemDetails.DeClutterCardResponse? = null
    /**
     * DoNotHash keeps the lambda out of Epoxy's diffing, because a new lambda instance would
     * otherwise count as a changed model on every rebuild.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            //main container background
            background.setImageSource(
                ImageSource.UrlSource(data?.imageUrl)
            )

            //top introduction text, left untouched when no header is sent
            val headerText = data?.headerText
            // A null header skips this block entirely, so the intro group keeps the visibility and
            // text it had before this bind.
            if (headerText != null) {
                // A blank header such as "  " trims to empty and hides the group rather than
                // showing an empty row.
                if (headerText.trim().isNotEmpty()) {
                    introText.text = headerText
                    groupIntro.show()
                } else {
                    groupIntro.hide()
                }
            }
            //feature title
            featureTitle.text = data?.title

            //feature description
            featureDescription.text = data?.description

            //if we get any style updates
            var colorCode: Int? = null
            // Color.parseColor accepts forms like "#FF0000" or "#80FF0000" and throws on anything
            // else. For "#FF0000", the title, description, intro text and intro icon all turn red.
            // On a parse failure the catch leaves every colour as it was.
            data?.cssInfo?.textColor?.let {
                try {
                    colorCode = Color.parseColor(it)
                    colorCode?.let { colorInt ->
                        featureTitle.setTextColor(colorInt)
                        featureDescription.setTextColor(colorInt)
                        introText.setTextColor(colorInt)
                        introIcon.applyTintColor(colorInt)
                    }
                } catch (e: Exception) {

                }
            }
            //if we get background color upated from backend
            data?.cssInfo?.bgColor?.let {
                // colorCode is reused here, but bgColor is parsed on its own, so a bad textColor
                // does not stop a valid background colour from being applied.
                try {
                    colorCode = Color.parseColor(it)
                    colorCode?.let { colorInt ->
                        background.setBackgroundColor(colorInt)
                    }
                } catch (e: Exception) {

                }
            }

            //cta buttom text
            watchVideo.text = data?.ctaText

            //cta buttom click listener
            watchVideo.setOnClickListener {
                // clickListener is read at tap time, so a null listener makes the tap a no-op.
                clickListener?.invoke()
            }

        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the listener keeps the recycled button from calling into this model after it is
        // unbound.
        holder.binding.watchVideo.setOnClickListener(null)
    }

    public override fun getDefaultLayout(): Int = R.layout.planner_declutter_card

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: PlannerDeclutterCardBinding
        override fun bindView(itemView: View) {
            // Epoxy calls bindView before bind, so binding is set by the time bind reads it.
            binding = PlannerDeclutterCardBinding.bind(itemView)
        }
    }
}
