/*
 * Fills the end-screen profile header from a nullable Data. Null hides the whole view. Otherwise
 * the view is shown, the exam name and title are set, and the score and badge details go to the
 * nested badge view and the avatar view. The badge decides the glow background, the score text
 * color, the icon and the avatar ring color.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.quadator.compete.R
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.compete.databinding.LayoutCompeteEndScreenProfileHeaderBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

class CompeteEndScreenProfileHeaderView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	var binding: LayoutCompeteEndScreenProfileHeaderBinding =
		LayoutCompeteEndScreenProfileHeaderBinding.inflate(LayoutInflater.from(context), this)

	fun setData(data: Data?) {
		data?.apply {
			show()
			binding.examName.text = examName
			binding.tvTitle.text = title
			setBackgroundGlow(competeBadge)
			binding.badge.setData(
				NameAndScoreView.Data(
					opponentScore = NameAndScoreView.DataTextType(
						text = competeScore?.toString(),
						textColor = competeBadge?.color
					),
					badgeIcon = NameAndScoreView.DataImageType(
						icon = competeBadge?.let {
							// With a null badge the icon is null. Otherwise the badge's dark icon
							// drawable is used.
							ImageSource.DrawableSource(
								drawable = it.darkIcon
							)
						},
						iconSize = R.dimen.dp_20
					),
					scoreColor = competeBadge?.color
				)
			)
			// For the ring color only, a null badge falls back to the color of CompeteBadges.NA.
			// The score and icon colors simply stay null.
			binding.myAvatar.setData(
				CompeteOpponentAvatar.Data(
					avatar = ImageSource.UrlSource(url = avatar),
					ringColor = (competeBadge ?: CompeteBadges.NA).color
				)
			)
		} ?: hide()
	}

	/**
	 * Five badges each map to a glow drawable. Any other value, including null, hides the glow
	 * view instead of keeping an old background.
	 */
	private fun setBackgroundGlow(badges: CompeteBadges?) {
		val glowBackground = when (badges) {
			CompeteBadges.HUSTLER -> R.drawable.bg_compete_badge_hustler_glow
			CompeteBadges.BEGINNER -> R.drawable.bg_compete_badge_beginner_glow
			CompeteBadges.PRO -> R.drawable.bg_compete_badge_advanced_glow
			CompeteBadges.SCHOLAR -> R.drawable.bg_compete_badge_master_glow
			CompeteBadges.CHAMPION -> R.drawable.bg_compete_badge_legend_glow
			else -> null
		}
		glowBackground?.let {
			binding.viewGlow.background = ContextCompat.getDrawable(context, it)
			binding.viewGlow.show()
		} ?: binding.viewGlow.hide()
	}

	data class Data(
		val competeScore: Int?,
		val competeBadge: CompeteBadges?,
		val avatar: String?,
		val title: String?,
		val examName: String?
	) {
		/**
		 * An empty companion lets extension functions be declared on Data.Companion.
		 */
		companion object
	}
}
