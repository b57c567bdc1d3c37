/*
 * Binds a LinearLayout-rooted layout to its two text views, title and subtext, through the static
 * bind method. bind throws a NullPointerException naming the first id it cannot find.
 */
package com.quadator.store.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.store.R;

public final class StoreCentreBtnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView subtext;

    @NonNull
    public final TextView title;

    private StoreCentreBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView subtext,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.subtext = subtext;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreCentreBtnBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the error path can name it; subtext is checked first, so
        // if both views are missing the message names subtext.
        int id;
        missingId: {
            id = R.id.subtext;
            TextView subtext = ViewBindings.findChildViewById(rootView, id);
            if (subtext == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only once both lookups succeed; the root must be a LinearLayout for this
            // cast to hold.
            return new StoreCentreBtnBinding((LinearLayout) rootView, subtext, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
