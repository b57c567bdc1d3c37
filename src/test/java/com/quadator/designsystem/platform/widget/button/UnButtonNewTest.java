/*
 * Robolectric tests that build UnButtonNew in a context themed with AppTheme. Each test drives the
 * button through its public setters, then checks its inner title and start icon views, which it
 * finds by id.
 */
package com.quadator.designsystem.platform.widget.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.quadator.designsystem.platform.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The design system's button, as every screen uses it: its title, the loading state, and its start icon's tint. */
@RunWith(RobolectricTestRunner.class)
public class UnButtonNewTest {

    @Test
    public void showsItsTitleAndHidesItWhileLoading() {
        // Both tests build the button inside the application context wrapped in AppTheme, so it is
        // created with that theme rather than the bare application context.
        UnButtonNew button =
                new UnButtonNew(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        button.setText("Continue");
        TextView title = button.findViewById(R.id.tv_text);
        assertEquals("Continue", title.getText().toString());

        // Loading hides the title with INVISIBLE rather than GONE, which keeps its space in the
        // layout, and makes the button non-clickable.
        button.setLoading(true);
        assertEquals(View.INVISIBLE, title.getVisibility());
        assertFalse(button.isClickable());

        // Turning loading off restores both the title's visibility and the button's clickability,
        // so the loading state is fully reversible.
        button.setLoading(false);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertTrue(button.isClickable());
    }

    @Test
    public void tintsASecondaryButtonsStartIconByDefault() {
        UnButtonNew button =
                new UnButtonNew(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The data gives a SECONDARY type with the secondary background and two false flags; the
        // test asserts nothing about those flags.
        button.setData(new UnButtonData("Download brochure", UnButtonNew.ButtonType.SECONDARY,
                R.drawable.bg_un_button_secondary, false, false));
        ImageView icon = button.findViewById(R.id.img_start);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // A non-null color filter on the start icon is taken as proof that a tint was applied; the
        // test doesn't check which color it is.
        assertNotNull(icon.getColorFilter());
    }
}
