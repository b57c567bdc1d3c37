/*
 * Keeps the EPUB reader's display settings: stored values are read from SharedPreferences when the
 * object is built, and each setting becomes a UserProperties entry that links a preference key to
 * a Readium CSS variable. The settings popup wires its toggles and buttons so that each click
 * changes one entry, saves it through an update method and then re-applies that property to the
 * page web views through updateViewCSS. Each save writes the preference and also rewrites the
 * whole property set to a JSON file. resourcePager must be assigned before epubSettingsPopUp,
 * setVerticalScroll or updateViewCSS run, and context must be an AppCompatActivity, because init
 * casts it to one.
 */
package com.quadator.documentreader.reader.epubsettings

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.designsystem.platform.widget.toggle.UnToggleView
import com.quadator.documentreader.R
import com.quadator.documentreader.databinding.EpubUserSettingsBinding
import com.quadator.documentreader.utils.ThemeHelper
import java.io.File
import org.json.JSONArray
import org.readium.r2.navigator.R2BasicWebView
import org.readium.r2.navigator.R2WebView
import org.readium.r2.navigator.epub.fxl.R2FXLLayout
import org.readium.r2.navigator.pager.R2EpubPageFragment
import org.readium.r2.navigator.pager.R2PagerAdapter
import org.readium.r2.navigator.pager.R2ViewPager
import org.readium.r2.shared.Enumerable
import org.readium.r2.shared.Incremental
import org.readium.r2.shared.Injectable
import org.readium.r2.shared.ReadiumCSSName
import org.readium.r2.shared.Switchable
import org.readium.r2.shared.UserProperties
import org.readium.r2.shared.UserProperty

/**
 * UIPreset is read only by setVerticalScroll. onThemeChanged receives THEME_LIGHT or THEME_DARK,
 * and onFontChange receives the font size as text, for example "120.0".
 */
