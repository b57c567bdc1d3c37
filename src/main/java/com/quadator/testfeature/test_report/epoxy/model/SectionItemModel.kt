/*
 * Wraps the design-system UnSectionView as an Epoxy row that is built in code instead of inflated,
 * and passes its data to the view on bind.
 */
package com.quadator.testfeature.test_report.epoxy.model

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.airbnb.epoxy.ModelProp
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.testfeature.R

@EpoxyModelClass
abstract class SectionItemModel : EpoxyModelWithView<UnSectionView>() {
  @ModelProp
  @EpoxyAttribute
  var data: UnSectionView.Data? = null
  
  override fun bind(view: UnSectionView) {
    super.bind(view)
    // setData is called only when data has been set.
    data?.let { view.setData(it) }
  }
  
  /**
   * The layout id serves only as a unique view-type key, because buildView creates the view
   * directly.
   */
  override fun getViewType(): Int = R.layout.un_section_view
  
  override fun buildView(parent: ViewGroup): UnSectionView {
    return UnSectionView(parent.context).apply {
      // The row takes the list's full width and wraps its content height.
      layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
    }
  }
}
