/*
 * Entry screen of the test feature. It reads the launch arguments into its own fields and into
 * TestIntroViewModel, then either routes straight on or shows a welcome screen. The order is
 * onCreate (setExtras, analytics event, navigateToScreen), then onViewCreated, which collects the
 * view model's userSelectedLanguage and goes to the test list, the home screen or the welcome
 * screen. onResume calls navigateToScreen again. The view model fields set in setExtras are the
 * shared state that navigateToScreen and checkAndRedirectIfLanguageIsSelected read, so setExtras
 * must run before either of them.
 */
package com.quadator.testfeature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.designsystem.platform.template.featureintro.UnFeatureWelcomeFragment
import com.quadator.designsystem.platform.template.featureintro.UnFeatureWelcomeFragment.FeatureTitle
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.FragmentTestIntroBinding
import com.quadator.testfeature.ui.models.LanguageUiModel
import com.quadator.testfeature.ui.models.TestSeriesUiDataHolder
import com.quadator.testfeature.util.TestLanguageSelectionRedirectionData
import com.quadator.testfeature.viewmodel.TestIntroViewModel
import com.quadator.testfeature.viewmodel.TestSeriesViewModel
import javax.inject.Inject

class TestIntroFragment : UnAnalyticsFragment() {

    private var _binding: FragmentTestIntroBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding get() = _binding!!

    private var screenType: String? = null
    private var comingFrom: String? = null
    /**
     * Derived in setExtras, where it is true only when comingFrom exactly matches the store
     * details page string.
     */
    private var isComingFromStore: Boolean? = false
    private var lpss: String? = null

    /**
     * Read from the arguments, with a missing or non-Boolean value giving false, and passed on to
     * every destination that takes an isD7Flow argument.
     */
    private var isD7Flow: Boolean? = false

    /**
     * Empty until initListItems fills it. setFeatureFragment passes the list as it stands at that
     * moment, so initListItems has to run first.
     */
    private var featureHighlightList = emptyList<FeatureTitle>()

    override fun getScreenNameForFragment(): String {
        return "Test Series Intro"
    }
    @Inject
    lateinit var appSharedPreference: AppSharedPreference
    @Inject
    lateinit var viewModel: TestSeriesViewModel
    @Inject
    lateinit var introViewModel: TestIntroViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the when below and before navigateToScreen, because comingFrom, lpss
        // and the view model's routing fields are only set here.
        setExtras(arguments)

