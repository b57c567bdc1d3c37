/*
 * Exposes finishing the profile activity as a no-argument function object.
 */
package com.quadator.educatorprofile.v2

internal class FinishActivityAction(private val activity: EducatorDetailsV2Activity) : () -> Unit {
	override fun invoke() {
		activity.finish()
	}

}
