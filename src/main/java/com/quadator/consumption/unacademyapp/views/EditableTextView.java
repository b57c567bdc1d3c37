/*
 * An EditText styled to read like plain text with an edit icon. Each constructor runs init, which
 * sets a Done action, text input, an icon at the right edge, no background and wrapping lines,
 * then clears focus. disableEditing switches the field off and removes the icon.
 */
package com.quadator.consumption.unacademyapp.views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.quadator.consumption.unacademyapp.R;

public class EditableTextView extends EditText {

    public EditableTextView(Context context) {
        super(context);
        init();
    }

    public EditableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init(){

        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setInputType(InputType.TYPE_CLASS_TEXT);
        setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_edit_green_500_18dp, 0);
        setBackground(null);
        // Turning off horizontal scrolling together with an unlimited line count lets long text
        // wrap onto new lines instead of scrolling sideways.
        setHorizontallyScrolling(false);
        setMaxLines(Integer.MAX_VALUE);
        setAfterEdit();
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The listener only turns the cursor on when focus arrives; nothing here hides
                    // it again when focus is lost.
                    setCursorVisible(true);
                }
            }
        });
    }

    public void setAfterEdit(){
        clearFocus();
    }

    public void disableEditing(){
        setEnabled(false);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

    }

}
