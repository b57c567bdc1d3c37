/*
 * Binds one paper set topic row. bind fills the title, subtitle, circular icon and divider from
 * item and the other attributes, then wires the row click, which unbind clears. Each bind step is
 * a separate method that writes one view of the ViewHolder, which gets its views by id through the
 * bind delegates of KotlinEpoxyHolder. The @EpoxyModelClass annotation has Epoxy generate the
 * concrete subclass that holds these attributes.
 */
package com.quadator.askadoubt.epoxy.models.paperset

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

@EpoxyModelClass
abstract class PaperSetItemModel : EpoxyModelWithHolder<PaperSetItemModel.ViewHolder>() {

    @EpoxyAttribute
    @JvmField
    var colorUtils: ColorUtils? = null

    @EpoxyAttribute
    var showDivider: Boolean = true

    @EpoxyAttribute
    var item: TopicItem? = null

    @EpoxyAttribute
    var onItemClicked: ((TopicItem?) -> Unit)? = null

    @EpoxyAttribute
    var imageLoader: ImageLoader? = null

    override fun getDefaultLayout(): Int {
        return R.layout.view_item_test_paper
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Each step rewrites its view on every bind, so a recycled row does not show the previous
        // topic. Only bindIcon skips its view, and only when imageLoader is null, which leaves the
        // old icon in place.
        bindTitle(holder)
        bindSubTitle(holder)
        bindIcon(holder)
        bindDivider(holder)
        setClickListener(holder)
    }

    fun setClickListener(holder: ViewHolder) {
        holder.container.setOnClickListener {
            // item is passed as it is, so the callback can receive null.
            onItemClicked?.invoke(item)
        }
    }

    fun bindDivider(holder: ViewHolder) {
        // GONE, unlike INVISIBLE, also frees the space the divider took in the row.
        holder.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
    }

    fun bindIcon(holder: ViewHolder) {
        imageLoader?.let {
            // Fallback icon when the topic has none
            val url = item?.iconUrl ?: "https://static.cdn.example/catalogue/default/icon/paperset_default.jpg"
            it.loadWithTransformations(Source.UrlSource(url, R.drawable.ic_paper_set), holder.icon) {
                // CenterCrop runs first so the image fills the view, then CircleCrop cuts that
                // result to a circle.
                it.transform(CenterCrop(), CircleCrop())
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.container.setOnClickListener(null)
    }

    fun bindSubTitle(holder: ViewHolder) {
        // Subtitle texts are joined with a bullet, e.g. ["Physics", "2019"] gives "Physics •
        // 2019". A null item, null list or empty list gives "", which clears the previous text.
        val subTitle = item?.subTitles?.map { it.text }?.joinToString(separator = " • ") ?: ""
        holder.subTitle.text = subTitle
    }

    fun bindTitle(holder: ViewHolder) {
        // A null title clears the previous text.
        holder.title.text = item?.title ?: ""
    }

    inner class ViewHolder : KotlinEpoxyHolder() {
        val container by bind<ViewGroup>(R.id.container)
        val icon by bind<AppCompatImageView>(R.id.ic_row)
        val title by bind<AppCompatTextView>(R.id.title)
        val subTitle by bind<AppCompatTextView>(R.id.sub_title)
        val divider by bind<View>(R.id.divider)
    }
}
