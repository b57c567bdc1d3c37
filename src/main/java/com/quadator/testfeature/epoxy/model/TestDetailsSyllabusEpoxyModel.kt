/*
 * Shows a syllabus section: a title plus one inflated text row per concept, added to a container
 * at bind time. bind either hides the whole section or rebuilds the container's rows from the
 * model, calling getView for each row.
 */
package com.quadator.testfeature.epoxy.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TestDetailSyllabusItemBinding
import com.quadator.testfeature.databinding.TestDetailSyllabusLayoutBinding
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import com.quadator.testfeature.ui.models.TestSyllabusUiModel

@EpoxyModelClass(layout = R.layout.test_detail_syllabus_layout)
abstract class TestDetailsSyllabusEpoxyModel: EpoxyModelWithHolder<TestDetailsSyllabusEpoxyModel.Holder>() {

    @EpoxyAttribute
    var model: TestSeriesBaseUiModel? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val testSyllabus = (model as? TestSyllabusUiModel)
        // True when the model is null, is not a TestSyllabusUiModel, or has null or empty
        // concepts; root and both children are then hidden.
        if(testSyllabus?.concepts.isNullOrEmpty()){
            holder.binding.run {
                root.hide()
                title.hide()
                syllabusContainer.hide()
            }
        }else {

            holder.binding.run {
                root.show()
                syllabusContainer.run {
                    // The container is reused across binds, so old rows must go first; without
                    // this, binding three concepts twice would leave six rows.
                    removeAllViews()
                    show()
                }
                title.run {
                    text = testSyllabus?.name
                    show()
                }
                // Rows follow the list order; the lambda's title is the concept string, not the
                // title view set above.
                testSyllabus?.concepts?.forEach { title ->
                    holder.binding.syllabusContainer.addView(
                        getView(
                            holder.binding.syllabusContainer.context,
                            holder.binding.syllabusContainer,
                            title
                        )
                    )
                }
            }
        }
    }

    /**
     * Inflates with attachToParent false so the parent's layout params apply but the caller
     * decides when to add the row; returns the row root with its description set.
     */
    fun getView(context: Context, parent:ViewGroup, title:String):View{
        val rowBinding = TestDetailSyllabusItemBinding.inflate(LayoutInflater.from(context), parent, false)
        with(rowBinding){
            description.text = title
        }
        return rowBinding.root
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.test_detail_syllabus_layout
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: TestDetailSyllabusLayoutBinding
        override fun bindView(itemView: View) {
            binding = TestDetailSyllabusLayoutBinding.bind(itemView)
        }

    }
}
