/*
 * Epoxy model for one educator card. bind writes the tag to the root view and copies the
 * thumbnail, title and bio from data into the layout. It then picks one of two stat layouts based
 * on isExEducator. Holder creates the view binding in bindView, which Epoxy runs before any bind,
 * and bind reads only from that binding. The root click listener set in bind is cleared again in
 * unbind.
 */
package com.quadator.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.databinding.EducatorLargeItemBinding
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.educator.UnEducatorThumbnail
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass
abstract class BatchesEducatorItem : EpoxyModelWithHolder<BatchesEducatorItem.Holder>() {

    @EpoxyAttribute
    var data: Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var tag: String = "do_nothing_tag"

    override fun getDefaultLayout(): Int = R.layout.educator_large_item

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.binding.root.context
        holder.binding.root.tag = tag

        holder.binding.run {
            data?.let { data ->
                ivEducator.setData(data.thumbnail)
            }
            tvEduName.setTextIfNotEmptyOrNull(this@BatchesEducatorItem.data?.title)
            tvDesc.setTextIfNotEmptyOrNull(this@BatchesEducatorItem.data?.bio)
            // Ex-educators show one stat, watch time under label1, with label2 and its value
            // hidden. Everyone else shows followers under label1 and watch time under label2.
            if (this@BatchesEducatorItem.data?.isExEducator.isTrue()) {
                label2.hide()
                label2Text.hide()
                tvExEducatorTag.show()
                label1.text = context.getString(R.string.watch_time_2)
                label1Text.setTextIfNotEmptyOrNull(this@BatchesEducatorItem.data?.watchTime)
            } else {
                // Both branches set the visibility of every view they touch, so a card recycled
                // from the other branch keeps no stale visibility or label.
                label2.show()
                label2Text.show()
                tvExEducatorTag.hide()
                label1.text = context.getString(R.string.followers)
                label2.text = context.getString(R.string.watch_time_2)
                label1Text.setTextIfNotEmptyOrNull(this@BatchesEducatorItem.data?.followers)
                label2Text.setTextIfNotEmptyOrNull(this@BatchesEducatorItem.data?.watchTime)
            }
            root.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun unbind(holder: Holder) {
        // Removing the listener drops the lambda that captures this model, so a view waiting in
        // the recycled pool no longer calls the old onClick.
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {

        lateinit var binding: EducatorLargeItemBinding

        override fun bindView(itemView: View) {
            binding = EducatorLargeItemBinding.bind(itemView)
        }
    }

    data class Data(
        val title: String?,
        val bio: String?,
        val followers: String?,
        val watchTime: String?,
        val thumbnail: UnEducatorThumbnail.Data,
        val isExEducator: Boolean
    )
}
