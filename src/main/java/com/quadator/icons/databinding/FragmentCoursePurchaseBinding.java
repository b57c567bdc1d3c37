/*
 * Holds the views of the fragment_course_purchase layout: its LinearLayout root and the
 * IconsButton with id btn_cta. inflate creates the tree and forwards it to bind, which throws with
 * the id's resource name if the button is absent.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;
import com.quadator.icons.util.IconsButton;

public final class FragmentCoursePurchaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IconsButton btnCta;

    @NonNull
    public final LinearLayout rootLayout;

    private FragmentCoursePurchaseBinding(@NonNull LinearLayout rootView,
            @NonNull IconsButton btnCta, @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.btnCta = btnCta;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCoursePurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and calling addView afterwards has the same effect as
        // letting the inflater attach, and it needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_course_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCoursePurchaseBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.btn_cta;
            IconsButton btnCta = ViewBindings.findChildViewById(rootView, id);
            if (btnCta == null) {
                break missingId;
            }

            // rootLayout is the root itself, not a looked-up child. ViewBindings.findChildViewById
            // searches only below the given view, so the root's own id is taken by casting, and
            // rootView and rootLayout refer to the same object.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new FragmentCoursePurchaseBinding((LinearLayout) rootView, btnCta, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
