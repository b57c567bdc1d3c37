package com.quadator.askadoubt.epoxy.models

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.designsystem.platform.widget.section.UnSectionView

@EpoxyModelClass
abstract class SectionItemModel : EpoxyModelWithView<UnSectionView>() {

    @EpoxyAttribute
    var data: UnSectionView.Data? = null

    @EpoxyAttribute
    var hideTopMargin: Boolean = false

    override fun bind(view: UnSectionView) {
        super.bind(view)
        data?.let {
            // The top margin of 8 is applied only when data is non-null and hideTopMargin is
            // false.
            if (!hideTopMargin) {
                view.margin(0f, 8f, 0f, 0f)
            } else {
                view.margin(0f, 0f, 0f, 0f)
            }
            view.setData(it)
        }
    }

    /**
     * The view's own layout serves as the view type, as for the other section models; buildView
     * creates the view in code. (BlockHeaderModel inflates row_un_section into its own holder, so
     * the two can't share that type in the activity's shared view pool.)
     */
    override fun getViewType(): Int {
        return com.quadator.designsystem.platform.R.layout.un_section_view
    }

    override fun buildView(parent: ViewGroup): UnSectionView {
        return UnSectionView(parent.context).apply {
            // The view is a direct child of the RecyclerView, so it needs
            // RecyclerView.LayoutParams. It takes full width, and its height follows its content.
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
    }
}
