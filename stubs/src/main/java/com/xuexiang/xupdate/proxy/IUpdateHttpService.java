// Stand-in for XUpdate (com.xuexiang.xupdate.proxy.IUpdateHttpService), which is not served: the
// download contract that the app's own OKHttpUpdateHttpService implements with OkHttp.
package com.xuexiang.xupdate.proxy;

import java.io.File;

public interface IUpdateHttpService {

    /**
     * Downloads url into the file fileName under the directory path, reporting through callback.
     */
    void download(String url, String path, String fileName, DownloadCallback callback);

    interface DownloadCallback {

        void onStart();

        /** progress is the fraction done, 0..1; total is the file size in bytes. */
        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
