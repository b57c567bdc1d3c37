/*
 * Shows one syllabus-with-topic entry as a medium list item: bind maps Data onto ListItem.Medium
 * for the viewRoot widget and makes that widget call onClick, while unbind removes the listener.
 * Like the footer model, each row takes six grid spans.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.discover.R
import com.quadator.discover.databinding.DiscoverSyllabusWithTopicItemBinding

@EpoxyModelClass(layout = R.layout.discover_syllabus_with_topic_item)
abstract class SyllabusWithTopicListItemModel : EpoxyModelWithHolder<SyllabusWithTopicListItemModel.SyllabusWithTopicListItemViewHolder>() {

    @EpoxyAttribute
    var data: Data? = null

    /**
     * Excluded from hashing, so swapping only the click lambda does not trigger a rebind.
     */
    @EpoxyAttribute(DoNotHash)
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.discover_syllabus_with_topic_item
    }

    override fun bind(holder: SyllabusWithTopicListItemViewHolder) {
        super.bind(holder)
        // Null data skips both setData and the click listener, so the row shows whatever the
        // recycled view held and ignores taps.
        data?.let {
            holder.binding.viewRoot.apply {
                setData(
                    ListItem.Medium(
                        title = it.title,
                        subText = it.subText,
                        imageStart = it.imageStart,
                        imageEnd = it.imageEnd
                    )
                )
                setOnClickListener {
                    onClick?.invoke()
                }
            }
        }
    }

    override fun unbind(holder: SyllabusWithTopicListItemViewHolder) {
        holder.binding.viewRoot.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * Fixed at 6 spans regardless of totalSpanCount or position.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 6
    }

    class SyllabusWithTopicListItemViewHolder : EpoxyHolder() {
        lateinit var binding : DiscoverSyllabusWithTopicItemBinding

        override fun bindView(itemView: View) {
            binding = DiscoverSyllabusWithTopicItemBinding.bind(itemView)
        }

    }

    /**
     * Only title is required; the optional fields default to null and pass straight into
     * ListItem.Medium.
     */
    data class Data(
        val title : String,
        val subText : String? = null,
        val imageStart : ImageSource? = null,
        val imageEnd : ImageSource? = null
    )
}
