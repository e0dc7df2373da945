// Stand-in for the Qiniu upload SDK (com.qiniu.android.storage.UploadOptions): the options of one
// upload (extra form fields, MIME type, CRC check, progress and cancellation).
package com.qiniu.android.storage;

import java.util.HashMap;
import java.util.Map;

public final class UploadOptions {

    /** Extra form fields; only keys starting with "x:" are sent, as in the SDK. */
    final Map<String, String> params;
    final String mimeType;
    final boolean checkCrc;
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.params = filterParam(params);
        this.mimeType = mimeType == null || mimeType.isEmpty() ? "application/octet-stream" : mimeType;
        this.checkCrc = checkCrc;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }

    private static Map<String, String> filterParam(Map<String, String> params) {
        Map<String, String> ret = new HashMap<>();
        if (params == null) {
            return ret;
        }
        for (Map.Entry<String, String> i : params.entrySet()) {
            if (i.getKey().startsWith("x:") && i.getValue() != null && !i.getValue().isEmpty()) {
                ret.put(i.getKey(), i.getValue());
            }
        }
        return ret;
    }
}
