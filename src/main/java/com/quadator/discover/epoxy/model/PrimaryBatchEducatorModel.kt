/*
 * Epoxy model for an educator card: name, subjects, an avatar with a loader and a subject-tinted
 * circle behind it, and optional follower and watch-time stats. bind skips setData when data is
 * null. Otherwise setData first resets the visibility of each view it later toggles, so a recycled
 * view starts from a known state. Each stat group starts visible and is hidden, along with the
 * shared divider, by the fallback lambda passed to setTextIfNotEmptyOrNull. A tap on the root
 * calls onClick, and unbind removes that listener.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.discover.R
import com.quadator.discover.databinding.PrimaryBatchEducatorItemBinding
import com.quadator.discover.helper.setTextIfNotEmptyOrNull

abstract class PrimaryBatchEducatorModel : EpoxyModelWithHolder<PrimaryBatchEducatorModel.Holder>() {

    var data: Data? = null
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            data?.let {
                setData(this, it)
            }
        }
    }

    fun setData(binding: PrimaryBatchEducatorItemBinding, data: Data) = with(binding) {

        tvEducatorName.setTextIfNotEmptyOrNull(data.educatorName)
        tvEducatorSubject.setTextIfNotEmptyOrNull(data.subjects)

        // The background is made invisible, keeping its layout space, until the avatar load
        // finishes; onLoadComplete then hides the loader and shows the background.
        ivEducatorLoader.hide()
        ivEducatorBg.invisible()
        // The load starts with the call below, so the loader shows from here.
        ivEducatorLoader.show()
        ivEducatorThumbnail.setImageSource(
            source = data.educatorAvatar,
            onLoadComplete = { ivEducatorLoader.hide(); ivEducatorBg.show() }
        )

        // Circle behind the avatar, tinted by subject
        ivEducatorBg.setImageSource(
            ImageSource.DrawableSource(
                drawable = R.drawable.bg_primary_batch_educator_circle,
                tintColor = ContextCompat.getColor(root.context, getColorForText(data.subjects))
            )
        )

        // Either stat's fallback hides the divider, so it stays visible only when neither the
        // follower fallback nor the watch-time fallback runs.
        divider.show()

        groupFollower.show()
        tvEducatorFollower.setTextIfNotEmptyOrNull(data.followerCount) {
            divider.hide()
            groupFollower.hide()
        }

        groupWatchMin.show()
        tvEducatorWatchMin.setTextIfNotEmptyOrNull(data.watchTimeInMins) {
            divider.hide()
            groupWatchMin.hide()
        }

        // onClick is read when the tap happens; if it is null, the tap does nothing.
        root.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun unbind(holder: Holder) {
        with(holder.binding) {
            root.setOnClickListener(null)
        }
        super.unbind(holder)
    }

    override fun getDefaultLayout() = R.layout.primary_batch_educator_item

    class Holder : EpoxyHolder() {
        lateinit var binding: PrimaryBatchEducatorItemBinding
        override fun bindView(itemView: View) {
            binding = PrimaryBatchEducatorItemBinding.bind(itemView)
        }
    }

    /**
     * Only followerCount and watchTimeInMins are optional and default to null; name, subjects and
     * avatar must always be supplied.
     */
    data class Data(
        val educatorName: String,
        val subjects: String,
        val followerCount: String? = null,
        val watchTimeInMins: String? = null,
        val educatorAvatar: ImageSource,
    )
}
