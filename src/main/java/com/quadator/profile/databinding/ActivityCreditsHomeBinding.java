/*
 * Binds the credits home screen layout, whose root is a ConstraintLayout, to an object holding
 * that root and its FragmentContainerView. The one-argument inflate delegates with no parent. The
 * three-argument form inflates R.layout.activity_credits_home, attaches it only on request, and
 * hands it to bind, which returns an instance or throws if nav_host_fragment is absent.
 */
package com.quadator.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.profile.R;

public final class ActivityCreditsHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView navHostFragment;

    private ActivityCreditsHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreditsHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives an unattached view, which suits callers that attach the root themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreditsHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_credits_home, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since attachToParent alone decides whether addView is
            // called.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreditsHomeBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the throw below; a successful one returns
        // from inside it.
        missingId: {
            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            // The root passed to bind must be a ConstraintLayout, or this cast throws a
            // ClassCastException.
            return new ActivityCreditsHomeBinding((ConstraintLayout) rootView, navHostFragment);
        }
        // Only nav_host_fragment is looked up, so this message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
