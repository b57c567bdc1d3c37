/*
 * Shows a header row with header text, a subject name and a letter icon built from the subject
 * name. bind fills these in from data and sends taps on either the touch container or the dropdown
 * image to the same onClick. unbind clears both listeners. With null data, bind leaves the view as
 * it is.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.setLetterIcon
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.discover.R
import com.quadator.discover.databinding.SubjectWiseEducatorHeaderItemBinding

@EpoxyModelClass
abstract class SubjectWiseEducatorHeaderModel :
    EpoxyModelWithHolder<SubjectWiseEducatorHeaderModel.Holder>() {

    @EpoxyAttribute
    var data: Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    /**
     * Both fields are non-null strings, and subjectName feeds both the subject text and the letter
     * icon.
     */
    data class Data(
        val headerText: String,
        val subjectName: String
    )

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        data?.let { safeData ->
            binding.tvHeaderText.setTextIfNotEmptyOrNull(safeData.headerText)
            binding.tvSubjectName.setTextIfNotEmptyOrNull(safeData.subjectName)
            // The icon follows subjectName, not headerText, so two headers for the same subject
            // get the same letter icon.
            binding.imgStart.setLetterIcon(safeData.subjectName)
            binding.touchContainer.addTapEffect()
            binding.touchContainer.setOnClickListener { onClick?.invoke() }
            // Both views call the same callback, so a tap on either one counts as the same header
            // click.
            binding.imgDropdown.setOnClickListener { onClick?.invoke() }
        }
    }

    /**
     * Clearing both listeners drops their references to this model and its onClick.
     */
    override fun unbind(holder: Holder) {
        holder.binding.touchContainer.setOnClickListener(null)
        holder.binding.imgDropdown.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.subject_wise_educator_header_item

    /**
     * A fixed span of 6 for every position.
     */
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
        return 6
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: SubjectWiseEducatorHeaderItemBinding
        override fun bindView(itemView: View) {
            binding = SubjectWiseEducatorHeaderItemBinding.bind(itemView)
        }
    }
}
