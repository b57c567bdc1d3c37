/*
 * Builds a tappable card that shows a title, a subtitle, an optional educator, an optional live
 * tag and an optional menu icon. The layout is inflated into the card when it is constructed.
 * setData then fills the views and connects the menu icon to onMenuClick. That callback is read
 * only at click time, so it can be assigned before or after setData. Once the card is attached, it
 * watches its view-tree lifecycle and clears onMenuClick when that lifecycle is destroyed.
 */
package com.quadator.designsystem.platform.combat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnAttach
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quadator.designsystem.platform.databinding.UnCombatCardBinding
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull

class UnCombatCard @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	data class Data(
		val title: String,
		val subTitle: String,
		val showLiveTag: Boolean,
		val showMenu: Boolean = false,
		val educator: String? = null
	)

	private val binding = UnCombatCardBinding.inflate(LayoutInflater.from(context), this)

	var onMenuClick: (() -> Unit)? = null

	init {
		addTapEffect()
		// Drop the menu callback once the hosting lifecycle is destroyed
		doOnAttach {
			// If the view tree has no lifecycle owner, no observer is registered and onMenuClick
			// is never cleared automatically.
			findViewTreeLifecycleOwner()?.lifecycle?.run {
				addObserver(object : DefaultLifecycleObserver {
					override fun onDestroy(owner: LifecycleOwner) {
						// Here this is the anonymous observer, so it unregisters itself and cannot
						// fire a second time.
						removeObserver(this)
						onMenuClick = null
						super.onDestroy(owner)
					}
				})
			}
		}
	}

	fun setData(data: Data) {
		binding.run {
			tvUcTitle.text = data.title
			tvUcDate.text = data.subTitle
			tvUcEducator.setTextIfNotEmptyOrNull(data.educator)
			untvUcLive.showIf(data.showLiveTag)
			imgUcMenu.run {
				if (data.showMenu) {
					show()
					setOnClickListener { onMenuClick?.invoke() }
				} else {
					hide()
					setOnClickListener(null)
				}
			}
		}
	}
}
