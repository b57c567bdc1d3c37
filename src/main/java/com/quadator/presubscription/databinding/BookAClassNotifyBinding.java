/*
 * Binds a LinearLayout whose root doubles as the container, plus one info text child. Only bind is
 * offered, so the caller supplies an existing view; the root is cast first, and the text is then
 * found by id or reported as missing.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class BookAClassNotifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView infoText;

    private BookAClassNotifyBinding(@NonNull LinearLayout rootView,
                                    @NonNull LinearLayout container,
                                    @NonNull AppCompatTextView infoText) {
        this.rootView = rootView;
        this.container = container;
        this.infoText = infoText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookAClassNotifyBinding bind(@NonNull View rootView) {
        // The root is the container, so the same object fills both fields; this cast runs before
        // any lookup, so a root of the wrong type fails with ClassCastException even if info_text
        // exists.
        LinearLayout container = (LinearLayout) rootView;

        int id;
        missingId: {
            // This is the only required child; if it is missing, the labeled block exits and the
            // exception names info_text.
            id = R.id.info_text;
            AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            return new BookAClassNotifyBinding((LinearLayout) rootView, container, infoText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
