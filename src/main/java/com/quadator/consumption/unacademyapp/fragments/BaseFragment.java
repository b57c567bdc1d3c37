package com.quadator.consumption.unacademyapp.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quadator.consumption.unacademyapp.events.ReRenderEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseFragment extends Fragment {

    public boolean mIsRestoredFromBackstack = false;

    /**
     * The state this fragment was created with, kept for subclasses that restore their adapters
     * after onCreate (null on a first creation).
     */
    public Bundle savedInstanceState;

    /**
     * Returns false when there is no host activity or the host activity is finishing.
     */
    public boolean isConnectedToActivity() {
        if (getActivity() == null) return false;
        if (getActivity().isFinishing()) return false;
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mIsRestoredFromBackstack = false;
        this.savedInstanceState = savedInstanceState;

        // Paired with unregister in onDestroy, so events keep arriving between onDestroyView and
        // onDestroy, when no view exists.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // Override this method in other fragments. All data fetchers and views onCreateView
    // and other lifecycle methods should be called in this method
    @Subscribe
    public void onReRender(ReRenderEvent event) {

    }
}
