/*
 * Renders a store generic card with a title, an icon image, a list of info points and a store
 * button. bind reads everything from the nested data of its SearchQueryBlockItem. It loads the
 * icon from a URL with 8 dp corners and centre crop, and rebuilds the info-point rows from scratch
 * each time. Only the store button forwards taps to onClick. unbind detaches that listener, so
 * bind and unbind must stay paired for recycled views.
 */
package com.quadator.search.epoxy.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.search.R
import com.quadator.search.data.SearchQueryBlockItem
import com.quadator.search.databinding.ItemGenericCardInfoPointBinding
import com.quadator.search.databinding.ItemSearchQueryStoreGenericCardBinding
import com.quadator.search.epoxy.model.SearchQueryStoreGenericCardModel.SearchQueryStoreItemViewHolder

@EpoxyModelClass
abstract class SearchQueryStoreGenericCardModel() : EpoxyModelWithHolder<SearchQueryStoreItemViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.item_search_query_store_generic_card

    @EpoxyAttribute
    var data: SearchQueryBlockItem? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: SearchQueryStoreItemViewHolder) {
        val binding = holder.binding
        super.bind(holder)
        // The title is null, and so shows no text, when the item or its nested data is absent.
        binding.titleText.text = data?.data?.name

        binding.ctaImage.setImageSource(
            ImageSource.UrlSource(
                data?.data?.genericCardIcon,
                cornerRadius = CornerRadius.RADIUS_8_DP,
                centerCrop = true
            )
        )

        // Clearing first is required because a recycled holder still holds the previous card's
        // rows, and appending to them would duplicate points. Null entries are dropped before
        // inflating, so ["a", null, "b"] adds two rows.
        binding.infoItemsContainer.removeAllViews()
        // Without info items the container is hidden
        data?.data?.infoItems?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let { items ->
            items.forEach { infoItem ->
                binding.infoItemsContainer.show()
                // Each row is inflated with attachToRoot false and then added explicitly, so the
                // container's layout params apply without adding it twice.
                ItemGenericCardInfoPointBinding.inflate(
                    LayoutInflater.from(holder.binding.root.context),
                    binding.infoItemsContainer, false).apply {
                    title.text = infoItem
                    binding.infoItemsContainer.addView(root)
                }
            }
        } ?: binding.infoItemsContainer.hide()

        binding.storeButton.setOnClickListener {
            onClick?.invoke()
        }
    }

    /**
     * Removing the listener keeps a recycled view from invoking the lambda of the model it showed
     * earlier.
     */
    override fun unbind(holder: SearchQueryStoreItemViewHolder) {
        holder.binding.storeButton.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * The holder caches the inflated card binding and its context for bind to use.
     */
    class SearchQueryStoreItemViewHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            context = itemView.context
            binding = ItemSearchQueryStoreGenericCardBinding.bind(itemView)
        }
        lateinit var context: Context
        lateinit var binding: ItemSearchQueryStoreGenericCardBinding
    }
}
