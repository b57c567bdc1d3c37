/*
 * Runs six single-character input boxes as one code entry field, and must be inflated with
 * children whose ids are input_1 to input_6, since onFinishInflate looks them up and wires them.
 * Typing one character moves focus to the next box. Deleting in an empty box moves focus back one
 * box. Pasting a six-digit code fills every box. Each text change in any box reports to the
 * registered OTPInputInterface whether all six boxes now hold exactly one non-space character, and
 * getOTP joins them in box order.
 */
package com.quadator.consumption.unacademyapp.views;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quadator.consumption.unacademyapp.R;

import java.util.ArrayList;

public class OTPInputLayout extends LinearLayout {

    public AnimatedEditTextView input1;
    public AnimatedEditTextView input2;
    public AnimatedEditTextView input3;
    public AnimatedEditTextView input4;
    public AnimatedEditTextView input5;
    public AnimatedEditTextView input6;
    /**
     * Stays null until setOtpInputInterface is called; updateOTPListeners skips the callback while
     * it is null.
     */
    public OTPInputInterface otpInputInterface;

    public void setOtpInputInterface(OTPInputInterface otpInputInterface) {
        this.otpInputInterface = otpInputInterface;
    }

    public OTPInputLayout(Context context) {
        super(context);
    }

    public OTPInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OTPInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // A second delete on an empty input moves focus back to the previous input.
    public final void setOnKeyListener(final EditText input, final EditText previousInput) {
        input.setOnKeyListener(new OnKeyListener() {
            // Each box gets its own listener, so this counter is per box. A value of 1 means the
            // last delete left this box empty.
            int delCount = 0;

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Example with the box holding "5": the delete key down has length 1, so the count
                // resets to 0 and the system removes the digit. The key up sees the box empty with
                // count 0, so the third branch sets count 1. The next delete key down on the empty
                // box matches no branch. Its key up matches the second branch and moves focus
                // back.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && input.getText().length() > 0) {
                    // The key down clears a digit before the key up arrives, so this delete counts as the first.
                    delCount = 0;
                } else if (keyCode == KeyEvent.KEYCODE_DEL && delCount == 1 && input.getText().length() == 0 && event.getAction() != KeyEvent.ACTION_DOWN) {
                    delCount = 0;
                    previousInput.requestFocus();
                    // Consuming the key up stops the field from handling this delete itself.
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() != KeyEvent.ACTION_DOWN) {
                    delCount = 1;
                    // Clearing fires the text watcher, so the interface is told the code is no
                    // longer complete.
                    input.setText("");
                }
                // Returning false lets the field process the key as usual.
                return false;
            }
        });
    }

    public final void setTextWatcherForInput(final EditText input, final EditText nextInput) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Focus advances only when the box holds exactly one character.
                if (s.length() == 1) {
                    // The last box passes null, so focus stays on it.
                    if (nextInput != null) {
                        nextInput.requestFocus();
                    }
                }
                // This runs on every change, including clears, so the callback reports both
                // filling and emptying.
                updateOTPListeners();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        input1 = findViewById(R.id.input_1);
        input2 = findViewById(R.id.input_2);
        input3 = findViewById(R.id.input_3);
        input4 = findViewById(R.id.input_4);
        input5 = findViewById(R.id.input_5);
        input6 = findViewById(R.id.input_6);

        // Focus starts at the first box, so typing begins there.
        input1.requestFocus();

        // The first box gets no key listener because it has no earlier box to return to.
        setOnKeyListener(input2, input1);
        setOnKeyListener(input3, input2);
        setOnKeyListener(input4, input3);
        setOnKeyListener(input5, input4);
        setOnKeyListener(input6, input5);

        setTextWatcherForInput(input1, input2);
        setTextWatcherForInput(input2, input3);
        setTextWatcherForInput(input3, input4);
        setTextWatcherForInput(input4, input5);
        setTextWatcherForInput(input5, input6);
        setTextWatcherForInput(input6, null);

        setupCopyPasteListener(input1);
        setupCopyPasteListener(input2);
        setupCopyPasteListener(input3);
        setupCopyPasteListener(input4);
        setupCopyPasteListener(input5);
        setupCopyPasteListener(input6);
    }

    private void setupCopyPasteListener(AnimatedEditTextView input) {
        input.setOnCutCopyPasteListener(new AnimatedEditTextView.OnCutCopyPasteListener() {
            @Override
            public void onCut() {

            }

            @Override
            public void onCopy() {

            }

            @Override
            public void onPaste() {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                CharSequence clipText = clipboard.getText();
                // An empty clipboard becomes an empty string, which fails the six-digit match
                // below.
                String pasteData = clipText == null ? "" : clipText.toString();
                // Only a six digit code fills all inputs at once.
                if (pasteData.matches("\\b\\d{6}\\b")) {
                    // Each setText inside setOTP fires that box's watcher, so the last one reports
                    // the full state to the interface.
                    setOTP(pasteData);
                }
            }
        });
    }

    public final void updateOTPListeners() {
        if (otpInputInterface != null) {
            otpInputInterface.onOTPFillChange(checkIfAllInputsAreFilled());
        }
    }

    public final boolean checkIfAllInputsAreFilled() {
        ArrayList<EditText> input_array = new ArrayList<>();
        input_array.add(input1);
        input_array.add(input2);
        input_array.add(input3);
        input_array.add(input4);
        input_array.add(input5);
        input_array.add(input6);

        for (int i = 0; i < input_array.size(); i++) {
            // Trimming makes a lone space count as empty, and any length other than 1, such as
            // "12", counts as unfilled.
            if (input_array.get(i).getText().toString().trim().length() != 1) {
                return false;
            }
        }

        return true;
    }

    public final String appendAllInputs() {
        return input1.getText().toString() + input2.getText().toString() + input3.getText().toString() + input4.getText().toString() + input5.getText().toString() + input6.getText().toString();
    }

    @SuppressLint("SetTextI18n")
    public Boolean setOTP(String pasteData) {
        if (input1 != null && input2 != null && input3 != null && input4 != null) {
            // The string must have at least six characters, or charAt throws
            // StringIndexOutOfBoundsException. Adding "" turns the char into a String.
            input1.setText("" + pasteData.charAt(0));
            input2.setText("" + pasteData.charAt(1));
            input3.setText("" + pasteData.charAt(2));
            input4.setText("" + pasteData.charAt(3));
            input5.setText("" + pasteData.charAt(4));
            input6.setText("" + pasteData.charAt(5));
            return true;
        }
        return false;
    }

    public String getOTP() {
        // Returns null unless all six boxes are filled, so callers get either a full code or
        // nothing.
        if (checkIfAllInputsAreFilled()) {
            return appendAllInputs();
        }
        return null;
    }

    public Boolean clearOTP() {
        if (input1 != null && input2 != null && input3 != null && input4 != null) {
            // Each clear fires the box's watcher, which reports an unfilled state to the
            // interface.
            input1.setText("");
            input2.setText("");
            input3.setText("");
            input4.setText("");
            input5.setText("");
            input6.setText("");
        }
        return false;
    }

    /**
     * Receives true when all six boxes hold one non-space character, and false after any change
     * that leaves a box empty or invalid.
     */
    public interface OTPInputInterface {
        public void onOTPFillChange(boolean isFilled);
    }

}
