/*
 * Implements the update library's download hook. download enqueues one OkHttp GET, streams the
 * body into path/fileName on OkHttp's worker thread, and forwards progress and the outcome through
 * a main-looper Handler. Only onStart, and onError for a malformed URL, run on the caller's
 * thread, before anything is enqueued.
 */
package com.almetia.interview.user.http;

import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本更新的下载服务：用 OkHttp 把安装包下载到 path/fileName，
 * 开始、进度、成功、失败都在主线程回调
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {
    private final OkHttpClient okHttpClient;
    /**
     * Bound to the main looper, so every posted callback runs on the UI thread whatever thread
     * posts it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public OKHttpUpdateHttpService() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    @Override
    public void download(String url, final String path, final String fileName, final DownloadCallback callback) {
        callback.onStart();
        Request request;
        try {
            // OkHttp throws IllegalArgumentException here for a URL it cannot parse, such as one
            // with an unsupported scheme.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            // 地址不合法
            callback.onError(e);
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // For a non-2xx status, the response is closed to free its connection and the code
                // goes into the error message, for example 下载失败：404.
                if (!response.isSuccessful()) {
                    final IOException e = new IOException("下载失败：" + response.code());
                    response.close();
                    handler.post(() -> callback.onError(e));
                    return;
                }
                ResponseBody body = response.body();
                // This is -1 when the server sends no length; the total > 0 test below then skips
                // progress, so only success or error is reported.
                final long total = body.contentLength();
                File dir = new File(path);
                if (!dir.exists()) {
                    // If the directory cannot be made, opening the file below throws
                    // FileNotFoundException, an IOException, which ends in onError.
                    dir.mkdirs();
                }
                final File file = new File(dir, fileName);
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long sum = 0;
                    int len;
                    int lastPercent = -1;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Example: a total of 2,000,000 and a sum of 900,000 give 0.45 and a
                            // percent of 45; the int cast truncates, so 44.9% counts as 44.
                            final float progress = sum * 1f / total;
                            int percent = (int) (progress * 100);
                            // 每变化 1% 回调一次
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                // There is at most one post per distinct percent from 0 to 100, so
                                // even a large file makes about 101 UI posts rather than one per 8
                                // KB chunk.
                                handler.post(() -> callback.onProgress(progress, total));
                            }
                        }
                    }
                    out.flush();
                } catch (final IOException e) {
                    handler.post(() -> callback.onError(e));
                    return;
                } finally {
                    // Runs on both the success path and the IOException path, before the catch's
                    // return takes effect.
                    response.close();
                }
                // Reached only when the copy finished without an IOException, after the file
                // stream is closed.
                handler.post(() -> callback.onSuccess(file));
            }
        });
    }
}
