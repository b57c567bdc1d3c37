/*
 * Renders a playlist section header from a title, a subtitle and an optional "see all" link. Epoxy
 * calls bindView on the holder to create the view binding, then bind copies the model's fields
 * onto that binding, so the fields must be set before bind runs.
 */
package com.quadator.educatorprofile.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.databinding.EducatorProfilePlaylistHeaderBinding

abstract class EducatorProfilePlaylistHeaderModel : EpoxyModelWithHolder<EducatorProfilePlaylistHeaderModel.EducatorProfilePlaylistViewHolder>() {

    var title: String? = null
    var subTitle: String? = null
    open var isCTAVisible: Boolean? = false
    var onSeeAllCtaClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.educator_profile_playlist_header
    }

    override fun bind(holder: EducatorProfilePlaylistViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            tvTitle.setTextIfNotEmptyOrNull(title)
            tvSubTitle.setTextIfNotEmptyOrNull(subTitle)
            // Only an explicit true shows the link; false and null both hide it.
            if(isCTAVisible == true){
                seeAllText.show()
                // The lambda reads onSeeAllCtaClick when the click happens, so a null callback
                // makes the click do nothing.
                seeAllText.setOnClickListener {
                    onSeeAllCtaClick?.invoke()
                }
            }else{
                seeAllText.hide()
            }
        }
    }

    class EducatorProfilePlaylistViewHolder : EpoxyHolder() {
        lateinit var binding: EducatorProfilePlaylistHeaderBinding

        override fun bindView(itemView: View) {
            binding = EducatorProfilePlaylistHeaderBinding.bind(itemView)
        }
    }
}