        // "Self Study" and "Home" send the same event with lpss. A null or any other comingFrom
        // value sends nothing.
        when (comingFrom) {
            "Self Study" -> {
                introViewModel.sendSelfStudyTestTabClickedEvent(lpss)
            }
            "Home" -> {
                introViewModel.sendSelfStudyTestTabClickedEvent(lpss)
            }
            else -> {}
        }
        // Called with the default false, this only acts for a scholarship test or an openScreen of
        // "Test Details". Otherwise nothing happens and the fragment goes on to build its view.
        navigateToScreen()
    }

    /**
     * Arguments may hold their values inside a nested bundle under the activity-bundle key. If
     * that bundle exists it is read, otherwise the arguments bundle itself is read with the same
     * keys. With a null bundle nothing is set, and every field keeps its default.
     */
    fun setExtras(bundle: Bundle?) {
        bundle?.getBundle(getString(R.string.test_feature_key_activity_bundle))?.let { completeBundle ->
            //if already selected then we have key (test_feature_key_user_language_code)
            if (completeBundle.get(getString(R.string.test_feature_key_user_language_code)) != null && completeBundle.get(getString(R.string.test_feature_key_user_language_code)) != -1) {
                completeBundle.get(getString(R.string.test_feature_key_user_language_code)).let { languageCode ->
                    introViewModel.setUserSelectedLanguage(
                        languageCode as? Int ?: -1,
                        completeBundle.getString(getString(R.string.test_feature_key_user_language_name)) ?: ""
                    )
                }
            } else {
                //get user selected language and set it to view model
                introViewModel.getUserSavedLanguage()
            }

            // Each "as? String" read gives null when the key is missing or holds another type.
            // Each "as? Boolean ?: false" read falls back to false in the same cases.
            screenType = completeBundle.get(getString(R.string.test_feature_key_screen_type)) as? String
            comingFrom = completeBundle.get(getString(R.string.test_feature_key_coming_from)) as? String
            isComingFromStore = comingFrom == "STORE_TEST_SERIES_DETAILS_PAGE"
            // Unlike the other keys, this one is a literal string, not a string resource.
            lpss = completeBundle.getString("last_primary_source_section")
            introViewModel.openScreen = completeBundle.get(getString(R.string.test_feature_key_open_screen)) as? String
            isD7Flow = completeBundle.get(getString(R.string.test_feature_key_is_d7_flow)) as? Boolean ?: false
            introViewModel.scholarShipTestGoalId = completeBundle.get(getString(R.string.test_feature_key_scholarship_test_goal_uid)) as? String
            introViewModel.isScholarShipTest = completeBundle.get(getString(R.string.test_feature_key_scholarship_test)) as? Boolean ?: false
            introViewModel.scholarShipTestClassPref = completeBundle.get(getString(R.string.test_feature_key_scholarship_test_class_pref)) as? String
            introViewModel.quizId = completeBundle.get(getString(R.string.test_feature_key_test_id)) as? String
            introViewModel.comingFromSection = completeBundle.get(getString(R.string.test_feature_key_coming_from_section)) as? String
            introViewModel.filterComponentId = completeBundle.get(getString(R.string.test_feature_key_filter_component_id)) as? String
            introViewModel.selectedFilterItemId = completeBundle.get(getString(R.string.test_feature_key_selected_filter_item_id)) as? String
            introViewModel.showDefaultLanguageResults = completeBundle.get(getString(R.string.test_feature_key_show_default_language_results)) as? Boolean ?: false
        } ?: kotlin.run {
            // Mirrors the nested-bundle branch line for line, so a new argument key has to be
            // added to both branches.
            bundle?.let { completeBundle ->
                //if already selected then we have key (test_feature_key_user_language_code)
                if (completeBundle.get(getString(R.string.test_feature_key_user_language_code)) != null && completeBundle.get(getString(R.string.test_feature_key_user_language_code)) != -1) {
                    completeBundle.get(getString(R.string.test_feature_key_user_language_code)).let { languageCode ->
                        introViewModel.setUserSelectedLanguage(
                            languageCode as? Int ?: -1,
                            completeBundle.getString(getString(R.string.test_feature_key_user_language_name)) ?: ""
                        )
                    }
                } else {
                    //get user selected language and set it to view model
                    introViewModel.getUserSavedLanguage()
                }

                screenType = completeBundle.get(getString(R.string.test_feature_key_screen_type)) as? String
                comingFrom = completeBundle.get(getString(R.string.test_feature_key_coming_from)) as? String
                isComingFromStore = comingFrom == "STORE_TEST_SERIES_DETAILS_PAGE"
                lpss = completeBundle.getString("last_primary_source_section")
                introViewModel.openScreen = completeBundle.get(getString(R.string.test_feature_key_open_screen)) as? String
                isD7Flow = completeBundle.get(getString(R.string.test_feature_key_is_d7_flow)) as? Boolean ?: false
                introViewModel.scholarShipTestGoalId = completeBundle.get(getString(R.string.test_feature_key_scholarship_test_goal_uid)) as? String
                introViewModel.isScholarShipTest = completeBundle.get(getString(R.string.test_feature_key_scholarship_test)) as? Boolean ?: false
                introViewModel.scholarShipTestClassPref = completeBundle.get(getString(R.string.test_feature_key_scholarship_test_class_pref)) as? String
                introViewModel.quizId = completeBundle.get(getString(R.string.test_feature_key_test_id)) as? String
                introViewModel.comingFromSection = completeBundle.get(getString(R.string.test_feature_key_coming_from_section)) as? String
                introViewModel.filterComponentId = completeBundle.get(getString(R.string.test_feature_key_filter_component_id)) as? String
                introViewModel.selectedFilterItemId = completeBundle.get(getString(R.string.test_feature_key_selected_filter_item_id)) as? String
                introViewModel.showDefaultLanguageResults = completeBundle.get(getString(R.string.test_feature_key_show_default_language_results)) as? Boolean ?: false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater and no container, so the root is not attached
        // here. The fragment then returns it from onCreateView.
        _binding = FragmentTestIntroBinding.inflate(layoutInflater)
        return binding.root
    }

    fun isD7Screen(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isD7Screen()) {
            initListItems()
            setFeatureFragment()
        } else {
            //check if the language is selected already then redirect to home fragment
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                // Only TestSeriesUiDataHolder emissions are handled. If its first component is not
                // a LanguageUiModel, the home route gets code -1 and a null name.
                introViewModel.userSelectedLanguage.collect { tsBaseUiModel ->
                    if (tsBaseUiModel != null && tsBaseUiModel is TestSeriesUiDataHolder){
                        if (tsBaseUiModel.components.size > 0) {
                            val languageUiModel = tsBaseUiModel.components[0] as? LanguageUiModel
                            // Goes home only when checkAndRedirectIfLanguageIsSelected did not
                            // already navigate to the test list. This keeps the two navigations
                            // from both firing for one emission.
                            if (!checkAndRedirectIfLanguageIsSelected()) {
                                findNavController().safeNavigate(
                                    TestIntroFragmentDirections.actionIntroToHomeFragment(
                                        showLanguageTooltip = false,
                                        isD7Flow = isD7Flow ?: false,
                                        userLanguageCode = languageUiModel?.code ?: -1,
                                        userLanguageName = languageUiModel?.name
                                    )
                                )
                            }
                        } else {
                            // A holder with no components builds the welcome screen. initListItems
                            // runs first so the feature list is filled before setFeatureFragment
                            // hands it over.
                            initListItems()
                            setFeatureFragment()
                        }
                    }
                }
            }

        }


    }

    override fun onResume() {
        super.onResume()
        // Repeats the onCreate routing attempt on every resume, for the scholarship and "Test
        // Details" cases as well.
        navigateToScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to a destroyed view hierarchy.
        _binding = null
    }

    fun initListItems() {

        // Three highlight rows, each pairing a string resource with its drawable icon, in the
        // order they are shown.
        featureHighlightList = listOf(
            FeatureTitle(
                title = getString(R.string.test_feature_test_intro_list_detail_1),
                image = ImageSource.DrawableSource(drawable = R.drawable.test_intro_list_icon_1)
            ),
            FeatureTitle(
                title = getString(R.string.test_feature_test_intro_list_detail_2),
                image = ImageSource.DrawableSource(drawable = R.drawable.test_intro_list_icon_2)
            ),
            FeatureTitle(
                title = getString(R.string.test_feature_test_intro_list_detail_3),
                image = ImageSource.DrawableSource(drawable = R.drawable.test_intro_list_icon_3)
            )
        )
    }

    fun setFeatureFragment() {
        val title = getString(R.string.test_feature_test_intro_title)
        val subTitle = getString(R.string.test_feature_test_intro_subtitle)
        val bannerUrl = ImageSource.DrawableSource(drawable = R.drawable.ic_feature_intro_banner_test)
        val testHeaderIcon = ImageSource.DrawableSource(drawable = R.drawable.test_intro_header_icon)
        val buttonLabel = getString(R.string.get_started)

        // A single primary button whose label is the get_started string.
        val buttonData = UnComboButtonData.Single(buttonStart = UnButtonData(text = buttonLabel, type = UnButtonNew.ButtonType.PRIMARY))

        // Replaces whatever child is in fl_welcome_content, so building the screen again leaves
        // one welcome fragment, not two. The commit is not executed immediately.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fl_welcome_content,
                UnFeatureWelcomeFragment.newInstance(
                    UnFeatureWelcomeFragment.Data(
                        title = title,
                        subTitle = subTitle,
                        featureList = featureHighlightList,
                        featureBannerImage = bannerUrl,
                        featureIconImage = testHeaderIcon,
                        comboButtonData = buttonData
                    )
                ).apply {
                    // The start button is the only path that calls navigateToScreen with true,
                    // which sends the user to language selection.
                    setStartButtonClickListener {
                        navigateToScreen(true)
                    }
                }
            ).commit()
    }

    /**
     * The first true branch wins: the explicit language redirect, then a scholarship test, then an
     * openScreen of "Test Details". For example, a scholarship launch that also has openScreen
     * "Test Details" goes to the scholarship detail. When no branch matches, nothing happens.
     */
    fun navigateToScreen(needToRedirectToLanguageScreen: Boolean = false) {
        when {
            needToRedirectToLanguageScreen -> {
                // The get-started event is sent before the navigation.
                introViewModel.sendTestGetStartedEvent()
                // The language code -1 and comingFromIntro true make the selection screen
                // load the language itself. redirectionData carries the original target on to it.
                findNavController().safeNavigate(
                    TestIntroFragmentDirections.actionIntroToTestLanguageSelection(
                        userLanguageCode = -1,
                        comingFromIntro = true,
                        isD7Flow = this.isD7Flow ?: false,
                        redirectionData = TestLanguageSelectionRedirectionData(
                            screenName = introViewModel.openScreen,
                            comingFromSection = introViewModel.comingFromSection,
                            filterComponentId = introViewModel.filterComponentId,
                            selectedFilterItemId = introViewModel.selectedFilterItemId,
                            showDefaultLanguageResults = introViewModel.showDefaultLanguageResults
                        )
                    )
                )
            }
            introViewModel.isScholarShipTest -> {
                // The scholarship detail receives the goal uid, quiz id and class preference.
                // isD7Flow and comingFrom are not passed on this route.
                findNavController().safeNavigate(
                    TestIntroFragmentDirections.actionIntroToDetailFragment(
                        scholarshipTestGoalUid = introViewModel.scholarShipTestGoalId,
                        quizId = introViewModel.quizId,
                        isScholarshipTest = true,
                        classPref = introViewModel.scholarShipTestClassPref
                    )
                )
            }
            introViewModel.openScreen == "Test Details" -> {
                // For a GTP goal the test opens through the view model's GTP intro screen, and the
                // host activity is finished afterwards.
                if (viewModel.currentGoal?.isGtpGoal.isTrue()){
                    // When quizId is null, this branch does nothing: there is no navigation and
                    // the activity stays open.
                    introViewModel.quizId?.let {
                        viewModel.goToGTPTestIntroScreen(requireContext(), it, comingFrom)
                        requireActivity().finish()
                    }
                } else {
                    // For other goals the test detail screen is opened inside this graph, with the
                    // D7, store and source values.
                    findNavController().safeNavigate(
                        TestIntroFragmentDirections.actionIntroToDetailFragment(
                            quizId = introViewModel.quizId,
                            isD7Flow = isD7Flow ?: false,
                            isComingFromStore = isComingFromStore ?: false,
                            comingFrom = comingFrom
                        )
                    )
                }

            }
        }
    }

    /**
     * Returns true only when it has navigated to the test list, which happens for an openScreen of
     * "Test Series List". Its caller treats false as "go to home". The language code comes from
     * TestSeriesViewModel, not from the emitted model, and is -1 when none is set.
     */
    fun checkAndRedirectIfLanguageIsSelected(): Boolean {
        if (introViewModel.openScreen == "Test Series List") {
            findNavController().safeNavigate(
                TestIntroFragmentDirections.actionIntroToTestListFragment(
                    userLanguageCode = viewModel.getUserSelectedLanguage()?.code ?: -1,
                    filterComponentId = introViewModel.filterComponentId,
                    selectedFilterItemId = introViewModel.selectedFilterItemId,
                    comingFromSection = introViewModel.comingFromSection,
                    showDefaultLanguageResults = introViewModel.showDefaultLanguageResults
                )
            )
            return true
        }
        return false
    }
}
