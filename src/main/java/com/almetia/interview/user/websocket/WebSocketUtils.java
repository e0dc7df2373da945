/*
 * Keeps one shared OkHttp WebSocket to Constant.wsUrl and opens it only when a non-empty message
 * is sent. Messages sent before the socket is open wait in pendingMessages and go out in order in
 * onOpen, and replies reach the listener on the main thread. webSocket, isConnected and
 * pendingMessages are guarded by the instance lock, and every callback first checks that its
 * socket is still the current one, so a closed or replaced socket changes no state and delivers no
 * replies.
 */
package com.almetia.interview.user.websocket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.almetia.interview.user.base.Constant;
import com.almetia.interview.user.utils.L;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 面试消息的 WebSocket（Constant.wsUrl）。
 * getInstance(context, json)：未连接时先连接，连上后发送 json；收到的回复交给监听；
 * getInstance(context, "") 只取实例；stopConnect() 断开连接
 */
public class WebSocketUtils {
    private static WebSocketUtils instance;

    private final OkHttpClient okHttpClient;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WebSocket webSocket;
    private boolean isConnected = false;
    /**
     * 连接建立前要发送的消息
     */
    private final List<String> pendingMessages = new ArrayList<>();
    private WebSocketInitCallBackListener webSocketInitCallBackListener;

    private WebSocketUtils() {
        // A read timeout of 0 means no timeout, so an idle connection waiting for the server's
        // next message is not dropped.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * A null or empty message only returns the instance and opens no connection.
     */
    public static synchronized WebSocketUtils getInstance(Context context, String message) {
        if (instance == null) {
            instance = new WebSocketUtils();
        }
        if (!TextUtils.isEmpty(message)) {
            instance.sendMessage(message);
        }
        return instance;
    }

    public WebSocketUtils setWebSocketInitCallBackListener(WebSocketInitCallBackListener listener) {
        this.webSocketInitCallBackListener = listener;
        return this;
    }

    /**
     * With no socket, the message is queued and a connection is started. While a socket is
     * connecting, the message is only queued. Once connected, it is sent at once.
     */
    private synchronized void sendMessage(String message) {
        if (webSocket != null && isConnected) {
            webSocket.send(message);
        } else {
            pendingMessages.add(message);
            if (webSocket == null) {
                connect();
            }
        }
    }

    /**
     * newWebSocket returns at once and connects in the background. Its callback onOpen waits for
     * the lock that sendMessage still holds, so webSocket is already assigned when onOpen compares
     * it.
     */
    private void connect() {
        Request request = new Request.Builder().url(Constant.wsUrl).build();
        webSocket = okHttpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                synchronized (WebSocketUtils.this) {
                    if (ws != webSocket) {
                        return;
                    }
                    isConnected = true;
                    // The queue is sent in the order the messages arrived, before any later
                    // sendMessage can send directly.
                    for (String msg : pendingMessages) {
                        ws.send(msg);
                    }
                    pendingMessages.clear();
                }
            }

            @Override
            public void onMessage(WebSocket ws, final String text) {
                L.e("WebSocket收到：" + text);
                handler.post(() -> {
                    // 已断开或已换新连接：旧连接迟到的回复不再交给监听（否则会断开新连接）
                    synchronized (WebSocketUtils.this) {
                        if (ws != webSocket) {
                            return;
                        }
                    }
                    if (webSocketInitCallBackListener != null) {
                        webSocketInitCallBackListener.ParamsListener(text);
                    }
                });
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                // Answers the server's close with the normal code 1000 to finish the close
                // handshake; onClosed follows.
                ws.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                reset(ws);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                L.e("WebSocket连接失败：" + t.getMessage());
                // Queued messages are dropped with no retry; the next sendMessage opens a new
                // connection.
                reset(ws);
            }
        });
    }

    private synchronized void reset(WebSocket ws) {
        if (ws == webSocket) {
            webSocket = null;
            isConnected = false;
            pendingMessages.clear();
        }
    }

    /**
     * 断开连接
     */
    public synchronized void stopConnect() {
        if (webSocket != null) {
            webSocket.close(1000, "stop");
            // The reference is cleared at once, so callbacks still arriving from the closing
            // socket fail the ws == webSocket checks and are ignored.
            webSocket = null;
        }
        isConnected = false;
        pendingMessages.clear();
    }

    /**
     * ParamsListener is called on the main thread with the raw reply text.
     */
    public interface WebSocketInitCallBackListener {
        void ParamsListener(String params);
    }
}
