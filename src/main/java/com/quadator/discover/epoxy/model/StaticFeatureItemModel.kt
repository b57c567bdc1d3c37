/*
 * Draws a fixed feature tile in an Epoxy list: Epoxy inflates the layout, Holder.bindView caches
 * its binding, bind fills icon and title from data, makes the whole tile call onClick and applies
 * margin in dp, and unbind drops the listener.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.discover.R
import com.quadator.discover.data.local.StaticFeatureData
import com.quadator.discover.databinding.DiscoveryHomeStaticFeatureBinding

@EpoxyModelClass(layout = R.layout.discovery_home_static_feature)
abstract class StaticFeatureItemModel : EpoxyModelWithHolder<StaticFeatureItemModel.Holder>() {

    @EpoxyAttribute
    var data: StaticFeatureData? = null

    @EpoxyAttribute
    var margin: Margin? = null

    /**
     * DoNotHash keeps this lambda out of Epoxy's model diffing, so a new lambda instance alone
     * does not cause a rebind.
     */
    @EpoxyAttribute(DoNotHash)
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        // With null data nothing is set, so a recycled view keeps its previous icon and title and
        // gets no click listener.
        data?.let {
            binding.ivIcon.setImageSource(ImageSource.DrawableSource(it.drawableId))
            binding.tvTitle.setTextIfNotEmptyOrNull(it.title)

            binding.root.apply {
                setOnClickListener {
                    onClick?.invoke()
                }
                // Assumes the tile sits directly in a RecyclerView, since the cast throws
                // otherwise; reassigning layoutParams requests a new layout, and a null margin
                // leaves whatever margins the view already had.
                layoutParams = (layoutParams as RecyclerView.LayoutParams).also { lp ->
                    margin?.let {
                        lp.setMargins(
                            context.dpToPx(it.left),
                            context.dpToPx(it.top),
                            context.dpToPx(it.right),
                            context.dpToPx(it.bottom)
                        )
                    }
                }
            }
        }
    }

    override fun unbind(holder: Holder) {
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.discovery_home_static_feature
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: DiscoveryHomeStaticFeatureBinding

        override fun bindView(itemView: View) {
            binding = DiscoveryHomeStaticFeatureBinding.bind(itemView)
        }
    }

    /**
     * Sizes are in dp and converted in bind; the constructor order top, left, right, bottom
     * differs from setMargins' left, top, right, bottom.
     */
    data class Margin(
        val top: Float,
        val left: Float,
        val right: Float,
        val bottom: Float
    )
}
