package com.quadator.consumption.messagingModule.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.quadator.consumption.oldNetworkingModule.utils.MyErrorHandler;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the messaging screens. Subscriptions added here are disposed when the fragment is
 * destroyed. Errors that MyErrorHandler maps to Err are shown as a toast; others are dropped.
 */
public class BaseMessageFragment extends Fragment {

    private final CompositeDisposable disposables = new CompositeDisposable();

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected void handleError(Throwable e) {
        handleError(e, getContext());
    }

    public static void handleError(Throwable e, Context context) {
        if (context == null) return;
        Exception customException = MyErrorHandler.processThrowable(e);
        if (customException instanceof MyErrorHandler.Err) {
            Toast.makeText(context, ((MyErrorHandler.Err) customException).message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
