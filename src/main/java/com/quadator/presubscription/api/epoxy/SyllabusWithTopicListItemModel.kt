/*
 * Epoxy model for one tappable list row. bind copies the Data fields into a ListItem.Medium on the
 * row's root view and wires a click to onClick. unbind removes that click listener before the row
 * is recycled. The holder's binding is created in bindView, which runs before bind.
 */
package com.quadator.presubscription.api.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.databinding.ListSyllabusWithTopicBinding

@EpoxyModelClass
abstract class SyllabusWithTopicListItemModel : EpoxyModelWithHolder<SyllabusWithTopicListItemModel.SyllabusWithTopicListItemViewHolder>() {
    @EpoxyAttribute
    var data: Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.list_syllabus_with_topic

    override fun bind(holder: SyllabusWithTopicListItemViewHolder) {
        super.bind(holder)
        val binding = holder.binding
        // When data is null, bind sets neither the content nor a listener.
        data?.run {
            binding.viewRoot.run {
                setData(
                    ListItem.Medium(
                        title = title,
                        subText = subText,
                        imageStart = imageStart,
                        imageEnd = imageEnd,
                    ),
                )
                // onClick is read when the tap happens, so a null onClick makes the tap do
                // nothing.
                setOnClickListener { onClick?.invoke() }
            }
        }
    }

    override fun unbind(holder: SyllabusWithTopicListItemViewHolder) {
        with(holder.binding) {
            // Clearing the listener here drops the recycled view's reference to this model's
            // lambda.
            viewRoot.setOnClickListener(null)
        }
        super.unbind(holder)
    }

    class SyllabusWithTopicListItemViewHolder : EpoxyHolder() {
        /**
         * This is assigned in bindView before any bind or unbind reads it. Reading it earlier
         * throws UninitializedPropertyAccessException.
         */
        lateinit var binding: ListSyllabusWithTopicBinding

        override fun bindView(itemView: View) {
            binding = ListSyllabusWithTopicBinding.bind(itemView)
        }
    }

    /**
     * Only title is required. The other fields default to null, which is passed on unchanged to
     * ListItem.Medium.
     */
    data class Data(
        val title: String,
        val subText: String? = null,
        val imageStart: ImageSource? = null,
        val imageEnd: ImageSource? = null,
    )
}
