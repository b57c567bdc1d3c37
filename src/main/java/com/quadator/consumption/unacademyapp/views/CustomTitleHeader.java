/*
 * A header frame layout that binds its child views by ID after inflation and applies a custom
 * typeface to the title. The setters act on those bound children, so they must be called only
 * after onFinishInflate; before that the fields are null and the calls throw. Toggling the back
 * icon also shifts the title and phone layout margins so they line up with the icon's presence.
 */
package com.quadator.consumption.unacademyapp.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;

public class CustomTitleHeader extends FrameLayout {

    public ImageView back;
    public TextView titleHeader;
    public LinearLayout phoneVerifiedLayout;
    public View divider;

    public CustomTitleHeader(@NonNull Context context) {
        super(context);
    }

    public CustomTitleHeader(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomTitleHeader(@NonNull Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // findViewById returns null for any ID missing from the inflated children, leaving that
        // field null.
        back = findViewById(R.id.back);
        titleHeader = findViewById(R.id.title_text);
        phoneVerifiedLayout = findViewById(R.id.phone_verified_layout);
        divider = findViewById(R.id.edit_text_bottom_line);

        ApplicationHelper.setCustomTypeFaceForCourseTitle(getContext(), titleHeader);
    }

    public void setBackOnClickListener(OnClickListener backOnClickListener) {
        back.setOnClickListener(backOnClickListener);
    }

    public void setBackIcon(Drawable resource) {
        back.setImageDrawable(resource);
    }

    public void setVisibilityBackIcon(boolean isVisible) {
        back.setVisibility(isVisible ? VISIBLE : GONE);

        // The cast requires the title's parent to be a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleHeader.getLayoutParams();
        // The left margin is 52dp when the icon is visible and 0 when it is gone.
        layoutParams.setMargins(isVisible ? ApplicationHelper.dpToPixels(52) : 0, 0, 0, 0);
        // Setting the params back is what makes the view request a new layout with the changed
        // margin.
        titleHeader.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) phoneVerifiedLayout.getLayoutParams();
        // The 24dp top margin is kept in both cases; only the left margin depends on visibility.
        layoutParams.setMargins(isVisible ? ApplicationHelper.dpToPixels(52) : 0, ApplicationHelper.dpToPixels(24), 0, 0);
        phoneVerifiedLayout.setLayoutParams(layoutParams);

    }

    public void setTitleText(String title) {
        titleHeader.setText(title);
    }

    public TextView getTitleHeader() {
        return titleHeader;
    }
}
