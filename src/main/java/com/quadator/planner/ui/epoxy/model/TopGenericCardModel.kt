/*
 * Binds a top generic card from PlannerItemDetails.TopGenericCardDetails through a view binding,
 * with optional background and text colors taken from the details and a remote image loaded into
 * the background view. The holder records the layout's original background and text colors when
 * the view is created. Bind restores them first, so a recycled view never keeps colors set for an
 * earlier card, and only then applies this card's own overrides.
 */
package com.quadator.planner.ui.epoxy.model

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyAttribute
import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.planner.R
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.databinding.TopGenericCardBinding

@EpoxyModelClass
abstract class TopGenericCardModel : EpoxyModelWithHolder<TopGenericCardModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var topGenericCardDetails: PlannerItemDetails.TopGenericCardDetails
    /**
     * DoNotHash keeps the listener out of the model's diffing, so a new listener instance alone
     * does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    private var clickListener: View.OnClickListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var imageLoader: ImageLoader

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val binding = holder.binding
        // newDrawable gives this view its own instance built from the saved constant state, so
        // restoring the default does not share one drawable object across cards.
        binding.background.background = holder.defaultBackground?.newDrawable()
        binding.title.setTextColor(holder.defaultTitleColor)
        binding.description.setTextColor(holder.defaultDescriptionColor)
        if(topGenericCardDetails.color != null)  {
            try {
                // A color string that Color.parseColor cannot read throws, and the catch leaves
                // the restored default background in place.
                binding.background.setBackgroundColor(Color.parseColor(topGenericCardDetails.color))
            }catch (e:Exception){ }
        }
        topGenericCardDetails.cssInfo?.textColor?.let { textColor ->
            try {
                val color = Color.parseColor(textColor)
                binding.title.setTextColor(color)
                binding.description.setTextColor(color)
            }catch (e:Exception){ }
        }
        imageLoader.load(ImageSource.UrlSource(topGenericCardDetails.imageUrl), binding.background)
        binding.title.text = topGenericCardDetails.title
        binding.description.text = topGenericCardDetails.description
        binding.btnCta.text = topGenericCardDetails.ctaText
        binding.btnCta.setOnClickListener(clickListener)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.btnCta.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.top_generic_card

    fun setClickListener(clickListener: View.OnClickListener?) {
        this.clickListener = clickListener
    }

    fun getClickListener() = clickListener

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: TopGenericCardBinding
        var defaultBackground: Drawable.ConstantState? = null
        lateinit var defaultTitleColor: ColorStateList
        lateinit var defaultDescriptionColor: ColorStateList

        override fun bindView(itemView: View) {
            binding = TopGenericCardBinding.bind(itemView)
            // Captured before any bind runs, so these hold the layout's own values rather than a
            // card's overrides.
            defaultBackground = binding.background.background?.constantState
            defaultTitleColor = binding.title.textColors
            defaultDescriptionColor = binding.description.textColors
        }
    }
}
