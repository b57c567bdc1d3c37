package com.quadator.askadoubt.epoxy.models.textbook

import com.airbnb.epoxy.EpoxyModelClass
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.askadoubt.model.TopicItem

/**
 * Row for one TopicItem. The icon, divider, click listener, title and subtitle are rebound on
 * every bind.
 */
@EpoxyModelClass
abstract class TextBookItemModel : EpoxyModelWithHolder<TextBookItemModel.ViewHolder>() {

    @EpoxyAttribute
    var item: TopicItem? = null

    @EpoxyAttribute
    var showDivider: Boolean = true

    @EpoxyAttribute
    lateinit var colorUtils: ColorUtils

    @EpoxyAttribute
    var onItemClicked: ((item: TopicItem?) -> Unit)? = null

    @EpoxyAttribute
    var imageLoader: ImageLoader? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        bindTitle(holder)
        bindSubTitle(holder)
        bindIcon(holder)
        bindDivider(holder)
        setClickListener(holder)
    }

    /**
     * The listener reads item when tapped, so it sees the currently bound item. It passes null
     * through when item is null.
     */
    fun setClickListener(holder: ViewHolder) {
        holder.container.setOnClickListener {
            onItemClicked?.let { it(item) }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clears the listener so a recycled row cannot report this model's item.
        holder.container.setOnClickListener(null)
    }

    fun bindDivider(holder: ViewHolder) {

        holder.divider.visibility = if(showDivider) View.VISIBLE else View.GONE
    }

    fun bindIcon(holder: ViewHolder) {
        // Falls back to a default book icon when the topic has none
        imageLoader?.loadWithTransformations(
            Source.UrlSource(
                item?.iconUrl?: "https://static.cdn.example/catalogue/default/icon/book_default.jpg",
                R.drawable.ic_subject
            ), holder.icon
        ) {
            // CenterCrop runs first to fill the square, and CircleCrop then masks it to a circle.
            it.transform(CenterCrop(), CircleCrop())
        }
    }

    fun bindSubTitle(holder: ViewHolder) {
        // For example, subtitles "Ch 1" and "Algebra" give "Ch 1 • Algebra". A null item or null
        // list gives an empty string, which clears the view's existing text.
        val text = item?.subTitles?.map { it.text }?.joinToString(separator = " • ")?: ""
        holder.subTitle.text = text
    }

    fun bindTitle(holder: ViewHolder) {
        // A null title clears whatever text the view already holds.
        holder.title.text = item?.title ?: ""
    }

    override fun getDefaultLayout(): Int {
        return R.layout.view_item_text_book
    }

    inner class ViewHolder : KotlinEpoxyHolder() {

        val container: ViewGroup by bind(R.id.container)
        val icon: AppCompatImageView by bind(R.id.ic_row)
        val title: AppCompatTextView by bind(R.id.title)
        val subTitle: AppCompatTextView by bind(R.id.sub_title)
        val divider: View by bind(R.id.divider)
    }
}
