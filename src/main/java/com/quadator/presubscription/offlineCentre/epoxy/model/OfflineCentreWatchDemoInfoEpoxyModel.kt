/*
 * Renders a card with a title and a vertical list of tick-marked text rows, and rebuilds the rows
 * from infoList on every bind. The Holder binds the title-and-info layout once per item view. bind
 * then writes cardTitle and inflates one item layout per list entry into infoContainer.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model

import android.view.LayoutInflater
import android.view.View

import androidx.core.widget.TextViewCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.hide
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.OfflineCentreWatchDemoInfoItemBinding
import com.quadator.presubscription.databinding.OfflineCentreWatchDemoTitleAndInfoBinding

abstract class OfflineCentreWatchDemoInfoEpoxyModel : EpoxyModelWithHolder<OfflineCentreWatchDemoInfoEpoxyModel.Holder>() {

    /**
     * Must be set before bind runs, or reading it throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var cardTitle: String

    @EpoxyAttribute
    var infoList: List<String>? = null

    override fun getDefaultLayout(): Int = R.layout.offline_centre_watch_demo_title_and_info

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder) {
            binding.cardTitle.text = cardTitle
            // One image source is built per bind and reused for every row's icon.
            val tickImageSource =
                    ImageSource.DrawableSource(R.drawable.ic_sign_checkmark_18, null, null, true)
            // A recycled holder still holds the rows of a previous model, so the container is
            // cleared first; without this, rows would pile up across binds.
            binding.infoContainer.removeAllViews()

            // A null list calls hide on the container; each entry of a non-null list calls show
            // and adds one row.
            if (infoList != null) {
                infoList?.forEach {
                    it?.let {
                        binding.infoContainer.show()

                        // attachToParent is false because the row is attached by the explicit
                        // addView call below.
                        val infoTextView = OfflineCentreWatchDemoInfoItemBinding.inflate(
                                LayoutInflater.from(binding.root.context),
                                binding.infoContainer,
                                false
                        )
                        TextViewCompat.setTextAppearance(infoTextView.title, R.style.TextAppearance_Mini_Primary)
                        infoTextView.title.text = it
                        infoTextView.img.setImageSource(tickImageSource)
                        binding.infoContainer.addView(infoTextView.root)
                    }
                }
            } else {
                binding.infoContainer.hide()
            }
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: OfflineCentreWatchDemoTitleAndInfoBinding

        override fun bindView(itemView: View) {
            binding = OfflineCentreWatchDemoTitleAndInfoBinding.bind(itemView)
        }
    }
}
