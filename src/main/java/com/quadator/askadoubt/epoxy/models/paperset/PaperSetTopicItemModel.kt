/*
 * Renders one TopicItem as a clickable row in an Epoxy list. bind fills the title, the
 * bullet-joined subtitle, the circular icon and the divider through the ViewHolder's views, then
 * attaches the click listener. unbind removes that listener, so a recycled view no longer calls
 * back with this model's item. The host assigns item, imageLoader and onItemClicked before
 * binding, and the icon is left as it is when no imageLoader is set.
 */
package com.quadator.askadoubt.epoxy.models.paperset

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.aadmodel.TopicItem

abstract class PaperSetTopicItemModel : EpoxyModelWithHolder<PaperSetTopicItemModel.ViewHolder>() {

    /**
     * Row data. When it is null, the title keeps its current text and the subtitle becomes empty.
     */
    var item: TopicItem? = null
    val showDivider: Boolean = true
    lateinit var colorUtils: ColorUtils
    var imageLoader: ImageLoader? = null
    var onItemClicked: ((TopicItem?) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.view_item_paper_set_topic

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        bindTitle(holder)
        bindSubTitle(holder)
        bindIcon(holder)
        bindDivider(holder)
        setClickListener(holder)
    }

    fun setClickListener(holder: ViewHolder) {
        holder.container.setOnClickListener {
            onItemClicked?.invoke(item)
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.container.setOnClickListener(null)
    }

    fun bindDivider(holder: ViewHolder) {
        holder.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
    }

    fun bindIcon(holder: ViewHolder) {
        if (imageLoader != null) {
            // A missing iconUrl falls back to a fixed catalogue URL. The ic_paper_set drawable
            // travels with it in the Source.
            val iconUrl = item?.iconUrl ?: "https://static.uacdn.net/catalogue/default/icon/chapter_default.jpg"
            // The image is first cropped to fill the view, then clipped to a circle, in that
            // order.
            imageLoader?.loadWithTransformations(
                source = Source.UrlSource(iconUrl, R.drawable.ic_paper_set),
                target = holder.icon,
                transFormations = { it.transform(CenterCrop(), CircleCrop()) }
            )
        }
    }

    fun bindSubTitle(holder: ViewHolder) {
        // Subtitle texts are joined with a space-bullet separator, so "Algebra" and "5 Qs" give
        // "Algebra • 5 Qs". A null text adds an empty piece, and a null item or list gives "".
        val subTitle =
            item?.subTitles?.joinToString(" \u2022 ") { subTitle ->
                subTitle.text.orEmpty()
            } ?: ""
        // An empty subtitle clears whatever text the view already holds.
        if (subTitle.isNotEmpty()) {
            holder.subTitle.text = subTitle
        } else {
            holder.subTitle.text = ""
        }
    }

    fun bindTitle(holder: ViewHolder) {
        item?.title?.let {
            holder.title.text = it
        }
    }

    /**
     * Each view is looked up by id through KotlinEpoxyHolder's bind delegate, so these ids must
     * exist in the layout that getDefaultLayout returns.
     */
    inner class ViewHolder : KotlinEpoxyHolder() {
        val container: ViewGroup by bind(R.id.container)
        val icon: AppCompatImageView by bind(R.id.ic_row)
        val title: AppCompatTextView by bind(R.id.title)
        val subTitle: AppCompatTextView by bind(R.id.sub_title)
        val divider: View by bind(R.id.divider)

    }
}
