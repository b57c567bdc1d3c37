package com.quadator.consumption.unacademyapp.helpers;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Stateless singleton Rx function, reused via INSTANCE. It returns the same list, as the
 * flatMapIterable step of DownloadHelper.resumeDownloadsWhichAreInEncrypting does.
 */
public final class DownloadHelperResumeFunction implements Function {
    public static final DownloadHelperResumeFunction INSTANCE = new DownloadHelperResumeFunction();

    private DownloadHelperResumeFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception{
        return (List) obj;
    }
}
