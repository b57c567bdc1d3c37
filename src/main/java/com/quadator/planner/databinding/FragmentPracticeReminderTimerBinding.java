/*
 * Wraps the practice reminder timer layout: its root plus the loader, subtitle, timer and title
 * views, fixed once built. inflate creates the view tree and forwards it to bind. bind checks the
 * four children in turn and either returns the holder or throws for the first absent id.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.timerview.TimerView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.planner.R;

public final class FragmentPracticeReminderTimerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnHorizontalLoader loader;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final TimerView timer;

    @NonNull
    public final AppCompatTextView title;

    private FragmentPracticeReminderTimerBinding(@NonNull ConstraintLayout rootView, @NonNull UnHorizontalLoader loader, @NonNull AppCompatTextView subtitle, @NonNull TimerView timer, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.loader = loader;
        this.subtitle = subtitle;
        this.timer = timer;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing parent with attachToRoot false lets parent shape the root's layout params without
     * adding it; the manual addView follows, so parent must be non-null when attachToParent is
     * true.
     */
    @NonNull
    public static FragmentPracticeReminderTimerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_practice_reminder_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPracticeReminderTimerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single error exit: any null lookup breaks here, skipping
        // construction and falling through to the throw.
        missingId: {
            id = R.id.loader;
            UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.timer;
            TimerView timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FragmentPracticeReminderTimerBinding((ConstraintLayout) rootView, loader,
                    subtitle, timer, title);
        }
        // getResourceName turns the numeric id into a name in the form package:id/timer, which
        // keeps the message readable; it throws Resources.NotFoundException if the id is unknown
        // to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