class UserSettings(
    private var preferences: SharedPreferences,
    private val context: Context,
    private val UIPreset: Map<ReadiumCSSName, Boolean>,
    private val onThemeChanged: ((String) -> Unit)? = null,
    private val onFontChange: ((String) -> Unit)? = null
) {
    /**
     * Touching this before it is assigned throws UninitializedPropertyAccessException, so the
     * owner must set it before opening the popup or applying CSS.
     */
    lateinit var resourcePager: R2ViewPager

    /**
     * The Int fields below store indexes into these lists. The popup writes only index 0 (light)
     * or index 2 (night) for appearance.
     */
    private val appearanceValues = listOf("readium-default-on", "readium-sepia-on", "readium-night-on")
    private val fontFamilyValues = listOf("Original", "PT Serif", "Roboto", "Source Sans Pro", "Vollkorn", "OpenDyslexic", "AccessibleDfA", "IA Writer Duospace")
    private val textAlignmentValues = listOf("justify", "start")
    private val columnCountValues = listOf("auto", "1", "2")

    /**
     * These defaults are used only when the preferences have no value for the key. pageMargins is
     * the exception: its fallback is 1.75, given at the read below.
     */
    private var fontSize: Float = 100.0F
    private var pageMargins: Float = 1.0F
    private var lineHeight: Float = 1.0F
    private var appearance: Int = 0
    private var verticalScroll: Boolean = false
    private var fontFamily: Int = 0
    private var fontOverride: Boolean = false
    private var publisherDefaults: Boolean = false
    private var textAlignment: Int = 0
    private var columnCount: Int = 0
    private var wordSpacing: Float = 0.0F
    private var letterSpacing: Float = 0.0F

    /**
     * Built once in init. The popup changes these same property objects in place, so makeJson
     * always serializes the latest values.
     */
    private lateinit var userProperties: UserProperties

    companion object {
        const val THEME_LIGHT = "Light"
        const val THEME_DARK = "Dark"
    }

    init {
        // These preference keys match the refs given in getUserSettings, so the values written by
        // the update methods are read back here on the next construction.
        appearance = preferences.getInt("appearance", appearance)
        verticalScroll = preferences.getBoolean("scroll", verticalScroll)
        fontFamily = preferences.getInt("fontFamily", fontFamily)
        // fontOverride is not stored. It is turned on whenever a family other than index 0
        // ("Original") is chosen.
        if (fontFamily != 0) fontOverride = true

        publisherDefaults = preferences.getBoolean("advancedSettings", publisherDefaults)
        textAlignment = preferences.getInt("textAlign", textAlignment)
        columnCount = preferences.getInt("colCount", columnCount)

        fontSize = preferences.getFloat("fontSize", fontSize)
        wordSpacing = preferences.getFloat("wordSpacing", wordSpacing)
        letterSpacing = preferences.getFloat("letterSpacing", letterSpacing)
        pageMargins = preferences.getFloat("pageMargins", 1.75f)
        lineHeight = preferences.getFloat("lineHeight", lineHeight)

        userProperties = getUserSettings()

        // Scroll is forced on and saved whatever the stored "scroll" value was, because
        // getUserSettings also creates it as on.
        val scrollProperty = userProperties.properties.firstOrNull { it.ref == "scroll" } as Switchable
        scrollProperty.on = true
        updateSwitchable(scrollProperty)

        // The stored brightness runs from 0 to 100 and is scaled to the 0..1 fraction that
        // screenBrightness expects, so the default 50 becomes 0.5. The attributes are assigned
        // back to the window so the change takes effect.
        val brightness = preferences.getInt("reader_brightness", 50).toFloat() / 100
        val window = (context as AppCompatActivity).window
        val layoutParams = window.attributes
        layoutParams.screenBrightness = brightness
        context.window.attributes = layoutParams

    }

    // Applies the user property with the given ref to the web view.
    fun applyCSS(view: R2BasicWebView, ref: String) {
        // The !! throws NullPointerException if no property has this ref, so callers must pass a
        // ref created in getUserSettings.
        val property = userProperties.properties.firstOrNull { it.ref == ref }!!

        view.setProperty(
            property.name,
            property.toString()
        )
    }


    // Make popup for user settings.
    fun epubSettingsPopUp(): PopupWindow {

        // Inflate epub_user_settings layout and set click listeners to the buttons
        val binding = EpubUserSettingsBinding.inflate(LayoutInflater.from(context))

        // The width and height are fixed at 800 by 635 pixels.
        val popup = PopupWindow(
            binding.root,
            800,
            635
        )

        // Together these let a touch outside the popup dismiss it.
        popup.isOutsideTouchable = true
        popup.isFocusable = true

        // Look up the appearance, font size and page margin properties
        val appearanceRef = userProperties.properties.firstOrNull { it.ref == "appearance" } as Enumerable
        val fontSizeRef = userProperties.properties.firstOrNull { it.ref == "fontSize" } as Incremental
        val pageMarginsRef = userProperties.properties.firstOrNull { it.ref == "pageMargins" } as Incremental
        // Each time the popup is built, the page margins are reset to 1.75, saved and applied,
        // replacing any stored value.
        pageMarginsRef.value = 1.75f
        updateIncremental(pageMarginsRef)
        updateViewCSS("pageMargins")


        // Only index 0 counts as light. Any other index, sepia included, shows the dark toggle as
        // checked.
        if (appearanceRef.index == 0) {
            binding.toggleLightMode.isChecked = true
        } else {
            binding.toggleDarkMode.isChecked = true
        }
        binding.toggleLightMode.setToggleDrawable(R.drawable.light_mode_selector)
        binding.toggleLightMode.setOnClickListener {
            // Clicking the toggle that is already checked does nothing, so exactly one of the two
            // toggles stays checked.
            if (binding.toggleLightMode.isChecked) return@setOnClickListener

            // The early return above means the toggle is unchecked here, so flipping it checks it.
            setCheckState(binding.toggleLightMode)
            binding.toggleDarkMode.isChecked = false
            // The pager background is changed together with the CSS so the area around the pages
            // matches the theme.
            resourcePager.setBackgroundColor(Color.parseColor("#ffffff"))
            appearanceRef.index = 0
            updateAppearance(appearanceRef)
            onThemeChanged?.invoke(THEME_LIGHT)
        }

        binding.toggleDarkMode.setToggleDrawable(R.drawable.dark_mode_selector)
        binding.toggleDarkMode.setOnClickListener {
            if (binding.toggleDarkMode.isChecked) return@setOnClickListener

            setCheckState(binding.toggleDarkMode)
            binding.toggleLightMode.isChecked = false
            resourcePager.setBackgroundColor(Color.parseColor("#000000"))
            appearanceRef.index = 2 // index of "readium-night-on"
            updateAppearance(appearanceRef)
            onThemeChanged?.invoke(THEME_DARK)
        }


        // The dark-mode drawables are used only while night mode is active.
        if (ThemeHelper.isNightModeActive(binding.minusButton.context))
            binding.minusButton.setDrawable(R.drawable.minus_button_dark_mode_selector, binding.minusButton.context)

        // Sets the starting enabled state from the current value, so a size already at 80 or 120
        // opens with one button disabled.
        shouldEnableButtons(binding.minusButton, binding.plusButton, fontSizeRef)
        binding.minusButton.setOnClickListener {
            // Each click moves the size by one step of 20 within 80..120, as set in
            // getUserSettings; for example 100 becomes 80 and the minus button is disabled. The
            // order is: refresh the buttons, save, apply the CSS, update the label, then notify.
            fontSizeRef.decrement()
            shouldEnableButtons(binding.minusButton, binding.plusButton, fontSizeRef)
            updateIncremental(fontSizeRef)
            updateViewCSS("fontSize")
            updateFontPercentageText(binding.fontPercentageText, fontSizeRef.value.toInt().toString())
            onFontChange?.invoke("${fontSizeRef.value}")
        }

        if (ThemeHelper.isNightModeActive(binding.plusButton.context))
            binding.plusButton.setDrawable(R.drawable.plus_button_dark_mode_selector, binding.plusButton.context)

        binding.plusButton.setOnClickListener {
            fontSizeRef.increment()
            shouldEnableButtons(binding.minusButton, binding.plusButton, fontSizeRef)
            updateIncremental(fontSizeRef)
            updateViewCSS("fontSize")
            updateFontPercentageText(binding.fontPercentageText, fontSizeRef.value.toInt().toString())
            onFontChange?.invoke("${fontSizeRef.value}")
        }
        
        // Tapping the percentage label resets the size to 100 and goes through the same save,
        // apply and notify steps.
        binding.fontPercentageText.setOnClickListener {
            fontSizeRef.value = 100.0F
            shouldEnableButtons(binding.minusButton, binding.plusButton, fontSizeRef)
            updateIncremental(fontSizeRef)
            updateViewCSS("fontSize")
            updateFontPercentageText(binding.fontPercentageText, fontSizeRef.value.toInt().toString())
            onFontChange?.invoke("${fontSizeRef.value}")
        }


        // Shows the whole-number percentage, for example 120.0 becomes "120%".
        updateFontPercentageText(binding.fontPercentageText, fontSizeRef.value.toInt().toString())
        // Requires the pager's adapter to be an R2PagerAdapter, because setVerticalScroll casts it
        // to one.
        setVerticalScroll()
        return popup
    }

    fun setVerticalScroll() {
        val scrollProperty = userProperties.properties.firstOrNull { it.ref == "scroll" } as Switchable

        // Runs only when UIPreset has no scroll entry; if it has one, the scroll setting is left
        // alone.
        if (UIPreset[ReadiumCSSName.scroll] == null) {
            scrollProperty.on = true
            updateSwitchable(scrollProperty)
            updateViewCSS("scroll")
            val curFragment = (resourcePager.adapter as R2PagerAdapter).currentFragment
            val prevFragment = (resourcePager.adapter as R2PagerAdapter).previousFragment
            val nextFragment = (resourcePager.adapter as R2PagerAdapter).nextFragment

            // The current page keeps its position through its progression. The previous page is
            // placed at its end and the next page at its start, so scrolling continues across page
            // boundaries. Then scroll mode is switched on for all three pages.
            if (curFragment is R2EpubPageFragment) {
                curFragment.webView?.let { webView ->
                    webView.scrollToPosition(webView.progression)
                    (prevFragment as? R2EpubPageFragment)?.webView?.scrollToEnd()
                    (nextFragment as? R2EpubPageFragment)?.webView?.scrollToStart()
                    webView.setScrollMode(true)
                    (prevFragment as? R2EpubPageFragment)?.webView?.setScrollMode(true)
                    (nextFragment as? R2EpubPageFragment)?.webView?.setScrollMode(true)
                }
            }
        }
    }


    // Returns a new UserProperties object built from the current setting values.
    fun getUserSettings(): UserProperties {
        // Reads the fields, which are assigned only in init, so a later call reflects the values
        // from construction time and not the popup's edits.
        val userProperties = UserProperties()

        userProperties.addSwitchable(
            "readium-advanced-off",
            "readium-advanced-on",
            publisherDefaults,
            "advancedSettings",
            "--USER__advancedSettings"
        )

        userProperties.addSwitchable(
            "readium-font-on",
            "readium-font-off",
            fontOverride,
            "fontOverride",
            "--USER__fontOverride"
        )

        userProperties.addEnumerable(
            columnCount,
            columnCountValues,
            "colCount",
            "--USER__colCount"
        )

        userProperties.addEnumerable(
            appearance,
            appearanceValues,
            "appearance",
            "--USER__appearance"
        )

        // The addIncremental arguments are value, minimum, maximum, step, unit suffix, ref and CSS
        // variable name.
        userProperties.addIncremental(
            pageMargins,
            0.5f,
            4.0f,
            0.25f,
            "",
            "pageMargins",
            "--USER__pageMargins"
        )

        userProperties.addEnumerable(
            textAlignment,
            textAlignmentValues,
            "textAlign",
            "--USER__textAlign"
        )

        userProperties.addEnumerable(
            fontFamily,
            fontFamilyValues,
            "fontFamily",
            "--USER__fontFamily"
        )

        // With a step of 20 between 80 and 120 there are exactly three sizes, which is why
        // shouldEnableButtons can compare against the literal bounds.
        userProperties.addIncremental(
            fontSize,
            80.0f,
            120.0f,
            20.0f,
            "%",
            "fontSize",
            "--USER__fontSize"
        )

        userProperties.addIncremental(
            lineHeight,
            1.0f,
            2.0f,
            0.25f,
            "",
            "lineHeight",
            "--USER__lineHeight"
        )

        userProperties.addIncremental(
            wordSpacing,
            0.0f,
            0.5f,
            0.25f,
            "rem",
            "wordSpacing",
            "--USER__wordSpacing"
        )

        // A step of 0.0625em from 0 to 0.5 gives nine positions.
        userProperties.addIncremental(
            letterSpacing,
            0.0f,
            0.5f,
            0.0625f,
            "em",
            "letterSpacing",
            "--USER__letterSpacing"
        )

        // Scroll is always created in the on state, whatever is stored.
        userProperties.addSwitchable(
            "readium-scroll-on",
            "readium-scroll-off",
            true,
            "scroll",
            "--USER__scroll"
        )

        return userProperties
    }

    // Creates and returns a JSON object from the contained userProperties object.
    fun makeJson(): JSONArray {
        // Adds one entry per property, in the order getUserSettings added them.
        val jsonArray = JSONArray()
        userProperties.properties.forEach {
            jsonArray.put(it.json)
        }

        return jsonArray
    }

    // Saves the current UserProperties object to a JSON file.
    fun saveChanges() {
        val json = makeJson()
        // The file is written to filesDir/<Style raw value>/UserProperties.json.
        val directory = "${context.filesDir.path}/${Injectable.Style.rawValue}/"

        // Ensure the directory exists
        val dir = File(directory)
        dir.mkdirs()  // Creates the directory hierarchy if it doesn't exist

        // Create the file inside the directory
        val file = File(dir, "UserProperties.json")

        // printWriter replaces the file's contents on every save, and use closes the writer even
        // if writing fails.
        file.printWriter().use { out ->
            out.println(json)
        }
    }

    // Stores an Enumerable object in the preferences and saves the JSON file.
    fun updateEnumerable(enumerable: Enumerable) {
        // apply writes the preference asynchronously, but saveChanges rewrites the JSON file
        // synchronously on the calling thread at every update.
        preferences.edit().putInt(enumerable.ref, enumerable.index).apply()
        saveChanges()
    }

    // Stores a Switchable object in the preferences and saves the JSON file.
    fun updateSwitchable(switchable: Switchable) {
        preferences.edit().putBoolean(switchable.ref, switchable.on).apply()
        saveChanges()
    }

    // Stores an Incremental object in the preferences and saves the JSON file.
    fun updateIncremental(incremental: Incremental) {
        preferences.edit().putFloat(incremental.ref, incremental.value).apply()
        saveChanges()
    }

    // Update viewpager CSS when a setting is changed in a popup.
    fun updateViewCSS(ref: String) {
        // Only the pager's currently attached child views are visited.
        val childCount = resourcePager.childCount

        for (i in 0 until childCount) {
            val fragment = resourcePager.getChildAt(i)
            // A reflowable page holds a single webView. Any other child is treated as a
            // fixed-layout container that can hold up to three web views, and the CSS is applied
            // to each one that is present.
            val webView = fragment.findViewById<View>(R.id.webView) as? R2WebView
            if (webView != null) {
                applyCSS(webView,ref)

            } else {
                val doubleWebViewLayout = fragment.findViewById<View>(R.id.r2FXLLayout) as R2FXLLayout

                val webViewFirst = doubleWebViewLayout.findViewById<View>(R.id.firstWebView) as? R2BasicWebView
                val webViewSecond = doubleWebViewLayout.findViewById<View>(R.id.secondWebView) as? R2BasicWebView
                val webViewSingle = doubleWebViewLayout.findViewById<View>(R.id.webViewSingle) as? R2BasicWebView

                webViewFirst?.let { applyCSS(it,ref) }
                webViewSecond?.let { applyCSS(it,ref) }
                webViewSingle?.let { applyCSS(it,ref) }
            }
        }
    }

    // Ensures buttons for adjusting text size are disabled when size is at max or min value.
    fun shouldEnableButtons(minusButton: AppCompatImageButton, plusButton: AppCompatImageButton, fontSizeRef: Incremental) {
        // Exact float comparison works here because steps of 20 from 100 land exactly on 80 and
        // 120.
        minusButton.isEnabled = fontSizeRef.value != 80.0f
        plusButton.isEnabled = fontSizeRef.value != 120.0f
    }

    // Toggles the checked state of a toggle button
    fun setCheckState(view: UnToggleView) {
        // Flips the current checked state; it does not force it on.
        view.isChecked = !view.isChecked
    }

    // update font percentage to reflect change in some TextView
    fun updateFontPercentageText(textView: AppCompatTextView, percentage: String) {
        // Appends the percent sign, so "100" is shown as "100%".
        textView.text = "$percentage%"
    }

    // Stores the dark/light appearance and applies it to the views
    fun updateAppearance(appearanceRef: Enumerable) {
        // The appearance is saved first and then applied to the attached web views.
        updateEnumerable(appearanceRef)
        updateViewCSS("appearance")
    }

}
