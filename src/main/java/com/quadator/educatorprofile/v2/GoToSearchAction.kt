package com.quadator.educatorprofile.v2

/**
 * Function object that calls the view model's goToSearch with the activity as its argument.
 */
internal class GoToSearchAction(private val activity: EducatorDetailsV2Activity) : () -> Unit {
	override fun invoke() {
		activity.viewModel.goToSearch(activity)
	}

}
