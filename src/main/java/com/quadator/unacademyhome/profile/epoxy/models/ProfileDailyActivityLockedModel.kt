/*
 * Shows a placeholder image for locked daily activity, spanning 2 columns. On each bind, the
 * supplied `imageLoader` loads a fixed drawable resource into the holder's single image view. No
 * other data is bound, so every instance looks the same.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class ProfileDailyActivityLockedModel :
    EpoxyModelWithHolder<ProfileDailyActivityLockedModel.Holder>() {
    class Holder : EpoxyHolder() {
        lateinit var loackedImage: AppCompatImageView
        override fun bindView(itemView: View) {
            loackedImage = itemView.findViewById(R.id.locked_img)
        }
    }

    /**
     * Must be set before `bind`, because it is `lateinit`. `bind` hands it the drawable source and
     * the target view, and it is what actually puts the image into the view.
     */
    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    override fun getDefaultLayout(): Int {
        return R.layout.profile_locked_activity_layout
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The image is loaded again on every bind, because recycled holders may still show
        // whatever was loaded into them before.
        imageLoader.load(
            Source.DrawableSource(R.drawable.img_activity_locked),
            holder.loackedImage
        )
    }

    override fun createNewHolder(parent: ViewParent): Holder {
        return Holder()
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }
}
