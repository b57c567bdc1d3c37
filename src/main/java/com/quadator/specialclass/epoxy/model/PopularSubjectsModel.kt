/*
 * Embeds a sideways-scrolling grid of subject cards, two rows high, inside one Epoxy row. The
 * model owns a nested controller. bind copies the subject list and the click callback into that
 * controller, attaches it to the inner RecyclerView and asks it to build its models. The holder
 * sets up the grid layout, the spacing and the removed item animator once for each created view.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.UnEpoxyRecyclerView
import com.quadator.specialclass.R
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.epoxy.controller.PopularSubjectsCardController
import com.quadator.specialclass.helper.ConversionHelper
import com.quadator.specialclass.helper.GridSpacingItemDecoration

@EpoxyModelClass
abstract class PopularSubjectsModel : EpoxyModelWithHolder<PopularSubjectsModel.PopularSubjectViewHolder>() {

    /**
     * This controller is created once per model instance and reused on every bind of that
     * instance.
     */
    private val controller = PopularSubjectsCardController()

    @EpoxyAttribute
    lateinit var subjects: List<Datum>

    @EpoxyAttribute
    var onSubjectClick: ((Datum) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.popular_subjects_card
    }

    override fun bind(holder: PopularSubjectViewHolder) {
        super.bind(holder)
        // These fields are set before requestModelBuild so that the build sees the current list
        // and callback.
        controller.subjects = subjects
        controller.onSubjectClick = onSubjectClick
        holder.subjectsListView.setController(controller)
        controller.requestModelBuild()
    }

    class PopularSubjectViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var subjectsListView: UnEpoxyRecyclerView

        override fun bindView(itemView: View) {
            root = itemView
            subjectsListView = root.findViewById(R.id.subjects_list_view)
            // With a horizontal orientation, the span count of 2 means two rows. Items fill each
            // column top to bottom before moving on to the next column.
            subjectsListView.layoutManager = GridLayoutManager(itemView.context, 2, RecyclerView.HORIZONTAL, false)

            subjectsListView.itemAnimator = null

            val spacingInPixels: Int = ConversionHelper.dpToPxConverted(itemView.context, 16f)
            subjectsListView.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    spacingInPixels,
                    0
                )
            )

        }
    }
}
