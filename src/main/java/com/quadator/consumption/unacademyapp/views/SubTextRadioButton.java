package com.quadator.consumption.unacademyapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.quadator.consumption.unacademyapp.R;

/**
 * One option of a SubTextRadioGroup: a radio button with the main text and, below it (callers set
 * a vertical orientation), a sub text. The sub text shows while the option is checked (unless
 * setShowSubTextWhenChecked(false)), or always after setAlwaysShowSubText(true); an empty sub
 * text is never shown. A click checks the option; it is unchecked only by checking another one.
 */
public class SubTextRadioButton extends LinearLayout implements Checkable {

    interface OnCheckedChangeWidgetListener {
        void onCheckedChanged(SubTextRadioButton button, boolean isChecked);
    }

    private final AppCompatRadioButton radioButton;
    private final TextView subTextView;
    private boolean checked;
    private boolean showSubTextWhenChecked = true;
    private boolean alwaysShowSubText;
    private OnCheckedChangeWidgetListener onCheckedChangeWidgetListener;

    public SubTextRadioButton(@NonNull Context context) {
        this(context, null);
    }

    public SubTextRadioButton(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SubTextRadioButton(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        radioButton = new AppCompatRadioButton(context);
        // The whole option takes the clicks; the radio only shows the state.
        radioButton.setClickable(false);
        radioButton.setFocusable(false);
        subTextView = new TextView(context);
        subTextView.setVisibility(GONE);
        addView(radioButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(subTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SubTextRadioButton);
            setMainText(typedArray.getString(R.styleable.SubTextRadioButton_mainText));
            setSubText(typedArray.getString(R.styleable.SubTextRadioButton_subText));
            typedArray.recycle();
        }
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    public void setMainText(String mainText) {
        radioButton.setText(mainText);
    }

    public void setSubText(String subText) {
        subTextView.setText(subText);
        updateSubTextVisibility();
    }

    public TextView getSubTextView() {
        return subTextView;
    }

    public void setShowSubTextWhenChecked(boolean showSubTextWhenChecked) {
        this.showSubTextWhenChecked = showSubTextWhenChecked;
        updateSubTextVisibility();
    }

    public void setAlwaysShowSubText(boolean alwaysShowSubText) {
        this.alwaysShowSubText = alwaysShowSubText;
        updateSubTextVisibility();
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        radioButton.setChecked(checked);
        updateSubTextVisibility();
        if (onCheckedChangeWidgetListener != null) {
            onCheckedChangeWidgetListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    /**
     * Like a radio button: checks an unchecked option and leaves a checked one as it is.
     */
    @Override
    public void toggle() {
        if (!checked) {
            setChecked(true);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        radioButton.setEnabled(enabled);
        subTextView.setEnabled(enabled);
    }

    void setOnCheckedChangeWidgetListener(OnCheckedChangeWidgetListener listener) {
        onCheckedChangeWidgetListener = listener;
    }

    private void updateSubTextVisibility() {
        CharSequence subText = subTextView.getText();
        boolean show = subText != null && subText.length() > 0
                && (alwaysShowSubText || (checked && showSubTextWhenChecked));
        subTextView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
