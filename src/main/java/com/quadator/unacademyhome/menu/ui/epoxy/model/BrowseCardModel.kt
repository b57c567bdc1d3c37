/*
 * Epoxy model for the self-study browse card. The ViewHolder looks up the card's child views once.
 * bind then chooses between the subscribed and pre-subscription view sets, sets the top padding
 * and wires each tile to onBrowseItemClick with a BrowseCardItemTypes value. The flags and the
 * click lambda must be set before bind runs.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.menumodel.BrowseCardItemTypes
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.ConversionHelper

abstract class BrowseCardModel : EpoxyModelWithHolder<BrowseCardModel.ViewHolder>() {

    /**
     * bindView casts the root view to ConstraintLayout, so the layout's root must be one or a
     * ClassCastException is thrown.
     */
    open class ViewHolder : EpoxyHolder() {
        lateinit var container: ConstraintLayout
        lateinit var buttonGroup: Group
        lateinit var browseContainer: ConstraintLayout
        lateinit var testsView : LinearLayout
        lateinit var practiceView : LinearLayout
        lateinit var syllabusView : LinearLayout
        lateinit var browseCardPreSub : View
        lateinit var imgBrowse : ImageView
        lateinit var browseButton : UnPillButton
        lateinit var title : AppCompatTextView

        override fun bindView(itemView: View) {
            container = itemView as ConstraintLayout
            buttonGroup = itemView.findViewById(R.id.button_group)
            browseContainer = itemView.findViewById(R.id.cl_ssbc_container_browse)
            testsView = itemView.findViewById(R.id.ll_ssbc_test)
            practiceView = itemView.findViewById(R.id.ll_ssbc_practise)
            syllabusView = itemView.findViewById(R.id.ll_ssbc_syllabus)
            browseCardPreSub = itemView.findViewById(R.id.browse_card_pre_sub)
            imgBrowse = itemView.findViewById(R.id.img_browse)
            browseButton = itemView.findViewById(R.id.btn_ssbc_browse)
            title = itemView.findViewById(R.id.tv_ssbc_title)
        }
    }
    /**
     * Must be assigned before any tile is clicked. If it is unset, the click listener throws
     * UninitializedPropertyAccessException when it fires.
     */
    lateinit var onBrowseItemClick: (BrowseCardItemTypes) -> Unit

    var plusUser: Boolean = false
    var freeTrialActive: Boolean = false
    /**
     * bind uses this only for the practice tile's visibility. bind never changes the visibility of
     * the tests or syllabus tiles.
     */
    var practiceAvaialble: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.self_study_browse_card

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        if(plusUser) {
            hideBrowsePostSub(holder)
            holder.browseButton.setOnClickListener {
                onBrowseItemClick.invoke(BrowseCardItemTypes.Browse)
            }
            // Plus users get 16dp top padding only while freeTrialActive is true, otherwise 0.
            // Left, right and bottom padding keep their current values.
            holder.container.setPadding(holder.container.paddingLeft, if(freeTrialActive) (ConversionHelper.dpToPxConverted(holder.container.context, 16f)) else 0, holder.container.paddingRight, holder.container.paddingBottom)
        }else{
            // Non-plus users always get 16dp top padding. The browse button is hidden on this
            // path, and only the plus path sets its listener.
            hideBrowsePreSub(holder)
            holder.container.setPadding(
                holder.container.paddingLeft,
                ConversionHelper.dpToPxConverted(holder.container.context, 16f),
                holder.container.paddingRight,
                holder.container.paddingBottom
            )
        }
        // On both paths, tapping the whole browse container sends Browse, the same value the
        // plus-path button sends.
        holder.browseContainer.setOnClickListener {
            onBrowseItemClick.invoke(BrowseCardItemTypes.Browse)
        }
        // Both branches set visibility, so a recycled holder never keeps the previous model's
        // practice visibility.
        if(practiceAvaialble) {
            holder.practiceView.show()
        }else{
            holder.practiceView.hide()
        }
        holder.testsView.setOnClickListener {
            onBrowseItemClick.invoke(BrowseCardItemTypes.Tests)
        }
        holder.practiceView.setOnClickListener {
            onBrowseItemClick.invoke(BrowseCardItemTypes.Practice)
        }
        holder.syllabusView.setOnClickListener {
            onBrowseItemClick.invoke(BrowseCardItemTypes.Syllabus)
        }

    }

    /**
     * Used for plus users: hides the pre-subscription view and shows the image, browse button and
     * title. hideBrowsePreSub does the exact inverse.
     */
    fun hideBrowsePostSub(holder: ViewHolder) {
        holder.browseCardPreSub.hide()
        holder.imgBrowse.show()
        holder.browseButton.show()
        holder.title.show()
    }

    fun hideBrowsePreSub(holder: ViewHolder) {
        holder.browseCardPreSub.show()
        holder.imgBrowse.hide()
        holder.browseButton.hide()
        holder.title.hide()
    }
}
