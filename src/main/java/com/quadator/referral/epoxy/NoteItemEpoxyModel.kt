/*
 * Epoxy model for a single note text whose bottom padding depends on addPadding. On each bind it
 * converts both padding values with ReferralsUtils, using the root's context, and then applies
 * them to the root view.
 */
package com.quadator.referral.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.referral.R
import com.quadator.referral.databinding.NoteItemBinding
import com.quadator.referral.utils.ReferralsUtils

abstract class NoteItemEpoxyModel : EpoxyModelWithHolder<NoteItemEpoxyModel.Holder>() {
    var noteData: String = ""
    var addPadding: Boolean = false

    override fun getDefaultLayout(): Int {
        return R.layout.note_item
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Both values are computed again on every bind, because they are not cached in the model.
        val borderPadding =
            ReferralsUtils.dpToPxConverted(holder.binding.root.context, 16f)
        val padding8 =
            ReferralsUtils.dpToPxConverted(holder.binding.root.context, 8f)
        with(holder.binding) {
            note.text = noteData
            // The top is always 0 and both sides use the 16f value. Only the bottom changes: 16f
            // with addPadding, 8f without. Both branches set padding, so a recycled view never
            // keeps the previous model's bottom padding.
            if (addPadding) {
                root.setPadding(
                    borderPadding,
                    0,
                    borderPadding,
                    borderPadding
                )
            } else {
                root.setPadding(
                    borderPadding,
                    0,
                    borderPadding,
                    padding8
                )
            }
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: NoteItemBinding

        override fun bindView(itemView: View) {
            binding = NoteItemBinding.bind(itemView)
        }
    }
}
