/*
 * Shows the user's subscription for the current goal, an upsell block for the Iconic plan and a
 * list of preferences. onCreate inflates the binding, asks the view model to load subscription
 * info and preferences, then attaches observers so the views fill in whenever that LiveData emits.
 * The subscription observer sets the validity text, call-to-action label, plan name, toolbar
 * title, goal image and whether the Iconic block is visible. Preference and language LiveData both
 * feed one shared PreferenceController, and each emission rebuilds its models. The extend and
 * upgrade buttons both open the pricing screen and log a click event.
 */
package com.quadator.unacademyhome.profile.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.gloModel.Language
import com.quadator.consumption.setup.glo.blocker.SubscriptionType
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ActivityManageSubscriptionBinding
import com.quadator.unacademyhome.presubscription.events.CommonEvents
import com.quadator.unacademyhome.presubscription.helper.DateHelper
import com.quadator.unacademyhome.profile.epoxy.controller.PreferenceController
import com.quadator.unacademyhome.profile.fragment.GLOQuestionBottomSheet
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel
import javax.inject.Inject

class ManageSubscriptionActivity : UnAnalyticsAppCompatActivity() {
    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewbinding: ActivityManageSubscriptionBinding

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var viewModel: ProfileViewModel

    @Inject
    lateinit var commonEvents: CommonEvents

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Fixed name the base class receives for this screen.
     */
    override fun getScreenNameForActivity(): String {
        return "Profile Goal Management"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewbinding = ActivityManageSubscriptionBinding.inflate(layoutInflater)
        setContentView(viewbinding.root)
        // The loads are requested before observers attach; LiveData hands its latest value to an
        // observer when it becomes active, so a value set earlier is still delivered.
        viewModel.fetchSubscriptionInfo()
        viewModel.getPreferences()
        setUpSubscriptionBlock()
        setUpTitleBLock()
        setUpIconicBlock()
        setClickListeners()
        setupPreferenceBlock()
        // The divider is re-evaluated on every scroll change and is shown only while more content
        // remains below.
        viewbinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            viewbinding.toolbarDivider.showIf(viewbinding.scrollView.canVerticallyScrollDown())
        })
        viewbinding.manageIconicTitle.setGradientColors(
            ContextCompat.getColor(
                this,
                R.color.iconic_color_1
            ),
            ContextCompat.getColor(
                this,
                R.color.iconic_color_2
            )
        )
    }

    /**
     * One controller instance is captured by both observers, so preferences and languages build up
     * in the same controller and either update rebuilds the whole list. The heading and bottom
     * space appear only once the controller reports rendered content.
     */
    fun setupPreferenceBlock() {
        val preferenceController = PreferenceController()
        preferenceController.onContentRender = {
            viewbinding.preferenceHeading.show()
            viewbinding.preferenceBottomSpace.show()
        }
        viewModel.getGloPreferencesLiveData().observe(this) {
            preferenceController.apply {
                setPreferences(it)
            }
            preferenceController.requestModelBuild()
        }
        viewModel.getLanguagesLiveData().observe(this) {
            preferenceController.apply {
                setLanguages(it)
            }
            preferenceController.requestModelBuild()
        }
        preferenceController.onPreferenceClick = {
            GLOQuestionBottomSheet.newInstance(it).show(supportFragmentManager, "glo_bs_tag")
        }
        // The language sheet is opened from whatever languages the controller holds at click time.
        preferenceController.onClickLanguage = {
            GLOQuestionBottomSheet.newInstance(languages = preferenceController.getLanguages() as ArrayList<Language>)
                .show(supportFragmentManager, "glo_bs_tag")
        }
        viewbinding.preferenceList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewbinding.preferenceList.setController(preferenceController)
    }

    /**
     * Both buttons navigate identically with the current goal UID; only the upgrade button passes
     * true to the event, which separates an Iconic upgrade click from an extend click.
     */
    fun setClickListeners() {
        viewbinding.manageExtend.setOnClickListener {
            navigation.reactNativeNavigation.goToSubscriptionPricingScreen(
                context = this,
                goalUID = viewModel.getGoalUid(),
            )
            commonEvents.getSubscriptionClicked(
                viewModel.getCurrentGoal(),
                viewModel.getPrivateUser()
            )
        }
        viewbinding.manageIconicUpgrade.setOnClickListener {
            navigation.reactNativeNavigation.goToSubscriptionPricingScreen(
                context = this,
                goalUID = viewModel.getGoalUid(),
            )
            commonEvents.getSubscriptionClicked(
                viewModel.getCurrentGoal(),
                viewModel.getPrivateUser(),
                true
            )
        }
    }

    fun setUpIconicBlock() {
        // A null goal or null flag fails the == true check and takes the else branch. Inside the
        // first branch, a null isK12Goal also counts as non-K12, so the fourth point stays
        // visible.
        if(viewModel.getCurrentGoal()?.showLMPAwarenessChanges == true) {
            viewbinding.apply {
                iconicPoint4Group.visibility =
                    if (viewModel.getCurrentGoal()?.isK12Goal != true) View.VISIBLE else View.GONE
                manageIconicPoint1.text = resources.getText(R.string.all_plus_benefits_lmp)
                manageIconicPoint2.text = resources.getString(R.string.live_doubt_solving)
                manageIconicPoint3.text = resources.getString(R.string.one_on_one_live_mentoring)
            }
        } else {
            viewbinding.apply {
                iconicPoint4Group.visibility = View.GONE
                manageIconicPoint1.text = resources.getText(R.string.all_plus_benefits)
                manageIconicPoint2.text = resources.getString(R.string.get_an_iconic_coach)
                manageIconicPoint3.text = resources.getString(R.string.study_planner)
            }
        }
    }

    fun setUpTitleBLock() {
        viewbinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    fun setUpSubscriptionBlock() {
        // For example, an emitted 999 shows "Starts from ₹999/mo".
        viewModel.iconicPrice.observe(this) {
            viewbinding.manageIconicPrice.text = "Starts from ₹${it}/mo"
        }
        viewModel.profileCurrentSubscription.observe(this) {

            if (it != null) {
                val freeSub = it.plusSubscription == null
                val expiry = it.plusSubscription?.expiresAt
                // Elvis binds tighter than <=, so this reads (timeRemaining ?: 0L) <= 0L. A
                // missing plus subscription or missing timeRemaining counts as expired: 0 gives
                // expired, 3600 gives active. A free user is therefore also treated as expired
                // below.
                val expired = it.plusSubscription?.timeRemaining?: 0L <= 0L
                val ctaText = viewModel.getSubCtaText

                viewbinding.apply {
                    // freeSub is tested first, so a free user sees "Free plan" rather than
                    // "Expired"; the validity label is hidden in both cases.
                    manageDate.text = if (freeSub) {
                        manageValid.hide()
                        "Free plan"
                    } else {
                        if(expired) {
                            manageValid.hide()
                            "Expired"
                        } else {
                            // A null expiry reaches the helper as an empty string.
                            DateHelper.getSubscriptionTimeStr(expiry ?: "")
                        }
                    }
                    // An empty or null CTA text from the view model falls back to "Get
                    // subscription".
                    manageExtend.text = if (expired) {
                        if(ctaText.isNullOrEmpty()) "Get subscription" else ctaText
                    } else {
                        "Extend"
                    }
                    // With goalName "Physics", an expired plan shows "Physics subscription" and an
                    // active one shows "Physics", a line break, then the type name followed by "
                    // subscription". The type name comes from the type int, which defaults to 1
                    // when missing.
                    manageSubsName.text =
                        "${it.goalName}${if (expired) {
                            ""
                        } else {
                            val typeInt = it.plusSubscription?.subscription?.type?: 1
                            val type = SubscriptionType.getSubscriptionOnType(typeInt)
                            "\n${type.name}"
                        }} subscription"
                    toolbar.title = "Manage ${it.goalName}"


                    // A null icon becomes an empty URL, and the placeholder drawable covers that
                    // case.
                    imageLoader.load(
                        Source.UrlSource(
                            url = it.icon ?: "",
                            placeholder = R.drawable.ic_placeholder_goal
                        ),
                        manageGoalImage
                    )
                    // Visibility changes only when a plus subscription exists; for free users the
                    // Iconic block keeps whatever state it already has.
                    val plusSubscription = it.plusSubscription
                    if (plusSubscription != null) {
                        // Upselling is hidden when the plan is already Iconic or a free trial,
                        // when Iconic is not marked available (null counts as unavailable), or
                        // when the plan has expired.
                        if (plusSubscription.subscription?.type == SubscriptionType.ICONIC.type ||
                            plusSubscription.subscription?.type == SubscriptionType.FREE_TRIAL.type ||
                            plusSubscription.subscription?.value?.isIconicAvailable != true ||
                            expired
                        ) {
                            iconicContainer.visibility = View.GONE
                            divider2.visibility = View.GONE
                        } else {
                            iconicContainer.visibility = View.VISIBLE
                            divider2.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
