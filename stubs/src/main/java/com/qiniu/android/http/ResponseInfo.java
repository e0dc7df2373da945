// Stand-in for the Qiniu upload SDK (com.qiniu.android.http.ResponseInfo): the outcome of one upload
// to the stand-in backend (HTTP status, or a negative code when no answer was had).
package com.qiniu.android.http;

public final class ResponseInfo {

    public static final int Cancelled = -2;
    public static final int InvalidFile = -3;
    public static final int InvalidToken = -5;
    public static final int NetworkError = -1;

    public final int statusCode;
    /** Why the upload failed, or null. */
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", error:" + error + "}";
    }
}
