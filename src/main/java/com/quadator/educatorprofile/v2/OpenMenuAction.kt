package com.quadator.educatorprofile.v2

/**
 * Exposes the activity's openMenu as a no-argument function object.
 */
internal class OpenMenuAction(private val activity: EducatorDetailsV2Activity) : () -> Unit {
	override fun invoke() {
		activity.openMenu()
	}

}
