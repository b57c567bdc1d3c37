/*
 * Epoxy row that shows one syllabus lesson card. bind pushes the lesson data into the card and
 * sends taps on the card and on its menu to the two callbacks the controller supplies.
 */
package com.quadator.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.databinding.SyllabusLessonItemBinding
import com.quadator.designsystem.platform.lesson.UnCourseLessonCard

@EpoxyModelClass
abstract class SyllabusLessonItemModel : EpoxyModelWithHolder<SyllabusLessonItemModel.Holder>() {


    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onMenuOverlayClick: (() -> Unit)? = null


    /**
     * This field is not an Epoxy attribute, so it is left out of the generated model's diffing.
     * Changing only this value does not make Epoxy treat the model as changed.
     */
    var data: UnCourseLessonCard.Data? = null


    override fun getDefaultLayout(): Int = R.layout.syllabus_lesson_item

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.binding.batchLessonItem.apply {
            // When data is null, none of the setters below run, so the card is left as it is.
            data?.let {
                setData(it)
                setOnMenuClick {
                    onMenuOverlayClick?.invoke()
                }
                setOnClickListener {
                    onClick?.invoke()
                }
            }
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: SyllabusLessonItemBinding

        override fun bindView(itemView: View) {
            binding = SyllabusLessonItemBinding.bind(itemView)
        }
    }
}
