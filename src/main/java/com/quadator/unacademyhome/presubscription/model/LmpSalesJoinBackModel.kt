/*
 * Binds a card that offers to resume a counselling session with an educator. `bind` sets the
 * resume button's click handler, hides the live-dot and count parts of the live tag, writes the
 * heading and loads the educator's avatar. Every attribute is nullable, so the card still binds
 * when any of them is missing.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.entitiesModule.lmModel.Educator
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.TextHelper

@EpoxyModelClass( layout = R.layout.lmp_sales_join_back)
abstract class LmpSalesJoinBackModel : EpoxyModelWithHolder<LmpSalesJoinBackModel.ViewHolder>() {

    /**
     * When null, no avatar load is requested.
     */
    @EpoxyAttribute
    var imageLoader: ImageLoader? = null

    @EpoxyAttribute
    var educator: Educator? = null

    /**
     * Invoked on each tap of the resume button; when null, the tap does nothing.
     */
    @EpoxyAttribute
    var onResume:(() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.lmp_sales_join_back

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupJoinBack(holder)
        setupLiveTag(holder)
        setupHeading(holder)
        val image=holder.educatorImage
        // `default_educator` is passed with the avatar URL, which is null when there is no
        // educator.
        imageLoader?.load(Source.UrlSource(educator?.avatar,R.drawable.default_educator),image)
    }

    fun setupJoinBack(holder: ViewHolder) {
        holder.joinBack.setOnClickListener {
            onResume?.invoke()
        }
    }


    /**
     * Falls back to the fixed prompt whenever `TextHelper` returns a null or empty name.
     */
    fun setupHeading(holder: ViewHolder) {
        val fullname = TextHelper.getFullName(educator?.firstName,educator?.lastName)
        if(fullname.isNullOrEmpty()) {
            holder.heading.text = "Resume counselling session"
        }else{
            holder.heading.text = fullname
        }
    }

    /**
     * Only the dot and the count are hidden; the live tag view itself keeps its layout visibility.
     */
    fun setupLiveTag(holder: ViewHolder){
        holder.circle.hide()
        holder.liveCount.hide()
    }

    inner class ViewHolder : EpoxyHolder() {

        lateinit var root: View
         lateinit var circle: View
         lateinit var liveTag: View
         lateinit var liveCount:View
         lateinit var joinBack: UnPillButton
         lateinit var heading: TextView
         lateinit var educatorImage: ImageView

        override fun bindView(itemView: View) {
            this.root = itemView
            liveTag = itemView.findViewById(R.id.live_tag)
            // The dot and count are looked up inside `live_tag`, so both must be its descendants
            // in the layout.
            circle = liveTag.findViewById(R.id.circle)
            liveCount = liveTag.findViewById(R.id.ll_live_count)
            joinBack = root.findViewById(R.id.join_back)
            heading = root.findViewById(R.id.heading)
            educatorImage = root.findViewById(R.id.educator_image)
        }
    }
}
