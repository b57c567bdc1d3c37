/*
 * A Fragment handed to the Google Pay client as its launch host. Every activity launch is
 * redirected to the fragment hooks in BridgeComponents, and getContext returns the bridge's
 * context, so starting an activity does not depend on this fragment being attached.
 */
package in.dortarix.hypergpay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.dortarix.hyper.core.BridgeComponents;

class GPayFragment extends Fragment {
    @NonNull
    private final BridgeComponents bridgeComponents;

    public GPayFragment(@NonNull BridgeComponents bridgeComponents) {
        this.bridgeComponents = bridgeComponents;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        bridgeComponents.getFragmentHooks().startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void startActivity(Intent intent) {
        // A plain launch is forwarded as a launch for result with request code -1, which the
        // platform treats as expecting no result.
        bridgeComponents.getFragmentHooks().startActivityForResult(intent, -1, null);
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        bridgeComponents.getFragmentHooks().startActivityForResult(intent, -1, options);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        bridgeComponents.getFragmentHooks().startActivityForResult(intent, requestCode, null);
    }

    @Override
    public Context getContext() {
        return bridgeComponents.getContext();
    }
}
