/*
 * Builds the first onboarding screen from a reusable feature-intro fragment. `onViewCreated` first
 * fills `highlightsList` with three icon-and-text entries. It then passes them, with the title,
 * subtitle, images and a single "get started" button, to a `UnFeatureWelcomeFragment`. That
 * fragment is placed in `fl_content` through the parent fragment manager. Its button calls
 * `startOnboarding`, which hides the fragment with id `onboarding_step_1` using a slide animation,
 * adds the change to the back stack and sends an analytics event.
 */
package com.quadator.openhouse.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.designsystem.platform.template.featureintro.UnFeatureWelcomeFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.openhouse.R
import com.quadator.openhouse.analytics.OpenhouseEvents
import com.quadator.openhouse.databinding.FragmentOpenHouseOnboard1Binding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class OpenHouseOnboard1Fragment : DaggerFragment() {

    private lateinit var binding: FragmentOpenHouseOnboard1Binding
    /**
     * Stays empty until `initData` runs. `setFeatureFragment` captures whatever the list holds at
     * the moment it builds its data, so `initData` must run first.
     */
    private var highlightsList: List<UnFeatureWelcomeFragment.FeatureTitle> = emptyList()

    @Inject
    lateinit var events: OpenhouseEvents

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOpenHouseOnboard1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setFeatureFragment()
    }

    /**
     * Uses `getString`, so the fragment must be attached when this is called.
     */
    fun initData() {
        highlightsList = listOf(
            UnFeatureWelcomeFragment.FeatureTitle(
                title = getString(R.string.openhouse_intro_highlight1),
                image = ImageSource.DrawableSource(R.drawable.ic_oh_onboard_1_icon_small_1)
            ),
            UnFeatureWelcomeFragment.FeatureTitle(
                title = getString(R.string.openhouse_intro_highlight2),
                image = ImageSource.DrawableSource(R.drawable.ic_oh_onboard_1_icon_small_2)
            ),
            UnFeatureWelcomeFragment.FeatureTitle(
                title = getString(R.string.openhouse_intro_highlight3),
                image = ImageSource.DrawableSource(R.drawable.ic_oh_onboard_1_icon_small_3)
            ),
        )
    }

    fun startOnboarding() {
        // Looked up in the parent manager. If no fragment has this id, nothing is hidden and no
        // event is sent.
        val fragment = parentFragmentManager.findFragmentById(R.id.onboarding_step_1)
        fragment?.let {
            val transaction = parentFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.from_right, R.anim.to_left)
            transaction.hide(fragment)
            // Because the hide is on the back stack, pressing back shows the intro screen again.
            transaction.addToBackStack(null)
            transaction.commit()
            // Sent right after `commit`, which only schedules the transaction, so the event can
            // fire before the hide has run.
            events.sendOnboardingStartedEvent()
        }
    }

    fun setFeatureFragment() {
        val data = UnFeatureWelcomeFragment.Data(
            title = getString(R.string.openhouse_intro_title),
            subTitle = getString(R.string.openhouse_intro_description),
            featureList = highlightsList,
            featureBannerImage = ImageSource.DrawableSource(R.drawable.ic_oh_onboard_1_bg),
            featureIconImage = ImageSource.DrawableSource(R.drawable.ic_oh_onboard_1_icon),
            comboButtonData = UnComboButtonData.Single(
                buttonStart = UnButtonData(
                    text = getString(R.string.get_started),
                    type = UnButtonNew.ButtonType.PRIMARY
                )
            )
        )
        val fragment = UnFeatureWelcomeFragment.newInstance(data = data)
        fragment.setStartButtonClickListener { startOnboarding() }
        // `replace` removes whatever `fl_content` held in the parent manager. It runs on every
        // view creation, so a recreated view replaces the intro again.
        parentFragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commit()
    }

    companion object
}
