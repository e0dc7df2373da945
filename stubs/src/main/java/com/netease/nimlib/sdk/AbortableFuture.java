// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.AbortableFuture): a request that can still
// be called off before its answer is delivered.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    /** @return true when the answer had not been delivered yet and now never will be */
    boolean abort();
}
