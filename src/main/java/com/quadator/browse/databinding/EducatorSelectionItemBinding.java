/*
 * Binds an educator selection row that has already been inflated. The row is a ConstraintLayout
 * root holding an avatar, a toggle and three text views. bind looks up the five children by id in
 * a fixed nested order and creates the binding only when every one is present. The first missing
 * child stops the chain, and its resource name goes into a NullPointerException. There is no
 * inflate method, so the row's view must come from elsewhere.
 */
package com.quadator.browse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.browse.R;
import com.quadator.designsystem.platform.educator.UnEducatorAvatar;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

public final class EducatorSelectionItemBinding implements ViewBinding {
    @NonNull
    public final UnEducatorAvatar avatar;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final UnToggleView toggleView;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvSubtext;
    @NonNull
    public final TextView tvText;

    private EducatorSelectionItemBinding(@NonNull ConstraintLayout rootView, @NonNull UnEducatorAvatar avatar, @NonNull UnToggleView toggleView, @NonNull TextView tvHeader, @NonNull TextView tvSubtext, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.toggleView = toggleView;
        this.tvHeader = tvHeader;
        this.tvSubtext = tvSubtext;
        this.tvText = tvText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EducatorSelectionItemBinding bind(@NonNull View rootView) {
        // The order is avatar, toggle_view, tv_header, tv_subtext, tv_text. viewId is updated
        // before each lookup, so after a failure it names the child that was absent.
        int viewId = R.id.avatar;
        UnEducatorAvatar unEducatorAvatar = (UnEducatorAvatar) ViewBindings.findChildViewById(rootView, viewId);
        if (unEducatorAvatar != null) {
            viewId = R.id.toggle_view;
            UnToggleView unToggleView = (UnToggleView) ViewBindings.findChildViewById(rootView, viewId);
            if (unToggleView != null) {
                viewId = R.id.tv_header;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                // The three text views are told apart only by id, so swapping ids in the layout
                // would silently swap which field shows which text.
                if (textView != null) {
                    viewId = R.id.tv_subtext;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (textView2 != null) {
                        viewId = R.id.tv_text;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                        // Example: if the first four children are found but tv_text is missing,
                        // this test fails with viewId equal to R.id.tv_text.
                        if (textView3 != null) {
                            // Arguments follow the constructor order: root, avatar, toggle,
                            // header, subtext, text. The root cast throws ClassCastException if
                            // the row's root is not a ConstraintLayout.
                            return new EducatorSelectionItemBinding((ConstraintLayout) rootView, unEducatorAvatar, unToggleView, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. It converts the last tried id into its resource name
        // for the message.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
