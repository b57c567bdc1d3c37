/*
 * Prepares a comment box: it attaches a text listener that shows the submit button only while the
 * input holds non-blank text, and loads the signed-in user's avatar into the given image view when
 * a user is present.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;

public class CommentHelper {
    public static void setup(Context context, EditText input, ImageButton submitBtn, ImageView avatar, PrivateUser privateUser) {
        // The listener is attached even when privateUser is null; the button's visibility is left
        // unchanged until the text first changes.
        setupInputListener(input, submitBtn);

        if (privateUser != null) {
            // With no user, the avatar view is not touched and keeps whatever image it already
            // had.
            ApplicationHelper.loadImage(context, privateUser.getAvatar(), avatar, null);
        }

    }

    public static void setupInputListener(EditText input, ImageButton submitBtn) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Trimming hides the button for whitespace-only input, e.g. "  " trims to length
                // 0. GONE also removes the button from the layout.
                if (charSequence.toString().trim().length() != 0) {
                    submitBtn.setVisibility(View.VISIBLE);
                } else {
                    submitBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
