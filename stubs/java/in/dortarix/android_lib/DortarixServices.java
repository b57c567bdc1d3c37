// Stand-in for in.dortarix.android_lib.DortarixServices of the (renamed) Juspay SDK, absent from the
// copy: the host's settings for the SDK's web UI and the start of that UI. The web engine is not
// part of this build, so start() gives no UI (null) and reset() only forgets the started state.
package in.dortarix.android_lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import in.dortarix.mystique.DynamicUI;

public abstract class DortarixServices {
    private boolean started;

    public abstract boolean sdkDebuggable();

    public abstract boolean shouldUseLocalAssets();

    public abstract FrameLayout useContainer();

    public abstract String[] whiteListedURLs();

    public DynamicUI start(Activity activity, Bundle bundle, String sdkName, String sdkVersion) {
        started = true;
        return null;
    }

    public void reset() {
        started = false;
    }
}
