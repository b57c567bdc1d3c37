// Stand-in for com.obromex.multisim.util.Logger of the (renamed) Truecaller multi-SIM library (not
// served by any registry): error logging through the library's MultisimTLog.
package com.obromex.multisim.util;

import com.obromex.multisim.utils.MultisimTLog;

public final class Logger {
    private Logger() {
    }

    public static void error(String message, Throwable throwable) {
        MultisimTLog.e(message, throwable);
    }
}
