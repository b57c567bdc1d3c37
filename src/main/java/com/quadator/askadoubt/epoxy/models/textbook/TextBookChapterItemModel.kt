/*
 * Renders one TopicItem as a textbook chapter row. bind sets the title, the bullet-joined
 * subtitle, a circular badge showing the item's rank on its colour, the divider and the click
 * listener, and finally sets the container's top margin. setClickListener is open so a subclass
 * can replace the click handling, while unbind clears the listener in every case.
 */
package com.quadator.askadoubt.epoxy.models.textbook

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.ui.customviews.CircularTextView
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.aadmodel.TopicItem

abstract class TextBookChapterItemModel : EpoxyModelWithHolder<TextBookChapterItemModel.ViewHolder>() {

    var item: TopicItem? = null
    val showDivider: Boolean = true
    /**
     * When true, the container gets an 8F top margin. When false, all its margins are reset to
     * zero.
     */
    var addTopMargin: Boolean = false
    lateinit var colorUtils: ColorUtils
    var imageLoader: ImageLoader? = null
    var onItemClicked: ((TopicItem?) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.view_item_text_book_chapter

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        bindTitle(holder)
        bindSubTitle(holder)
        bindIcon(holder)
        bindDivider(holder)
        setClickListener(holder)
        addTopMargin(holder)
    }

    /**
     * Both branches set the margins explicitly, so a reused view never keeps the margin left by an
     * earlier row.
     */
    fun addTopMargin(holder: ViewHolder) {
        if (addTopMargin) {
            holder.container.margin(left = 0F, top = 8F, right = 0F, bottom = 0F)
        } else {
            holder.container.margin(left = 0F, top = 0F, right = 0F, bottom = 0F)
        }
    }

    open fun setClickListener(holder: ViewHolder) {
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
        // rank is passed through toInt before it is shown. A null rank leaves the badge's current
        // text in place.
        item?.rank?.let { holder.icon.text(it.toInt().toString()) }
        // A null item or colour uses the same default string as the fallback below.
        // Color.parseColor throws IllegalArgumentException on a malformed string.
        val color = item?.color ?: "#FF845F"
        // Fall back to the default colour when the item colour can't be parsed
        try {
            holder.icon.color(Color.parseColor(color))
        } catch (e: Exception) {
            holder.icon.color(Color.parseColor("#FF845F"))
        }
    }

    fun bindSubTitle(holder: ViewHolder) {
        val subTitle =
            item?.subTitles?.joinToString(" \u2022 ") { subTitle ->
                subTitle.text.orEmpty()
            } ?: ""
        // Only a non-empty result is written. An empty one leaves the view's current text in
        // place.
        if (subTitle.isNotEmpty()) {
            holder.subTitle.text = subTitle
        }
    }

    fun bindTitle(holder: ViewHolder) {
        item?.title?.let {
            holder.title.text = it
        }
    }

    inner class ViewHolder : KotlinEpoxyHolder() {
        val container: ConstraintLayout by bind(R.id.container)
        /**
         * CircularTextView takes its label through text() and its fill through color(), as
         * bindIcon uses it.
         */
        val icon: CircularTextView by bind(R.id.ic_row)
        val title: AppCompatTextView by bind(R.id.title)
        val subTitle: AppCompatTextView by bind(R.id.sub_title)
        val divider: View by bind(R.id.divider)
    }
}
