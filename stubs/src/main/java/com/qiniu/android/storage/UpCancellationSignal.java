// Stand-in for the Qiniu upload SDK (com.qiniu.android.storage.UpCancellationSignal): asked while the
// file is sent whether the upload should stop (a parameter type of UploadOptions).
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
