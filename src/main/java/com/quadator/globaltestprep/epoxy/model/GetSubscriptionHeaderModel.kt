/*
 * Builds the landing-page header from an optional intro section: banner image, title, description,
 * a rebuilt list of value-prop rows and one or two buttons. Every attribute is nullable; when data
 * is null the whole root is hidden and nothing else is bound. bind calls inflateValueProps on each
 * pass, and plusSubscriptionAvailable decides whether the subscription button appears and which
 * label the other button shows. unbind clears only the subscription button's handler.
 */
package com.quadator.globaltestprep.epoxy.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.globaltestprep.R
import com.quadator.globaltestprep.data.CmsGtpGoalData
import com.quadator.globaltestprep.databinding.HeaderInternationalGoalGetSubscriptionBinding
import com.quadator.globaltestprep.databinding.ItemValuePropBinding
import com.quadator.globaltestprep.ui.GtpLandingListener

@EpoxyModelClass
abstract class GetSubscriptionHeaderModel :
    EpoxyModelWithHolder<GetSubscriptionHeaderModel.ViewHolder>() {

    @EpoxyAttribute
    var imageLoader: ImageLoader? = null

    @EpoxyAttribute
    var data: CmsGtpGoalData.Mobile.IntroSection? = null

    @EpoxyAttribute
    var plusSubscriptionAvailable: Boolean? = null

    @EpoxyAttribute
    var listener: GtpLandingListener? = null

    override fun getDefaultLayout(): Int = R.layout.header_international_goal_get_subscription

    /**
     * ViewHolder is an inner class, so constructing it needs this model instance, which this
     * override supplies.
     */
    override fun createNewHolder(parent: ViewParent): ViewHolder = ViewHolder()

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            // If data is null the let block is skipped and the elvis branch hides the root.
            data?.let { introSection ->
                ivBanner.context.dpToPx(210f)
                imageLoader?.load(
                    source = Source.UrlSource(introSection.image),
                    target = ivBanner
                )
                tvTitle.text = introSection.title
                tvSubTitle.text = introSection.description
                inflateValueProps(holder, introSection.valueProps)
                btnTryForFree.show()
                // A null flag counts as false here: true shows both buttons with the try_for_free
                // label, while false or null hides the subscription button, drops its handler and
                // labels the other button start_learning.
                if (plusSubscriptionAvailable == true) {
                    btnGetSubscription.show()
                    btnGetSubscription.setOnClickListener {
                        listener?.onGetSubscriptionClick()
                    }
                    btnTryForFree.setText(ivBanner.context.getString(R.string.try_for_free))
                } else {
                    btnGetSubscription.hide()
                    btnGetSubscription.setOnClickListener(null)
                    btnTryForFree.setText(ivBanner.context.getString(R.string.start_learning))
                }
                // This handler is set in both branches, so the try button always reports taps.
                btnTryForFree.setOnClickListener {
                    listener?.onTryForFreeClick()
                }
                root.show()
            } ?: root.hide()
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        with(holder.binding) {
            btnGetSubscription.setOnClickListener(null)
        }
    }

    /**
     * Empties the container first so rebinding a recycled holder does not stack duplicate rows; a
     * null list leaves it empty. For props (iconA, "Tests"), (null, "Notes") and ("iconB", " ")
     * only the first row is added.
     */
    fun inflateValueProps(
        holder: ViewHolder,
        valueProps: List<CmsGtpGoalData.Mobile.IntroSection.ValueProp>?
    ) {
        with(holder.binding.viewValueProps) {
            removeAllViews()
            valueProps?.forEach { prop ->
                val icon = prop.icon
                val text = prop.text
                // Only props with both an icon and a text are shown
                if (!icon.isNullOrBlank() && !text.isNullOrBlank()) {
                    // The row is inflated with attachToRoot false and then added by addView, so
                    // the container's layout params apply without attaching twice.
                    val binding = ItemValuePropBinding.inflate(
                        LayoutInflater.from(context),
                        this,
                        false
                    )
                    imageLoader?.load(
                        source = Source.UrlSource(icon),
                        target = binding.ivValuePropIcon
                    )
                    binding.tvValuePropText.text = text
                    // The icon reuses the row text as its accessibility description.
                    binding.ivValuePropIcon.contentDescription = text
                    addView(binding.root)
                }
            }
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: HeaderInternationalGoalGetSubscriptionBinding
        override fun bindView(itemView: View) {
            binding = HeaderInternationalGoalGetSubscriptionBinding.bind(itemView)
        }
    }
}
