/*
 * Wraps a row whose root is a ConstraintLayout and gives typed access to an ImageView and a
 * TextView inside it. bind looks up each child by resource id in turn. The first lookup that finds
 * nothing leaves the labeled block and throws, naming that id. The binding is built only when both
 * children are found.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;

public final class RowFeatureIntroBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgStart;

    @NonNull
    public final TextView tvTitle;

    private RowFeatureIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgStart,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgStart = imgStart;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowFeatureIntroBinding bind(@NonNull View view) {
        int id;
        // Breaking out of this block skips the return, so the code after it runs only on a failed
        // lookup, with id still set to the view that was missing.
        missingId: {
            id = R.id.img_start;
            ImageView imgStart = ViewBindings.findChildViewById(view, id);
            if (imgStart == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root itself is cast here, so a view that is not a ConstraintLayout throws
            // ClassCastException even when both children exist.
            return new RowFeatureIntroBinding((ConstraintLayout) view, imgStart, tvTitle);
        }
        // getResourceName expands the numeric id into its full resource name so the message is
        // readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
