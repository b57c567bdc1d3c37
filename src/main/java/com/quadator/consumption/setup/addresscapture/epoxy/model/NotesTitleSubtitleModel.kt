/*
 * Epoxy row model showing a title with an optional subtitle in notes_title_subtitle_item, plus an
 * optional top margin on the container. bind() sets every view on each call, so any state left on
 * a reused view is overwritten.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.NotesTitleSubtitleItemBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass
abstract class NotesTitleSubtitleModel : EpoxyModelWithHolder<NotesTitleSubtitleModel.NotesTitleSubtitleHolder>() {

    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    var subTitle: String? = null

    @EpoxyAttribute
    var topMarginVisible = false

    override fun getDefaultLayout() = R.layout.notes_title_subtitle_item

    override fun bind(holder: NotesTitleSubtitleHolder) {
        // getDimension returns the spacing_2_5 value in pixels as a float, which is the unit
        // passed to margin below.
        val spacing25Dp = holder.binding.container.context.resources.getDimension(R.dimen.spacing_2_5)
        with(holder.binding) {
            // When topMarginVisible is false the top margin is set back to 0, so a reused view
            // does not keep spacing from an earlier row.
            container.margin(top = if (topMarginVisible) spacing25Dp else 0f)
            notesTitleText.text = title
            // A non-null subtitle is shown; a null one clears the text, since subTitle is null in
            // this branch, and hides the view.
            subTitle?.let {
                notesSubtitleText.text = it
                notesSubtitleText.show()
            } ?: run {
                notesSubtitleText.text = subTitle
                notesSubtitleText.hide()
            }
        }
    }

    inner class NotesTitleSubtitleHolder : EpoxyHolder() {
        lateinit var binding: NotesTitleSubtitleItemBinding

        override fun bindView(itemView: View) {
            binding = NotesTitleSubtitleItemBinding.bind(itemView)
        }
    }
}
