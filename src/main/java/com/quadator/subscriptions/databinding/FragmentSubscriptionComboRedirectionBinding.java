/*
 * Gives typed access to the combo redirection screen, whose root is a ConstraintLayout holding a
 * single header. inflate builds the view tree and passes it to bind. bind looks up the header by
 * id and either wraps both views in a new instance or throws, naming the missing id.
 */
package com.quadator.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.subscriptions.R;

public final class FragmentSubscriptionComboRedirectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnHeaderLayout header;

    private FragmentSubscriptionComboRedirectionBinding(@NonNull ConstraintLayout rootView, @NonNull UnHeaderLayout header) {
        this.rootView = rootView;
        this.header = header;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSubscriptionComboRedirectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand makes view the layout's
        // own root rather than parent, which bind needs; when attachToParent is true, parent must
        // be non-null.
        View view = inflater.inflate(R.layout.fragment_subscription_combo_redirection, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentSubscriptionComboRedirectionBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before the lookup so that after the break it still holds the id that was
        // not found; the label and the String below share a name, which Java allows.
        missingId: {
            id = R.id.header;
            UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            return new FragmentSubscriptionComboRedirectionBinding((ConstraintLayout) rootView, header);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
