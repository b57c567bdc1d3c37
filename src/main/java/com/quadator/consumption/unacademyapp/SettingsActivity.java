/*
 * Hosts the general settings fragment beneath a toolbar and gives that fragment's text a semibold
 * font. onCreate sets the toolbar fields, reads whether phone verification was requested and calls
 * render. render inflates the layout, places the fragment with that flag in its arguments, tints
 * the overflow icon and tries to apply the font. The font is applied again once the fragment's
 * view lifecycle owner appears, because the fragment transaction has not yet produced a view when
 * render runs.
 */
package com.quadator.consumption.unacademyapp;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.quadator.consumption.unacademyapp.fragments.SettingsGeneralFragment;

public class SettingsActivity extends BaseActivity {
    private SettingsGeneralFragment settingsGeneralFragment;
    public boolean verifyPhoneNumber = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Toolbar options and the menu resource are assigned before super.onCreate.
        show_toolbar = true;
        show_toolbar_share = false;
        toolbarLayout = R.menu.settings_toolbar;
        super.onCreate(savedInstanceState);
        // False when there is no intent or the extra is missing.
        verifyPhoneNumber = (getIntent() != null && getIntent().getBooleanExtra("verify_phone_number", false));
        // toolbarColor is assigned after super.onCreate, and setupToolbar is then called
        // explicitly.
        toolbarColor = getResources().getString(R.color.app_back);

        setupToolbar();
        setTitle("Settings");
        setBackBtn(false);
        render();
    }

    public void render() {
        activity_layout = getActivityInflater(R.layout.activity_settings);
        renderFragment();
        // The overflow icon may be null, so it is tinted black only when present.
        if (toolbar.getOverflowIcon() != null) {
            toolbar.getOverflowIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        }
        showContentLayout();
        setCustomFont();
    }

    public void renderFragment() {
        Bundle settingsBundle = new Bundle();
        // Forwards the verification flag to the fragment through its arguments.
        settingsBundle.putBoolean("verify_phone_number", verifyPhoneNumber);
        settingsGeneralFragment = new SettingsGeneralFragment();
        settingsGeneralFragment.setArguments(settingsBundle);
        // replace removes whatever fragment already sits in settings_container.
        getSupportFragmentManager().beginTransaction().replace(R.id.settings_container, settingsGeneralFragment).commit();
        // Applies the font once the fragment's view has been created.
        settingsGeneralFragment.getViewLifecycleOwnerLiveData().observe(this, owner -> {
            if (owner != null) {
                setCustomFont();
            }
        });
    }

    @Override
    public String getScreenNameForActivity() {
        return "Account";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    // Applies the semibold font to every TextView two levels below the fragment's root
    public void setCustomFont() {
        // commit() runs asynchronously, so right after renderFragment the fragment may have no
        // view yet. In that case no font is applied here; it is applied when the view is created.
        if (settingsGeneralFragment.getView() != null) {
            if (settingsGeneralFragment.getView() instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) settingsGeneralFragment.getView();
                int childCount = viewGroup.getChildCount();
                for (int parentViewPosition = 0; parentViewPosition < childCount; parentViewPosition++) {
                    // Each direct child of the root must be a ViewGroup; any other view makes this
                    // cast throw ClassCastException.
                    ViewGroup parentViewItem = (ViewGroup) viewGroup.getChildAt(parentViewPosition);
                    int childViewGroupCount = parentViewItem.getChildCount();
                    for (int childPosition = 0; childPosition < childViewGroupCount; childPosition++) {
                        View childView = parentViewItem.getChildAt(childPosition);
                        // The instanceof check also matches TextView subclasses such as Button.
                        // Views nested deeper than this level keep their font.
                        if (childView instanceof TextView) {
                            ((TextView) childView).setTypeface(ResourcesCompat.getFont(this, R.font.averta_semibold));
                        }
                    }
                }
            }
        }
    }
}
