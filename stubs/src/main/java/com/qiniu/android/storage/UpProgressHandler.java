// Stand-in for the Qiniu upload SDK (com.qiniu.android.storage.UpProgressHandler): told, on the main
// thread, the fraction of the file sent so far.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
