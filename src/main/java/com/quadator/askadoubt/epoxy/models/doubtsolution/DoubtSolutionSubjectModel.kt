/*
 * Epoxy model that renders one doubt entry through the root view's setData, passing
 * roundedBlurTransform along as is, even when null. Taps on the expand icon, doubtImage and
 * doubtBlurImage all go to onExpandClick through one shared clickListener field. unbind clears
 * those listeners plus the root's, so a recycled view cannot reach this model's callback.
 */
package com.quadator.askadoubt.epoxy.models.doubtsolution

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.data_models.MyDoubtsDataWithText
import com.quadator.askadoubt.databinding.ListItemDoubtSubjectViewWithExpandableTextBinding
import com.quadator.askadoubt.helper.image_transformation.BlurTransformation

@EpoxyModelClass
abstract class DoubtSolutionSubjectModel : EpoxyModelWithHolder<DoubtSolutionSubjectModel.ViewHolder>() {

    @EpoxyAttribute
    var data: MyDoubtsDataWithText? = null

    @EpoxyAttribute
    var roundedBlurTransform: BlurTransformation? = null

    @EpoxyAttribute
    var onExpandClick: (() -> Unit)? = null

    /**
     * Created once per model instance. Because it reads onExpandClick only when tapped, a null
     * callback makes taps do nothing instead of throwing.
     */
    private val clickListener = View.OnClickListener {
        onExpandClick?.invoke()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.run {
            // With null data, nothing is set and no listeners are attached, leaving the recycled
            // view's previous content in place.
            data?.let {
                this.setData(it, roundedBlurTransform)
                expandIcon.setOnClickListener(clickListener)
                doubtImage.setOnClickListener(clickListener)
                doubtBlurImage.setOnClickListener(clickListener)
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.run {
            setOnClickListener(null)
            expandIcon.setOnClickListener(null)
            doubtImage.setOnClickListener(null)
            doubtBlurImage.setOnClickListener(null)
        }
    }

    override fun getDefaultLayout() = R.layout.list_item_doubt_subject_view_with_expandable_text

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ListItemDoubtSubjectViewWithExpandableTextBinding
        override fun bindView(itemView: View) {
            binding = ListItemDoubtSubjectViewWithExpandableTextBinding.bind(itemView)
        }
    }
}
