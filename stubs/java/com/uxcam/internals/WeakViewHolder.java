// Stand-in for com.uxcam.internals.WeakViewHolder of the UXCam SDK (not served by any registry): a
// view to hide on captured frames, held weakly.
package com.uxcam.internals;

import java.lang.ref.WeakReference;

public final class WeakViewHolder {
    public WeakReference viewRef;
    public boolean hidden;
}
