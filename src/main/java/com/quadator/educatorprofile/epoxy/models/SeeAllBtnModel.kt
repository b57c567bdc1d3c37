/*
 * Binds one button labelled with btnText and routes its start-button clicks to onClick. unbind
 * detaches the click listener so that a reused view no longer calls this model's lambda.
 */
package com.quadator.educatorprofile.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.databinding.LayoutSeeAllCtaBinding

abstract class SeeAllBtnModel : EpoxyModelWithHolder<SeeAllBtnModel.ViewHolder>() {

    var btnText: String = ""
    var onClick: (()->Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.binding.seeAllBtn.run {
            // The label is wrapped as a Single combo that holds one button built from btnText.
            setData(
                UnComboButtonData.Single(
                    UnButtonData(
                        btnText
                    )
                )
            )
            setStartButtonClickListener {
                // onClick is read when the click happens, so a null value makes the click a no-op.
                onClick?.invoke()
            }
        }

    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.seeAllBtn.setStartButtonClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.layout_see_all_cta

    inner class ViewHolder : EpoxyHolder() {

        lateinit var binding: LayoutSeeAllCtaBinding

        override fun bindView(itemView: View) {
            binding = LayoutSeeAllCtaBinding.bind(itemView)
        }
    }
}
