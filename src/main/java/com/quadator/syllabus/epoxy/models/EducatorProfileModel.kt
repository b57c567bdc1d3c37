/*
 * Epoxy model for one educator profile row. bind turns the educator author record and the optional
 * level data into the avatar widget's data, a name line and a "level in goal" detail line. Taps on
 * the whole row and on the end image go to the same onClick callback. unbind clears both listeners
 * so a recycled view cannot call a previous model's callback.
 */
package com.quadator.syllabus.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.educator.Data
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.syllabus.R
import com.quadator.syllabus.data.remote.SyllabusLearning
import com.quadator.syllabus.databinding.LayoutEducatorProfileBinding
import com.quadator.syllabus.helpers.getAvatarForEducator
import java.util.Locale

@EpoxyModelClass
abstract class EducatorProfileModel : EpoxyModelWithHolder<EducatorProfileModel.ViewHolder>() {

    @EpoxyAttribute
    var goalName: String = ""
    @EpoxyAttribute
    var educator: SyllabusLearning.Data.Children.Item.Author? = null
    @EpoxyAttribute
    var levelData: LevelData? = null
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_educator_profile

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutEducatorProfileBinding
        override fun bindView(itemView: View) {
            binding = LayoutEducatorProfileBinding.bind(itemView)
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // A level badge is built only when levelData and its primary colour are both present;
        // without the colour the avatar gets no badge at all, while a missing badge asset still
        // gives a UrlSource holding null.
        val educatorLevelData = levelData?.let { data ->
            data.color?.primary?.let { primary ->
                val imgSrc = ImageSource.UrlSource(data.asset?.badge)
                EducatorLevelData(imgSrc, primary)
            }
        }
        // Both avatar fields go to getAvatarForEducator, and both are null when educator is null.
        val educatorProfile = Data(
            ImageSource.UrlSource(getAvatarForEducator(educator?.avatarV1, educator?.avatar)),
            educatorLevelData
        )
        holder.binding.avatar.setData(educatorProfile)
        holder.binding.tvEducator.text =
            getName(educator?.firstName.orEmpty(), educator?.lastName.orEmpty()).trim()
        // Locale.ENGLISH fixes the formatting, and orEmpty plus trim avoid a stray "null" or
        // space: with no level name and goalName "Physics" the text is " in Physics", trimmed to
        // "in Physics".
        holder.binding.tvEducatorDetails.text =
            String.format(Locale.ENGLISH, "%s in %s", levelData?.name.orEmpty(), goalName).trim()

        // Both click targets share this lambda, which reads onClick at tap time, so a null
        // callback makes taps do nothing.
        val btnClick = {
            onClick?.invoke()
        }
        holder.binding.root.addTapEffect()
        holder.binding.root.setOnClickListener {
            btnClick()
        }
        holder.binding.imgEnd.setOnClickListener {
            btnClick()
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
        holder.binding.imgEnd.setOnClickListener(null)
    }
}
