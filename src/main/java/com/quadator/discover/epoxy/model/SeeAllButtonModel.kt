/*
 * Epoxy model that shows one call-to-action button row, built from a Data value and an optional
 * click callback. On each bind it clears the row background, undoes button state left by an
 * earlier bind through fixRecycleIssue, then applies Data through setData. Unbind removes the
 * click listener. The Holder binds both the row layout and the button's inner layout, so both can
 * reach the button's end icon and label.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.databinding.UnButtonNewBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setColorTint
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.discover.R
import com.quadator.discover.databinding.SeeAllButtonItemBinding

@EpoxyModelClass
abstract class SeeAllButtonModel : EpoxyModelWithHolder<SeeAllButtonModel.Holder>() {

    @EpoxyAttribute
    var data: Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        val view = holder.binding.root
        // The background is cleared first so that a recycled row whose earlier Data set
        // customBgColorAttr does not keep that colour when the new Data sets none.
        view.background = null
        data?.customBgColorAttr?.let {
            view.setBackgroundColor(MaterialColors.getColor(view, it))
        }
        val ubn = holder.binding.button
        // The reset runs before setData, and also when data is null, so that loading state, the
        // end icon and all-caps text from an earlier bind do not carry into this one.
        fixRecycleIssue(ubn, holder.btnBinding)
        data?.let {
            setData(ubn, it, holder.btnBinding)
        }
        super.bind(holder)
    }

    fun fixRecycleIssue(ubn: UnButtonNew, binding: UnButtonNewBinding) {
        with(ubn) {
            setLoading(false)
            binding.imgEnd.hide()
            binding.imgEnd.setImageDrawable(null)
            binding.imgEnd.setColorFilter(null)
            binding.tvText.isAllCaps = false
        }
    }

    fun setData(ubn: UnButtonNew, data: Data, binding: UnButtonNewBinding) {
        with(ubn) {
            setData(data.ctaData)
            setLoading(data.isLoading)
            setOnClickListener {
                onClick?.invoke()
            }
        }
        data.customBgButtonDrawable?.let {
            binding.root.setBackgroundResource(it)
        }
        // customColorAttr is resolved against the button's theme for the label colour, while the
        // end icon is tinted through setColorTint with the raw attribute.
        data.customColorAttr?.let {
            val color = MaterialColors.getColor(binding.root, it)
            binding.tvText.setTextColor(color)
            binding.imgEnd.setColorTint(it)
        }
    }

    override fun unbind(holder: Holder) {
        holder.binding.button.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout() = R.layout.see_all_button_item

    /**
     * Every row of this type asks for 6 spans, whatever totalSpanSize, position or itemCount are.
     */
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int) = 6

    class Holder : EpoxyHolder() {

        lateinit var binding: SeeAllButtonItemBinding

        lateinit var btnBinding: UnButtonNewBinding

        override fun bindView(itemView: View) {
            binding = SeeAllButtonItemBinding.bind(itemView)
            btnBinding = UnButtonNewBinding.bind(binding.button)
        }
    }

    data class Data(
        val ctaData: UnButtonData,
        val isLoading: Boolean = false,
        @AttrRes val customColorAttr: Int? = null,
        @AttrRes val customBgColorAttr: Int? = null,
        @DrawableRes val customBgButtonDrawable: Int? = null
    )
}
