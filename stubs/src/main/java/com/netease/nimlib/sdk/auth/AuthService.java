// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.auth.AuthService): sign-in and sign-out of
// the stand-in IM (see NIMClient).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {

    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
