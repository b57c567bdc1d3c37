/*
 * A debug settings screen that reads override values from text fields and two switches and writes
 * each non-empty one to the global or payment preferences. A non-empty token field also stores an
 * access token and sets read-only mode. All writes happen only when the save button is tapped,
 * which also builds a toast naming what changed and ends the process 100 ms later. The switches
 * are loaded from the same preference keys they save to, so they reopen in their last saved state.
 */
package com.quadator.consumption.unacademyapp

import android.os.Bundle
import android.os.Handler
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.authModel.AccessToken
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import com.quadator.payment.api.sharedPreferences.PaymentSharedPreference
import javax.inject.Inject
import kotlin.system.exitProcess

class NothingEmpty : AppCompatActivity() {

    @Inject
    lateinit var sharedPreferenceSingleton: SharedPreferenceSingleton

    @Inject
    lateinit var paymentSharedPreference: PaymentSharedPreference

    @Inject
    lateinit var globalSharedPreference: GlobalSharedPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nothing_empty)
        // Injection runs before any injected field is read below; moving a preference read above
        // this line would hit an uninitialised lateinit field.
        QuadatorApplication.getInstance().appComponent.inject(this)
        val editText = findViewById<EditText>(R.id.editText)
        val saveBt = findViewById<Button>(R.id.saveBt)
        val etPaymentEnv = findViewById<EditText>(R.id.editTextPaymentEnv)
        val etPayApiKey = findViewById<EditText>(R.id.editTextPayApiKey)
        val etBifrost = findViewById<EditText>(R.id.editTextBifrost)
        val etAppUpdate = findViewById<EditText>(R.id.etAppUpdate)
        val etForce = findViewById<EditText>(R.id.etForce)
        val gammaEnvSwitch = findViewById<SwitchCompat>(R.id.gammaEnvSwitch)
        val dsInspectionSwitch = findViewById<SwitchCompat>(R.id.dsInspectionSwitch)
        val editTextToken = findViewById<EditText>(R.id.editText_token)
        val editTextCms = findViewById<EditText>(R.id.edit_text_cms)
        val editTextWebPaymentUrl = findViewById<EditText>(R.id.editTextWebPaymentUrl)

        dsInspectionSwitch.isChecked =
            globalSharedPreference.getBoolean("ds_component_inspection")
        gammaEnvSwitch.isChecked =
            globalSharedPreference.getBoolean("gamma_exp_change_test")
        // Empty fields are skipped, so a blank entry keeps the earlier stored value rather than
        // clearing it.
        saveBt.setOnClickListener {
            val url = editText.text.toString().trim()
            var str = ""
            if (url.isNotEmpty()) {
                // A trailing slash is added when missing, so an entry like host/api is stored as
                // host/api/ while host/api/ is stored unchanged.
                val newUrl = if (url.endsWith("/", true)) url else "$url/"
                globalSharedPreference.setString("url_change_test", newUrl)
                str = "URL"
            }
            // This value is not added to the toast text, though it is still saved.
            val bifrostUrl = etBifrost.text.toString()
            if (bifrostUrl.isNotEmpty()) {
                val newBifrost = if (bifrostUrl.endsWith("/", true)) bifrostUrl else "$bifrostUrl/"
                globalSharedPreference.setString(
                    "bifrost_url_change_test",
                    newBifrost
                )
            }
            val cmsUrl = editTextCms.text.toString().trim()

            if (cmsUrl.isNotEmpty()) {
                val newCmsUrl = if (cmsUrl.endsWith("/", true)) cmsUrl else "$cmsUrl/"
                globalSharedPreference.setString(
                    "cms_url_change_test",
                    newCmsUrl
                )
            }
            val webPaymentEnv = editTextWebPaymentUrl.text.toString()
            if (webPaymentEnv.isNotEmpty()) {
                globalSharedPreference.setString(
                    "web_payment_env_change_test",
                    webPaymentEnv
                )
                // str gathers the labels for the toast; the first join uses a comma and the later
                // ones use "and", so URL plus payment env reads "URL and Payment env changed
                // congrats!!!".
                str = if (str.isEmpty()) {
                    "Web payment url"
                } else {
                    "$str, Web payment url"
                }
            }
            val paymentEnvStr = etPaymentEnv.text.toString()
            if (paymentEnvStr.isNotEmpty()) {
                globalSharedPreference.setString(
                    "payment_env_change_test",
                    paymentEnvStr
                )
                // The payment environment is written to both preference stores, not just one.
                paymentSharedPreference.setPaymentEnvironmentChange(paymentEnvStr)
                str = if (str.isEmpty()) {
                    "Payment env"
                } else {
                    "$str and Payment env"
                }
            }
            val gammaApiKey = etPayApiKey.text.toString()
            if (gammaApiKey.isNotEmpty()) {
                // Saved silently, with no label added to the toast text.
                paymentSharedPreference.setGammaPayApiKey(gammaApiKey)
            }
            val appUpdate = etAppUpdate.text.toString()
            if (appUpdate.isNotEmpty()) {
                globalSharedPreference.setString("app_update", appUpdate)
                str = if (str.isEmpty()) "App Update" else "$str and App Update"
            }
            val force = etForce.text.toString()
            if (force.isNotEmpty()) {
                globalSharedPreference.setString("app_update_force", force)
                str = if (str.isEmpty()) "Force Enabled" else "$str and Force Enabled"
            }
            // Both switch states are written on every save, whatever they are, while gamma adds a
            // toast label only when it is on.
            val isGammaChecked = gammaEnvSwitch.isChecked
            globalSharedPreference.setBoolean(
                "gamma_exp_change_test",
                gammaEnvSwitch.isChecked
            )

            globalSharedPreference.setBoolean(
                "ds_component_inspection",
                dsInspectionSwitch.isChecked
            )

            if (isGammaChecked) {
                str = if (str.isEmpty()) "Gamma exp enabled" else "$str and Gamma exp enabled"
            }
            val learnerEmulationToken = editTextToken.text.toString()
            if (learnerEmulationToken.isNotEmpty()) {
                // The typed token is stored with Long.MAX_VALUE and null as its other two values,
                // replacing the current access token.
                sharedPreferenceSingleton.setAccessToken(
                    AccessToken(
                        learnerEmulationToken,
                        Long.MAX_VALUE,
                        null
                    )
                )
                // Stored tokens always come with read-only mode; the mode is never set without a
                // token.
                sharedPreferenceSingleton.setAppReadOnlyMode()
                str = if (str.isEmpty()) "Learner emulation enabled" else "$str and Learner emulation enabled"
            }
            Toast.makeText(applicationContext, "$str changed congrats!!!", Toast.LENGTH_SHORT).show()
            // The 100 ms delay runs after the toast is queued, then exitProcess(0) ends the app
            // outright instead of just finishing this activity.
            Handler().postDelayed({ exitProcess(0) }, 100)
        }
    }
}
