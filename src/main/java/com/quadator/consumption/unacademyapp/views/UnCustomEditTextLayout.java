/*
 * Wraps the children of an inflated input layout and offers setters for its title, country code,
 * text, sub text, error and verified label. The child views are found by id once inflation
 * finishes, so every setter and getter needs onFinishInflate to have run first. Sub text, its
 * visibility and the error are kept in fields and drawn together by renderSubText, so a change to
 * any one of them redraws the sub text line and the bottom line together.
 */
package com.quadator.consumption.unacademyapp.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.quadator.consumption.unacademyapp.R;

/**
 * A titled input box (un_edit_text_layout): title, optional country-code prefix with its flag, the
 * edit text with a bottom line, a sub text below that doubles as the error line, and a verified
 * label at the end. The children come from the layout and are bound once inflation finishes.
 */
public class UnCustomEditTextLayout extends LinearLayout {

    private TextView editTextTitle;
    private LinearLayout countryCodeLayout;
    private ImageView flag;
    private TextView countryCode;
    private AppCompatEditText editText;
    private View editTextBottomLine;
    private TextView editSubText;
    private TextView verifiedText;

    /**
     * Sub text starts empty and visible, and error starts null, so no error shows until setError
     * is called.
     */
    private CharSequence subText = "";
    private boolean subTextVisible = true;
    private CharSequence error;

    public UnCustomEditTextLayout(Context context) {
        super(context);
    }

    public UnCustomEditTextLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UnCustomEditTextLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Until this runs, every child field is null and any method that touches one throws a
     * NullPointerException. A layout without one of these ids leaves that field null too.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        editTextTitle = findViewById(R.id.edit_text_title);
        countryCodeLayout = findViewById(R.id.country_code_layout);
        flag = findViewById(R.id.flag);
        countryCode = findViewById(R.id.country_code);
        editText = findViewById(R.id.edit_text);
        editTextBottomLine = findViewById(R.id.edit_text_bottom_line);
        editSubText = findViewById(R.id.edit_sub_text);
        verifiedText = findViewById(R.id.verified_text);
    }

    public AppCompatEditText getEditText() {
        return editText;
    }

    public String getEditTextString() {
        // Returns an empty string instead of null when the edit text holds no Editable.
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    public void setEditTextString(String text) {
        editText.setText(text);
    }

    public void setEditTextHint(String hint) {
        editText.setHint(hint);
    }

    public void setEditTextInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public void requestEditTextFocus() {
        editText.requestFocus();
    }

    public void setEditTextTitle(String title) {
        editTextTitle.setText(title);
        editTextTitle.setVisibility(VISIBLE);
    }

    public void hideEditTextTitle() {
        editTextTitle.setVisibility(GONE);
    }

    /** Title size in sp. */
    public void setTitleTextSize(int size) {
        editTextTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setEditTextSubText(String text) {
        // The stored sub text shows only while no error is set. During an error it is kept and
        // comes back when the error is cleared.
        subText = text;
        renderSubText();
    }

    public void setEditTextSubTextVisibility(boolean visible) {
        subTextVisible = visible;
        renderSubText();
    }

    /** A non-null error replaces the sub text in red and reddens the bottom line; null clears it. */
    public void setError(@Nullable CharSequence error) {
        this.error = error;
        renderSubText();
    }

    @Nullable
    public CharSequence getError() {
        return error;
    }

    /**
     * The error takes priority: any non-null error, even an empty one, shows in bright_red, turns
     * the bottom line red and keeps the line visible even when the sub text is hidden. Example:
     * with the sub text hidden, setError("Invalid") shows the red line, then setError(null)
     * restores the faded colour and hides the line again.
     */
    private void renderSubText() {
        boolean hasError = error != null;
        editSubText.setText(hasError ? error : subText);
        editSubText.setTextColor(ContextCompat.getColor(getContext(),
                hasError ? R.color.bright_red : R.color.text_faded));
        editSubText.setVisibility(hasError || subTextVisible ? VISIBLE : GONE);
        editTextBottomLine.setBackgroundColor(ContextCompat.getColor(getContext(),
                hasError ? R.color.bright_red : R.color.text_faded));
    }

    public void showCountryCodeLayout() {
        countryCodeLayout.setVisibility(VISIBLE);
    }

    public void hideCountryCodeLayout() {
        countryCodeLayout.setVisibility(GONE);
    }

    public void setCountryCode(String code) {
        countryCode.setText(code);
    }

    public void setCountryFlag(String url) {
        // Glide loads the image from url asynchronously and puts it into flag when done.
        Glide.with(getContext()).load(url).into(flag);
    }

    public void setClickListenerOnCountryCodeLayout(OnClickListener listener) {
        countryCodeLayout.setOnClickListener(listener);
    }

    public void setVerifiedText(String text) {
        verifiedText.setText(text);
    }

    public void showVerifiedText() {
        verifiedText.setVisibility(VISIBLE);
    }

    /** colorRes is a colour resource id. */
    public void setVerifiedTextColor(int colorRes) {
        verifiedText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setVerifiedTextDrawable(@Nullable Drawable drawable) {
        // Places the drawable on the right at its intrinsic size. The call also clears any left,
        // top or bottom compound drawable, and null removes them all.
        verifiedText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }
}
