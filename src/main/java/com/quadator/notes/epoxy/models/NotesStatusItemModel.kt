/*
 * Fills a status card with a title, a subtitle, an image loaded from a URL with 4 dp rounded
 * corners, and an action button. The button's text comes from the data and its taps go to
 * clickHandler. Bind calls setupButton to choose the button style from the status, and it does so
 * only when data is present, before setting the button text. With null data, bind does not change
 * anything in the card.
 */
package com.quadator.notes.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.notes.R
import com.quadator.notes.api.data.local.NoteOrderStatus
import com.quadator.notes.api.data.local.NotesStatusItemData
import com.quadator.notes.databinding.NotesStatusItemsBinding

@EpoxyModelClass
abstract class NotesStatusItemModel : EpoxyModelWithHolder<NotesStatusItemModel.ViewHolder>() {
    @EpoxyAttribute
    var data: NotesStatusItemData? = null

    @EpoxyAttribute
    var clickHandler: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.notes_status_items

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.run {
            data?.let {
                title.text = it.title
                subTitle.text = it.subTitle
                cardImage.setImageSource(
                    ImageSource.UrlSource(
                        url = it.image,
                        cornerRadius = CornerRadius.RADIUS_4_DP
                    )
                )

                setupButton(holder)
                button.text = it.buttonTitle

                // clickHandler is read when the tap happens, so a null handler turns the tap into
                // a no-op.
                button.setOnClickListener {
                    clickHandler?.invoke()
                }
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        // Clearing the listener removes the view's reference to this model's clickHandler.
        holder.binding.button.setOnClickListener(null)
        super.unbind(holder)
    }

    fun setupButton(holder: ViewHolder) {
        // Plain let is used here instead of ?.let, so the else branch also runs when data or
        // status is null and gives SECONDARY. Only a status equal to
        // NoteOrderStatus.AddressPending.value gets PRIMARY.
        data?.status.let {
            if (it != null && it == NoteOrderStatus.AddressPending.value) {
                holder.binding.button.setButtonType(UnPillButton.ButtonType.PRIMARY)
            } else {
                holder.binding.button.setButtonType(UnPillButton.ButtonType.SECONDARY)
            }
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: NotesStatusItemsBinding
        override fun bindView(itemView: View) {
            binding = NotesStatusItemsBinding.bind(itemView)
        }
    }
}
