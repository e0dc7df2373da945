// Stand-in for the Qiniu upload SDK (com.qiniu.android.storage.UpCompletionHandler): told, on the
// main thread, how an upload ended.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    /**
     * @param key      the key the file was stored under
     * @param info     the HTTP outcome; info.isOK() on success
     * @param response the server's JSON answer, or null when there is none
     */
    void complete(String key, ResponseInfo info, JSONObject response);
}
