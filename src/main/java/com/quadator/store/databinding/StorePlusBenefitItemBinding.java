/*
 * Binds a LinearLayout-rooted row to its single title text view, which bind finds by id. bind
 * throws a NullPointerException naming the id when the view is not there.
 */
package com.quadator.store.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.store.R;

public final class StorePlusBenefitItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView plusDetailTitle;

    private StorePlusBenefitItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView plusDetailTitle) {
        this.rootView = rootView;
        this.plusDetailTitle = plusDetailTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StorePlusBenefitItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.plus_detail_title;
            // Searches rootView's children for plus_detail_title; a null result jumps past the
            // return to the error path.
            TextView plusDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (plusDetailTitle == null) {
                break missingId;
            }

            return new StorePlusBenefitItemBinding((LinearLayout) rootView, plusDetailTitle);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
