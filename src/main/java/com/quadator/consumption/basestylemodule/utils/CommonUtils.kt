package com.quadator.consumption.basestylemodule.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import java.util.UUID

object CommonUtils {

    /** A new id on every read, for epoxy models that need one that no other model has. */
    val uniqueId: String
        get() = UUID.randomUUID().toString()

    fun showToast(applicationContext: Context?, message: String?) {
        if (applicationContext == null || message.isNullOrEmpty()) return
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    fun showToast(applicationContext: Context?, @StringRes message: Int) {
        applicationContext ?: return
        showToast(applicationContext, applicationContext.getString(message))
    }

    fun deviceDensity(): Float = Resources.getSystem().displayMetrics.density

    fun dpToPix(dp: Float): Int = (dp * deviceDensity() + 0.5f).toInt()

    fun screenWidthPx(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun screenHeightPx(): Int = Resources.getSystem().displayMetrics.heightPixels

    fun screenWidthDp(): Int = (screenWidthPx() / deviceDensity()).toInt()

    fun screenHeightDp(): Int = (screenHeightPx() / deviceDensity()).toInt()

    /** The same preference kept apart for each goal, e.g. "continue_watching_key_<goalUid>". */
    fun getSharedPrefKeyForGoal(key: String, goalUid: String?): String = "${key}_${goalUid.orEmpty()}"

    fun openPlayStore(activity: Activity, packageName: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                )
            } catch (e: ActivityNotFoundException) {
                showToast(activity, com.quadator.consumption.basestylemodule.R.string.settings2_no_store_app)
            }
        }
    }

    /** A rounded rectangle filled with the colour resource solid_color. */
    fun getGradientDrawable(@ColorRes solid_color: Int, border_radius: Int, context: Context): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = border_radius.toFloat()
            setColor(ContextCompat.getColor(context, solid_color))
        }
    }

    /** A gradient from the colour resource top to the colour resource bottom, with rounded corners. */
    fun getDrawable(
        context: Context,
        @ColorRes top: Int,
        @ColorRes bottom: Int,
        radius: Int,
        orientation: GradientDrawable.Orientation
    ): GradientDrawable {
        return GradientDrawable(
            orientation,
            intArrayOf(ContextCompat.getColor(context, top), ContextCompat.getColor(context, bottom))
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius.toFloat()
        }
    }

    /** A divider for horizontal lists: heightDp tall and as wide as heightDp, in the theme colour colorAttr. */
    fun getHorizontalDividerDrawable(context: Context, heightDp: Float, @AttrRes colorAttr: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setSize(dpToPix(heightDp), dpToPix(heightDp))
            setColor(context.getColorFromAttr(colorAttr))
        }
    }

    /**
     * When the "ds_component_inspection" switch of the developer screen is on, a long press on a
     * design-system view shows the name of its component.
     */
    fun setDsComponentInspectionIfEnabled(context: Context, view: View?) {
        view ?: return
        val enabled = context.applicationContext
            .getSharedPreferences("GlobalSharedPref", Context.MODE_PRIVATE)
            .getBoolean("ds_component_inspection", false)
        if (!enabled) return
        markDsComponents(view)
    }

    private fun markDsComponents(view: View) {
        if (view.javaClass.name.startsWith("com.quadator.designsystem")) {
            view.setOnLongClickListener {
                showToast(it.context.applicationContext, it.javaClass.simpleName)
                true
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) markDsComponents(view.getChildAt(i))
        }
    }

    /** Which store installed the app, for reports about a broken installation. */
    fun getInstallerInfo(context: Context): String {
        val installer = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(context.packageName)
            }
        } catch (e: Exception) {
            null
        }
        return "installer: ${installer ?: "unknown"}, sdk: ${Build.VERSION.SDK_INT}, device: ${Build.MANUFACTURER} ${Build.MODEL}"
    }

    /** Opens url in a custom tab; showTitle shows the page title in the tab's toolbar. */
    fun launchCustomWebView(url: String, activity: Activity, showTitle: Boolean) {
        CustomTabsIntent.Builder()
            .setShowTitle(showTitle)
            .build()
            .launchUrl(activity, Uri.parse(url))
    }
}
