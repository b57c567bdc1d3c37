package com.quadator.consumption.unacademyapp.helpers;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Stateless singleton Rx function, reused via INSTANCE. It hands the list to
 * DownloadHelper._lambda$resumeDownloadsWhichAreInEncrypting$15 and returns the same list.
 */
public final class DownloadHelperResumeFunction implements Function {
    public static final DownloadHelperResumeFunction INSTANCE = new DownloadHelperResumeFunction();

    private DownloadHelperResumeFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception{
        List it = (List) obj;
        DownloadHelper._lambda$resumeDownloadsWhichAreInEncrypting$15(it);
        return it;
    }
}
