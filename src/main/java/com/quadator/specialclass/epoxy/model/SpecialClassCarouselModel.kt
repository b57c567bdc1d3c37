/*
 * Binds a titled card that holds a horizontal nested list of class items. The holder looks up its
 * views once in bindView and sets up the nested list with a horizontal LinearLayoutManager and no
 * item animator. Each bind then sets the title and the optional subtitle. It builds a new
 * SpecialClassCarouselController from this model's classes and onClassClick, attaches it to the
 * nested list and asks it to build its models.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.UnEpoxyRecyclerView
import com.quadator.specialclass.R
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.epoxy.controller.SpecialClassCarouselController

@EpoxyModelClass
abstract class SpecialClassCarouselModel : EpoxyModelWithHolder<SpecialClassCarouselModel.ClassCarouselViewHolder>() {

    @EpoxyAttribute
    var cardTitle: String? = null

    @EpoxyAttribute
    var classes: List<Datum> = listOf()

    @EpoxyAttribute
    var cardSubTitle: String? = null

    @EpoxyAttribute
    var pageUrl: String? = null

    @EpoxyAttribute
    var onSeeAllClassClick: ((url: String, sectionTitle: String) -> Unit)? = null

    @EpoxyAttribute
    var onClassClick: ((data: Datum, trayTitle: String) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.special_class_carousel_card
    }

    override fun bind(holder: ClassCarouselViewHolder) {
        super.bind(holder)
        // A null title is shown as empty text, so a recycled card never keeps the title from its
        // previous binding.
        holder.cardTitle.text = cardTitle ?: ""

        // A null subtitle clears the view's text and hides it.
        cardSubTitle?.let {
            holder.cardSubTitle.text = it
            holder.cardSubTitle.visibility = View.VISIBLE
        } ?: run {
            holder.cardSubTitle.text = ""
            holder.cardSubTitle.visibility = View.GONE
        }

        // A new controller is made on every bind, so the nested list always shows this model's
        // current classes and click callback; classType is always "special_class".
        val specialClassCarouselController = SpecialClassCarouselController().apply {
            classType = "special_class"
            classes = this@SpecialClassCarouselModel.classes
            onClassClick = this@SpecialClassCarouselModel.onClassClick
        }

        holder.classesList.setController(specialClassCarouselController)
        // Attaching the controller does not fill the list by itself; this build request is what
        // turns classes into rows.
        specialClassCarouselController.requestModelBuild()
    }

    class ClassCarouselViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var cardTitle: TextView
        lateinit var cardSubTitle: TextView
        lateinit var classesList: UnEpoxyRecyclerView
        override fun bindView(itemView: View) {
            this.root = itemView

            cardTitle = root.findViewById(R.id.tv_card_title)
            cardSubTitle = root.findViewById(R.id.tv_card_sub_title)
            classesList = root.findViewById(R.id.classes_list)
            // With no item animator, rows are not animated when a recycled card is rebound to a
            // different set of classes.
            classesList.itemAnimator = null
            // The list scrolls horizontally, not reversed, so classes appear left to right in list
            // order.
            classesList.layoutManager = LinearLayoutManager(
                classesList.context, RecyclerView.HORIZONTAL, false
            )
        }
    }
}
