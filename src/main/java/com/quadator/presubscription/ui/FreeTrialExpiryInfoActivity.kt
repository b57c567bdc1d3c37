/*
 * Shows a slide-up screen that tells the user their free trial has ended, shows a starting monthly
 * price when one is passed, lists four fixed value propositions and, on the subscribe button,
 * opens plan selection and logs an event. Callers launch it through getStartIntent or
 * startActivity, which put the goal uid under "goal_uid" and the price under LOWEST_PRICE, and
 * onCreate reads those same keys back. The binding is set in onCreate and cleared in onDestroy, so
 * binding may only be read between those two calls.
 */
package com.quadator.presubscription.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.ActivityFreeTrialExpiryInfoBinding
import com.quadator.presubscription.databinding.ValuePropItemBinding
import com.quadator.presubscription.events.CommonEvents
import com.quadator.presubscription.navigation.PreSubscriptionNavigator
import com.quadator.presubscription.viewModel.FreeTrialExpiryInfoActivityViewModel
import javax.inject.Inject

class FreeTrialExpiryInfoActivity : UnAnalyticsAppCompatActivity() {

    private var _binding: ActivityFreeTrialExpiryInfoBinding? = null
    /**
     * Throws a NullPointerException if read before onCreate inflates the layout or after onDestroy
     * clears it.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var viewModel: FreeTrialExpiryInfoActivityViewModel

    @Inject
    lateinit var commonEvents: CommonEvents

    @Inject
    lateinit var navigator: PreSubscriptionNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the screen enters with slide_up while the screen below
        // uses stay.
        overridePendingTransition(
            R.anim.slide_up,
            R.anim.stay,
        )
        super.onCreate(savedInstanceState)
        _binding = ActivityFreeTrialExpiryInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This key must match the literal used in getStartIntent; the value is null if the caller
        // passed none.
        val goalUid = intent.getStringExtra("goal_uid")
        // A missing extra gives 0, and 0 means no price is shown; for example 999 is passed as
        // "999" to TextHelper.convertToInrFormat and put into starts_from_a_mo.
        val lowestPrice = intent.getIntExtra(LOWEST_PRICE, 0)

        if (lowestPrice != 0) {
            binding.lowestPrice.show()
            binding.lowestPrice.text = getString(
                R.string.starts_from_a_mo,
                TextHelper.convertToInrFormat(lowestPrice.toString()),
            )
        } else {
            binding.lowestPrice.hide()
        }
        binding.header.setOnBackPress { onBackPressed() }
        binding.getSubBtn.setStartButtonClickListener {
            // With no goal uid the tap does nothing, so it neither navigates nor logs an event.
            if (goalUid != null) {
                navigator.gotoPlanSelectionScreen(goalUid)
                // Reads currentGoal and privateUserData from the view model when the button is
                // tapped, not when the screen opens.
                commonEvents.getSubscriptionClicked(
                    viewModel.currentGoal,
                    viewModel.privateUserData,
                )
            }
        }
        setupValueProps()

    }

    fun setupValueProps() {
        // Clears the rows first, so calling this method again replaces the list instead of adding
        // to it.
        binding.valueProps.removeAllViews()
        VALUE_PROP_DATA.forEach { props ->
            val propBinding: ValuePropItemBinding =
                ValuePropItemBinding.inflate(LayoutInflater.from(this), binding.valueProps, false)
            propBinding.tvValuePropText.text = props.prop
            propBinding.ivValuePropIcon.setImageResource(props.image)
            propBinding.root.gravity = Gravity.START
            // Each row gets its own params: full width, wrapped height and a bottom margin of
            // spacing_12, which is converted from a float pixel size and truncated by toInt.
            propBinding.root.layoutParams =
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                ).apply {
                    this.setMargins(
                        0,
                        0,
                        0,
                        resources.getDimension(com.quadator.presubscription.R.dimen.spacing_12)
                            .toInt(),
                    )
                }

            // The row was inflated without attaching to its parent, so it joins valueProps only
            // here, after its params are set.
            binding.valueProps.addView(propBinding.root)
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun getScreenNameForActivity(): String = "Checkout Free Trial Expiry Info"

    override fun finish() {
        super.finish()
        // Runs after super.finish on every close, including the header back press, so the screen
        // leaves with slide_down.
        overridePendingTransition(
            R.anim.stay,
            R.anim.slide_down,
        )
    }

    companion object {
        const val LOWEST_PRICE = "lowest_price"
        /**
         * The rows appear in this list's order.
         */
        private val VALUE_PROP_DATA: List<ValueProps> = listOf(
            ValueProps("Exceptional experienced educators", R.drawable.ic_yellow_star),
            ValueProps("Fully organized study planner", R.drawable.ic_blue_planner),
            ValueProps("Practice questions, mock tests & more", R.drawable.ic_red_bolt),
            ValueProps("Doubt solving, live mentoring & more", R.drawable.ic_green_bulb),
        )

        /**
         * goalUid may be null here, and then the subscribe button does nothing.
         */
        fun getStartIntent(
            context: Context,
            goalUid: String?,
            lowestPrice: Int,
        ): Intent {
            return Intent(context, FreeTrialExpiryInfoActivity::class.java).apply {
                this.putExtra("goal_uid", goalUid)
                this.putExtra(LOWEST_PRICE, lowestPrice)
            }
        }


        fun startActivity(
            context: Context,
            goalUid: String,
            lowestPrice: Int,
        ) {
            context.startActivity(
                getStartIntent(
                    context,
                    goalUid,
                    lowestPrice,
                ),
            )
        }
    }
}
