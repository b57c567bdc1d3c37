/*
 * Epoxy model for a selectable goal row. bind first sets a tap-effect background chosen by
 * selected, then setupUi fills the text and image from data and sets the end toggle, and then
 * setListeners wires the taps. The row and the toggle call the same onClick. The model does not
 * change selected itself; a new value arrives through the attribute on a later bind.
 */
package com.quadator.payment.epoxy.models.postPayment

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.payment.R
import com.quadator.payment.customLayouts.extensions.addTapEffect
import com.quadator.payment.data.local.PurchaseType
import com.quadator.payment.data.local.ThankYouData
import com.quadator.payment.databinding.ThankYouGoalItemBinding

@EpoxyModelClass
abstract class GoalModel : EpoxyModelWithHolder<GoalModel.ViewHolder>() {

    @EpoxyAttribute
    var data: ThankYouData.GoalData? = null

    @EpoxyAttribute
    var selected = false

    @EpoxyAttribute
    var tappable = false

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        if (selected) {
            holder.binding.root.addTapEffect(R.drawable.bg_item_selected)
        } else {
            holder.binding.root.addTapEffect(R.drawable.bg_item)
        }
        setupUi(holder)
        setListeners(holder)
    }

    fun setupUi(holder: ViewHolder) {
        data?.let { goal ->
            holder.binding.apply {
                goalText.text = goal.heading
                subHeading.text = goal.subHeading
                // Placeholder thumbnail chosen by content type
                val imageRes = when (goal.contentTypeId) {
                    500L -> R.drawable.ic_checkout_batch_thumbnail
                    501L -> R.drawable.ic_checkout_test_thumbnail
                    else -> null
                }
                // A contentTypeId of 500 or 501 gives a local placeholder drawable for the URL
                // image. Any other id passes null, so no placeholder is given.
                img.setImageSource(
                    ImageSource.UrlSource(
                        goal.imageUrl,
                        placeHolderDrawable = imageRes
                    )
                )

                // The image height is a dp value turned into pixels: 40 dp for GOAL and 54 dp for
                // STORE_PURCHASE. Any other purchase type leaves the current layout height as it
                // is.
                when (goal.purchaseType) {
                    PurchaseType.GOAL -> img.apply {
                        layoutParams.height = root.context.dpToPx(40f)
                    }
                    PurchaseType.STORE_PURCHASE -> img.apply {
                        layoutParams.height = root.context.dpToPx(54f)
                    }
                    else -> Unit
                }
            }
        }
        // The toggle is visible only when tappable is true. Its checked state comes from selected
        // in both cases.
        if (tappable) holder.binding.toggleEnd.show() else holder.binding.toggleEnd.hide()
        holder.binding.toggleEnd.setChecked(selected, false)
    }

    fun setListeners(holder: ViewHolder) {
        holder.binding.root.setOnClickListener {
            onClick?.invoke()
        }

        // The toggle has its own listener that calls the same onClick, so tapping it acts like
        // tapping the row.
        holder.binding.toggleEnd.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.thank_you_goal_item
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ThankYouGoalItemBinding
        override fun bindView(itemView: View) {
            binding = ThankYouGoalItemBinding.bind(itemView)
        }
    }
}
