/*
 * Shows gender and language options with the learner's name in an Epoxy list, fed by the LiveData
 * of IconicDetailViewModel. The list is rebuilt through requestModelBuild after each change.
 * setForm turns the saved form into option lists and initial selections, and the controller's
 * callbacks pass taps back to the view model. The next button calls nextPressed, and its loading
 * state follows the view model. Errors open a bottom sheet, and a successful submit navigates to
 * mentor assigning.
 */
package com.quadator.consumption.setup.iconicOnboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.FragmentIconicDetailInputBinding
import com.quadator.consumption.setup.iconicOnboarding.epoxy.IconicDetailController
import com.quadator.consumption.setup.iconicOnboarding.viewmodel.IconicDetailViewModel
import com.quadator.setup.api.iconic.models.IconicUserDetailsForm
import javax.inject.Inject

/**
 * Asks the learner for gender and preferred language of communication, then submits them and
 * moves on to mentor assigning.
 */
class IconicDetailInputFragment : UnAnalyticsFragment() {

    @Inject
    lateinit var viewModel: IconicDetailViewModel
    @Inject
    lateinit var controller: IconicDetailController
    @Inject
    lateinit var navigationInterface: NavigationInterface
    private var _viewBinding: FragmentIconicDetailInputBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, because _viewBinding is null then.
     */
    val viewBinding get() = _viewBinding!!

    override fun getScreenNameForFragment(): String {
        return "Iconic Onboarding - Details"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _viewBinding = FragmentIconicDetailInputBinding.inflate(inflater, container, false)
        return _viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is attached before any observer is added, so the first model build
        // already has this recycler view to fill.
        viewBinding.recyclerView.setController(controller)
        // A tap hands back the whole list with only the tapped option selected.
        controller.onGenderSelect = { list, selected ->
            controller.genderList = list
            viewModel.setSelectedGender(selected)
            controller.requestModelBuild()
        }
        controller.onLanguageSelect = { list, selected ->
            controller.languageOptions = list
            viewModel.setSelectedLanguage(selected)
            controller.requestModelBuild()
        }
        viewBinding.nextButton.setOnClickListener {
            viewModel.nextPressed()
        }
        // The observers are tied to viewLifecycleOwner, so they end with the view, and a recreated
        // view registers fresh ones without duplicates.
        addObservers()
    }

    fun addObservers() {
        viewModel.leanerName.observe(viewLifecycleOwner) {
            controller.learnerName = it.orEmpty()
            controller.requestModelBuild()
        }
        viewModel.userDetailForm.observe(viewLifecycleOwner) {
            setForm(it)
            // Runs on each form emission, including the value delivered again to a new view.
            trackScreenAsLoaded()
        }
        // A null flag counts as selected, so no error shows.
        viewModel.genderSelected.observe(viewLifecycleOwner) {
            controller.genderSelected = it ?: true
            controller.requestModelBuild()
        }
        viewModel.languageSelected.observe(viewLifecycleOwner) {
            controller.languageSelected = it ?: true
            controller.requestModelBuild()
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            // A null loading value shows the button as not loading.
            viewBinding.nextButton.setLoading(it == true)
        }
        viewModel.errorData.observe(viewLifecycleOwner) { error ->
            ErrorBottomSheet.show(
                childFragmentManager,
                error.first.errorMessage,
                error.first.errorMessageDesc,
                error.second
            )
        }
        viewModel.detailsSubmitSuccess.observe(viewLifecycleOwner) {
            // Navigates by destination id whenever detailsSubmitSuccess emits, whatever the
            // emitted value.
            findNavController().navigate(R.id.mentor_assigning_fragment)
        }
    }

    /**
     * Options already saved on the form (its gender and first language) start selected, so a
     * prefilled form can be submitted as it is.
     */
    fun setForm(form: IconicUserDetailsForm) {
        // Example: codes 1 and 2 with form.gender 2 give the options (1, false) and (2, true). A
        // null code becomes id 0, and a null availableGenders leaves genders null.
        val genders = form.availableGenders?.filterNotNull()?.map {
            OptionSelectItemDataClass(it.genderCode ?: 0, it.name.orEmpty(), it.genderCode == form.gender)
        }
        // Only the first entry of form.languages is compared, so a learner with several saved
        // languages starts with just that one selected.
        val languages = form.availableLanguages?.filterNotNull()?.map {
            OptionSelectItemDataClass(
                it.languageCode ?: 0,
                it.name.orEmpty(),
                it.languageCode == form.languages?.firstOrNull()
            )
        }
        // With no match the view model receives null, and with several it receives the first,
        // while the list keeps every matching flag.
        viewModel.setSelectedGender(genders?.firstOrNull { it.selected })
        viewModel.setSelectedLanguage(languages?.firstOrNull { it.selected })
        // All controller fields are set before the single requestModelBuild, so one build sees the
        // form and both lists together.
        controller.iconicUserDetailsForm = form
        controller.genderList = genders
        controller.languageOptions = languages
        controller.requestModelBuild()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment itself
        // stays alive, such as on the back stack.
        _viewBinding = null
    }
}
