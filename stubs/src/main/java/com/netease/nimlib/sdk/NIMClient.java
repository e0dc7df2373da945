// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.NIMClient): NetEase's IM servers and app key
// cannot be had here. getService hands out the stand-in services of this package; only the
// sign-in service (AuthService) exists.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {

    /** NetEase response code for a wrong or missing account / token. */
    private static final int CODE_BAD_ACCOUNT = 302;

    private static final AuthService AUTH_SERVICE = new LocalAuthService();
    private static volatile String loggedInAccount;

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class) {
            return (T) AUTH_SERVICE;
        }
        throw new IllegalArgumentException("NetEase IM service absent in this build: " + clazz.getName());
    }

    /** LOGINED after a successful AuthService.login, UNLOGIN before it and after logout. */
    public static StatusCode getStatus() {
        return loggedInAccount == null ? StatusCode.UNLOGIN : StatusCode.LOGINED;
    }

    /**
     * Sign-in to the local stand-in IM: an account and token are accepted as given (no NetEase server
     * can check the token); a missing account or token is answered with 302.
     */
    private static final class LocalAuthService implements AuthService {

        @Override
        public AbortableFuture<LoginInfo> login(final LoginInfo info) {
            return new MainThreadFuture<LoginInfo>() {
                @Override
                void deliver(RequestCallback<LoginInfo> callback) {
                    if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
                        callback.onFailed(CODE_BAD_ACCOUNT);
                        return;
                    }
                    loggedInAccount = info.getAccount();
                    callback.onSuccess(info);
                }
            };
        }

        @Override
        public void logout() {
            loggedInAccount = null;
        }
    }

    /** Delivers its answer on the main thread once a callback is set, unless aborted first. */
    private abstract static class MainThreadFuture<T> implements AbortableFuture<T> {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private Runnable pending;
        private boolean done;

        abstract void deliver(RequestCallback<T> callback);

        @Override
        public synchronized void setCallback(final RequestCallback<T> callback) {
            if (callback == null || done) {
                return;
            }
            pending = new Runnable() {
                @Override
                public void run() {
                    synchronized (MainThreadFuture.this) {
                        if (done) {
                            return;
                        }
                        done = true;
                    }
                    try {
                        deliver(callback);
                    } catch (RuntimeException e) {
                        callback.onException(e);
                    }
                }
            };
            handler.post(pending);
        }

        @Override
        public synchronized boolean abort() {
            if (done) {
                return false;
            }
            done = true;
            if (pending != null) {
                handler.removeCallbacks(pending);
            }
            return true;
        }
    }
}
