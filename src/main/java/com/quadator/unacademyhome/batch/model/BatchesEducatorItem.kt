/*
 * Epoxy model that fills the large educator card from a Data value and forwards taps on the whole
 * card to onClick. Epoxy calls Holder.bindView to create the binding before bind runs. bind then
 * chooses one of two label layouts from isExEducator, and unbind clears the click listener.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.educator.UnEducatorThumbnail
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.EducatorLargeItemBinding

@EpoxyModelClass
abstract class BatchesEducatorItem: EpoxyModelWithHolder<BatchesEducatorItem.Holder>() {

    /**
     * When data is null, the thumbnail is left untouched and the name and description setters
     * receive null.
     */
    @EpoxyAttribute
    var data: Data?=null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.educator_large_item

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.binding.root.context
        with(holder.binding) {
            // Data.thumbnail is non-null, so only data itself needs the null check here.
            data?.let { ivEducator.setData(it.thumbnail) }
            tvEduName.setTextIfNotEmptyOrNull(data?.title)
            tvDesc.setTextIfNotEmptyOrNull(data?.bio)

            /*Check if this item corresponds to a expert or a Exeducator*/

           if(data?.isExEducator.isTrue())
           {
               //Reduce info
               label2.hide()
               label2Text.hide()

               //Show the tag
               tvExEducatorTag.show()

               // Watch Time
               label1.text = context.getString(R.string.watch_time_2)
               // In the ex-educator layout, label1 is reused for watch time, so label1Text shows
               // watchTime instead of followers.
               label1Text.setTextIfNotEmptyOrNull(data?.watchTime)
           }
           else {
               //Set full info
               label2.show()
               // Each branch sets the visibility of label2, label2Text and the tag explicitly,
               // because a recycled view may still carry the other branch's state.
               label2Text.show()
               tvExEducatorTag.hide()

               // 1. Followers
               label1.text = context.getString(R.string.followers)

               // 2. Watch Time
               label2.text = context.getString(R.string.watch_time_2)

               // 1. Followers
               label1Text.setTextIfNotEmptyOrNull(data?.followers)

               // 2. Watch Time
               label2Text.setTextIfNotEmptyOrNull(data?.watchTime)
           }

            // Click
            root.setOnClickListener { onClick?.invoke() }
        }
    }

    override fun unbind(holder: Holder) {
        // Clearing the listener before super.unbind stops a detached or recycled view from
        // invoking this model's onClick.
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * followers and watchTime are Strings shown as given, so any number formatting must happen
     * before the model is built.
     */
    data class Data(
        val title: String?,
        val bio: String?,
        val followers: String?,
        val watchTime: String?,
        val thumbnail: UnEducatorThumbnail.Data,
        val isExEducator: Boolean,
    )

    /**
     * binding is lateinit and assigned in bindView, which Epoxy calls before bind; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    class Holder : EpoxyHolder() {
        lateinit var binding: EducatorLargeItemBinding
        override fun bindView(itemView: View) {
            binding= EducatorLargeItemBinding.bind(itemView)
        }
    }
}
