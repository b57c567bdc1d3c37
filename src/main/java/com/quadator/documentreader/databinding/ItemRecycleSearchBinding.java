/*
 * Binds the item_recycle_search row layout, a LinearLayout holding a divider and a text view, to
 * typed fields. inflate inflates the row, adds it to the parent only when asked, and passes the
 * root to bind. bind looks up both children by id and throws with the name of the first one
 * missing.
 */
package com.quadator.documentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.documentreader.R;

public final class ItemRecycleSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final UnDivider divider;

    @NonNull
    public final AppCompatTextView text;

    private ItemRecycleSearchBinding(@NonNull LinearLayout rootView, @NonNull UnDivider divider,
            @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.divider = divider;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecycleSearchBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is false so the row root comes back unattached; a parent is still passed so its
        // layout parameters are resolved against that parent.
        View root = inflater.inflate(R.layout.item_recycle_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecycleSearchBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        missingId: {
            id = R.id.divider;
            UnDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root is cast to LinearLayout unchecked, so a row layout with any other root type
            // throws ClassCastException after both lookups succeed.
            return new ItemRecycleSearchBinding((LinearLayout) rootView, divider, text);
        }
        // When the divider is missing, the text view is never looked up and the message names
        // R.id.divider; when only the text is missing, it names R.id.text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
