/*
 * Thanks the user after positive feedback and offers to open the app's store listing. The
 * companion starter launches it from any context; the rate button tries the store app first and
 * falls back to the web listing, while the other button just closes the screen.
 */
package com.quadator.unacademyhome.presubscription.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ActivityPostPositiveFeedbackBinding

class PostPositiveFeedbackActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPostPositiveFeedbackBinding

    companion object {
        /**
         * Sends a plain intent with no extras, so nothing passed in changes what the screen shows.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, PostPositiveFeedbackActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_positive_feedback)
        binding = ActivityPostPositiveFeedbackBinding.inflate(layoutInflater)
        // The inflated binding root is what ends up as the content view, since it replaces the
        // layout set just above.
        setContentView(binding.root)

        binding.rateNow.setOnClickListener {
            val uri = Uri.parse("market://details?id=$packageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // No-history keeps the store screen out of the back stack, and the new-document plus
            // multiple-task pair opens it in a task of its own.
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            try {
                startActivity(goToMarket)
                finish()
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }

        binding.doItLater.setOnClickListener {
            finish()
        }
    }
}
