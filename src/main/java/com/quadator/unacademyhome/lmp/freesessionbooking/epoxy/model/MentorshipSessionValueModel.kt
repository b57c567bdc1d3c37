/*
 * Epoxy model for a session card inflated from item_iconic_sessions: bind hands the holder's view
 * binding and the Data to setData, which sets the heading, name and description and loads a
 * circle-cropped icon from a URL. isFirstIndex only decides the heading colour.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ItemIconicSessionsBinding

@EpoxyModelClass
abstract class MentorshipSessionValueModel :
    EpoxyModelWithHolder<MentorshipSessionValueModel.MentorshipBenefits>() {

    @EpoxyAttribute
    var data: Data? = null

    @JvmField
    @EpoxyAttribute
    var isFirstIndex: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.item_iconic_sessions

    override fun bind(holder: MentorshipBenefits) {
        super.bind(holder)
        val binding = holder.binding

        // With null data, bind writes nothing into the views.
        data?.let {
            setData(binding, it)
        }
    }

    /**
     * Public, so it can fill any ItemIconicSessionsBinding; it reads isFirstIndex from this model.
     */
    fun setData(binding: ItemIconicSessionsBinding, data: Data) {
        with(binding) {
            tvSessionTitle.setTextIfNotEmptyOrNull(data.sessionTitle)
            // Colours come from theme attributes resolved against the title view's context, and
            // both branches set a colour, so a recycled view always gets a fresh one.
            if (isFirstIndex)
                tvSessionTitle.setTextColor(MaterialColors.getColor(tvSessionTitle, R.attr.colorBlue))
            else
                tvSessionTitle.setTextColor(
                    MaterialColors.getColor(
                        tvSessionTitle,
                        R.attr.colorTextSecondary
                    )
                )
            tvSessionName.setTextIfNotEmptyOrNull(data.title)
            tvIconicSessionDescription.setTextIfNotEmptyOrNull(data.description)
            // Wraps the URL as an image source and applies Glide's CircleCrop as the only
            // transformation.
            ivIconicSessionIcon.setImageSource(
                ImageSource.UrlSource(data.iconUrl), listOf(CircleCrop())
            )
        }
    }

    data class Data(
        val sessionTitle: String,
        val title: String,
        val description: String,
        val iconUrl: String
    )

    /**
     * A nested rather than inner class, so the holder holds no reference to the model.
     */
    class MentorshipBenefits : EpoxyHolder() {
        lateinit var binding: ItemIconicSessionsBinding

        override fun bindView(itemView: View) {
            binding = ItemIconicSessionsBinding.bind(itemView)
        }
    }
}
