/*
 * Renders one filter chip as an Epoxy item and reports taps on it. bind fills the views from a
 * FilterUIData through applyUIData, which sets the icon and label and then calls applySelection to
 * choose between the selected background and the card tap effect. The root view's click listener
 * sends the filter type, the filter value and this model's index to onFilterClick. unbind clears
 * that listener before the view is recycled. The Holder binds LayoutStaticFilterBinding to the
 * item view so the model can reach the chip's image, label and root.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addCardTapEffect
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.specialclass.R
import com.quadator.specialclass.data.FilterUIData
import com.quadator.specialclass.databinding.LayoutStaticFilterBinding

@EpoxyModelClass(layout = R.layout.layout_static_filter)
abstract class StaticFilterModel :
    EpoxyModelWithHolder<StaticFilterModel.Holder>() {
    @EpoxyAttribute
    var data: FilterUIData? = null

    @EpoxyAttribute
    var index: Int? = null

    @EpoxyAttribute
    var onFilterClick: ((String?, String?, Int?) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // When data is null, bind changes no view and sets no listener. The tap lambda captures
        // uiData as it is at bind time, but it reads index from the model only when the tap
        // happens.
        data?.let { uiData ->
            applyUIData(holder.binding, uiData)
            holder.binding.root.setOnClickListener {
                onFilterClick?.invoke(uiData.filterType, uiData.filterValue, index)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.layout_static_filter

    override fun unbind(holder: Holder) {
        // Removing the listener stops a recycled view from keeping a lambda that holds this
        // model's data and callback.
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }

    fun applyUIData(binding: LayoutStaticFilterBinding, filterUiData: FilterUIData) {
        // The image changes only when filterIcon is non-null. If fallBackIcon is null,
        // setImageSource is called with null. A selected chip gets a Lottie source that also
        // carries the fallback, and an unselected chip gets only the fallback drawable.
        filterUiData.filterIcon?.let { icon ->
            binding.imgFilter.setImageSource(
                filterUiData.fallBackIcon?.let { fallBackIcon ->
                    if (filterUiData.isSelected) {
                        ImageSource.Lottie.LottieRawRes(
                            icon,
                            fallBackIcon,
                            true,
                            1
                        )
                    } else {
                        ImageSource.DrawableSource(
                            fallBackIcon
                        )
                    }
                }
            )
        }
        filterUiData.filterLabel?.let { label ->
            binding.tvFilterLabel.text = label
        }
        // An educator filter never gets the selected background, even when isSelected is true. For
        // example, isSelected = true with isEducator = true passes false, so the chip gets the tap
        // effect instead.
        applySelection(binding, filterUiData.isSelected && !filterUiData.isEducator)
    }

    fun applySelection(binding: LayoutStaticFilterBinding, isSelected: Boolean) {
        if (isSelected) {
            binding.root.setBackgroundResource(R.drawable.bg_educator_selected)
            binding.root.apply {
                isClickable = true
                isFocusable = true
            }
        } else {
            // This branch only adds the tap effect and does not reset a background that an earlier
            // bind set.
            binding.root.addCardTapEffect()
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: LayoutStaticFilterBinding

        override fun bindView(itemView: View) {
            binding = LayoutStaticFilterBinding.bind(itemView)
        }
    }
}
