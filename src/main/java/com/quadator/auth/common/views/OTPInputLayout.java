/*
 * A row of six one-digit boxes is inflated into a container child, and each box registers this
 * layout as its paste, key, click, long-click and text listener, so one set of handlers serves
 * every box and finds the active box by focus. Text changes pick a branch by length: six
 * characters are spread over all boxes, two to five keep only the last character, and one moves
 * focus forward. The delete key clears a box and steps focus back. Paste and long press accept
 * only six digits from the clipboard. Methods that check isAllViewAreInflated do nothing, or
 * return false, until onFinishInflate has added the boxes.
 */
package com.quadator.auth.common.views;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.google.android.material.color.MaterialColors;
import com.quadator.auth.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Six one-digit boxes for an OTP. Typing moves to the next box, delete to the previous one, and a
 * pasted (or auto-read) six-digit code fills all of them; every change reports whether all boxes
 * are filled.
 */
public class OTPInputLayout extends LinearLayout implements AnimatedEditTextViewNew.OnCutCopyPasteListener,
        View.OnKeyListener, View.OnClickListener, View.OnLongClickListener, TextWatcher {

    /**
     * Sets both how many boxes onFinishInflate creates and the count isAllViewAreInflated checks;
     * the paste regex in onPaste spells out 6 on its own, so the two must change together.
     */
    private static final int OTP_LENGTH = 6;

    /**
     * Receives the result of isFilled after each text change in any box, including when a box is
     * emptied.
     */
    public interface OTPInputInterface {
        void onOTPFillChange(boolean isFilled);
    }

    /**
     * Set directly or through setOtpInputInterface; while null, fill changes are simply not
     * reported.
     */
    public OTPInputInterface otpInputInterface;

    /**
     * Boxes in display order, index 0 first; empty until onFinishInflate fills it, and focus moves
     * by index in this list.
     */
    private final List<AnimatedEditTextViewNew> inputs = new ArrayList<>();

    public OTPInputLayout(Context context) {
        super(context);
    }

    public OTPInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OTPInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOtpInputInterface(OTPInputInterface otpInputInterface) {
        this.otpInputInterface = otpInputInterface;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Needs a descendant with id view_otp_container; the boxes are added to it, not to this
        // layout directly.
        ViewGroup container = findViewById(R.id.view_otp_container);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (int i = 0; i < OTP_LENGTH; i++) {
            // attachToRoot is false so the box can get its listeners before addView places it in
            // the container.
            AnimatedEditTextViewNew view =
                    (AnimatedEditTextViewNew) layoutInflater.inflate(R.layout.view_auth_otp_digit, container, false);
            view.setOnCutCopyPasteListener(this);
            view.setOnKeyListener(this);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
            // The same watcher is shared by all six boxes, so afterTextChanged cannot tell which
            // box changed from s and relies on focus instead.
            view.addTextChangedListener(this);
            container.addView(view);
            inputs.add(view);
        }
    }

    @Override
    public void onCut() {
    }

    @Override
    public void onCopy() {
    }

    /**
     * Reads only the first clipboard item and ignores anything but exactly six digits.
     */
    @Override
    public void onPaste() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        // No clipboard service, an empty clip or a non-text first item ends the paste without
        // changes.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) return;
        String copiedContent = clip.getItemAt(0).getText().toString();
        // matches needs the whole text to fit, so "482913" is pasted while " 482913", "48291" or
        // "4829130" are ignored.
        if (copiedContent.matches("\\d{6}")) {
            setOTP(copiedContent);
        }
    }

    /** Red digits and boxes for a wrong OTP, the normal look otherwise. */
    public void setColorAndBackground(boolean hasError) {
        if (!isAllViewAreInflated()) return;
        for (AnimatedEditTextViewNew view : inputs) {
            // The colour is resolved from the theme attribute through each box's own context.
            view.setTextColor(MaterialColors.getColor(view, hasError ? R.attr.colorError : R.attr.colorBaseFill));
            view.setBackgroundResource(hasError ? R.drawable.auth_otp_input_background_error : R.drawable.auth_otp_input_background);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable is treated like an emptied box.
        String string = s == null ? "" : s.toString();
        // An emptied box only reports; stepping back on delete is done in onKey, not here.
        if (string.isEmpty()) {
            if (otpInputInterface != null) {
                otpInputInterface.onOTPFillChange(isFilled());
            }
            return;
        } else if (string.length() == OTP_LENGTH) {
            // A six-character text in one box, such as an autofilled "482913", is split one digit
            // per box; each setText re-enters this method with one character.
            setOTP(string);
        } else if (string.length() > 1) {
            // E.g. typing 7 into a box holding 4 gives "47"; the focused box is set to "7", and
            // that setText re-enters with one character and moves focus on. With no focused box
            // nothing is trimmed.
            int focused = firstFocusedIndex();
            if (focused != -1) {
                inputs.get(focused).setText(string.substring(string.length() - 1));
            }
        } else {
            // One character moves focus to the following box, or keeps it on the last box.
            focusNextItem();
        }
        // Reported after every non-empty change as well, so a partly filled row reports false.
        if (otpInputInterface != null) {
            otpInputInterface.onOTPFillChange(isFilled());
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acting only on ACTION_DOWN clears once per press; the whole box is cleared whatever the
        // cursor position, and that setText runs the empty branch of afterTextChanged.
        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL
                && v instanceof AnimatedEditTextViewNew) {
            ((AnimatedEditTextViewNew) v).setText("");
            focusPreviousItem();
            // Returning true consumes the delete so the box does not also handle it.
            return true;
        }
        // Every other key goes on to the box unchanged.
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v instanceof AnimatedEditTextViewNew) {
            AnimatedEditTextViewNew input = (AnimatedEditTextViewNew) v;
            // Puts the cursor after any digit, so a new digit is appended and afterTextChanged
            // keeps only that last digit.
            input.setSelection(input.getText() == null ? 0 : input.getText().length());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true marks the long press handled, so the view's own long-press action does
        // not run.
        onPaste();
        return true;
    }

    public void requestFocusAndShowKeyboard() {
        if (inputs.isEmpty()) return;
        View first = inputs.get(0);
        first.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard without forcing it; a missing service just skips
        // this step.
        if (imm != null) imm.showSoftInput(first, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Puts one digit of otp in each box; false while the boxes are not there yet. */
    public Boolean setOTP(String otp) {
        // Longer text is accepted and only its first six characters are used, e.g. "1234567" fills
        // "123456"; shorter text returns false and changes nothing. Digits are not checked here.
        if (!isAllViewAreInflated() || otp.length() < inputs.size()) return false;
        for (int i = 0; i < inputs.size(); i++) {
            // Each setText fires afterTextChanged with one character for that box.
            inputs.get(i).setText(String.valueOf(otp.charAt(i)));
        }
        return true;
    }

    /** The OTP typed so far, or "" while a box is empty. */
    public String getOTP() {
        // Partial input is never returned; it is "" until isFilled holds.
        return isFilled() ? appendAllInputs() : "";
    }

    public int getOtpLength() {
        // Counts characters typed across all boxes, e.g. boxes "1", "2" and four empty give 2; it
        // is 0 before inflation.
        return appendAllInputs().length();
    }

    public boolean isFilled() {
        if (!isAllViewAreInflated()) return false;
        for (AnimatedEditTextViewNew input : inputs) {
            // Each box must hold exactly one character after trimming, so a box holding only a
            // space counts as empty.
            if (input.getText() == null || input.getText().toString().trim().length() != 1) return false;
        }
        return true;
    }

    /**
     * Empty boxes add nothing, so gaps close up: "1", "", "3" gives "13".
     */
    public String appendAllInputs() {
        StringBuilder builder = new StringBuilder();
        for (AnimatedEditTextViewNew input : inputs) {
            builder.append(input.getText() == null ? "" : input.getText().toString());
        }
        return builder.toString();
    }

    public void clearAllFocus() {
        for (AnimatedEditTextViewNew input : inputs) {
            input.clearFocus();
        }
    }

    public void focusPreviousItem() {
        int focused = firstFocusedIndex();
        // Focus is cleared from every box first so that only the requested box holds it
        // afterwards.
        clearAllFocus();
        // From box i focus goes to i - 1; from the first box, or with no box focused (-1), it goes
        // to box 0. Requires the boxes to be inflated, since it indexes inputs directly.
        inputs.get(focused < 1 ? 0 : focused - 1).requestFocus();
    }

    public void focusNextItem() {
        int focused = firstFocusedIndex();
        clearAllFocus();
        // From the last box focus stays; with no box focused, -1 + 1 selects box 0.
        inputs.get(focused == inputs.size() - 1 ? focused : focused + 1).requestFocus();
    }

    private int firstFocusedIndex() {
        for (int i = 0; i < inputs.size(); i++) {
            if (inputs.get(i).hasFocus()) return i;
        }
        // -1 means no box has focus; callers either skip the work or let it land on box 0.
        return -1;
    }

    public boolean isAllViewAreInflated() {
        // True only once onFinishInflate has added all six boxes.
        return inputs.size() == OTP_LENGTH;
    }
}
