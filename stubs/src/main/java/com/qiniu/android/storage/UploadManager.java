// Stand-in for the Qiniu upload SDK (com.qiniu.android.storage.UploadManager): the served SDK only
// talks to Qiniu's cloud. This one sends the file as a form upload (fields token, key, crc32, x:*,
// file) to the stand-in backend at Constant.BASE_HTTP + "/upload", which stores it under the given
// key (or one it computes when key is null) and answers JSON; the handler gets that key, the HTTP
// outcome and the JSON, on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.almetia.interview.user.base.Constant;
import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class UploadManager {

    private static final long SEGMENT = 8 * 1024;

    private final OkHttpClient client;
    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config, int threads) {
        this.client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
        this.executor = Executors.newFixedThreadPool(Math.max(1, threads));
    }

    public void put(final File file, final String key, final String token,
                    final UpCompletionHandler completionHandler, final UploadOptions options) {
        if (completionHandler == null) {
            throw new IllegalArgumentException("no UpCompletionHandler");
        }
        final UploadOptions opt = options != null ? options : new UploadOptions(null, null, false, null, null);
        if (file == null || !file.isFile()) {
            complete(completionHandler, key, new ResponseInfo(ResponseInfo.InvalidFile, "file does not exist: " + file), null);
            return;
        }
        if (token == null || token.isEmpty()) {
            complete(completionHandler, key, new ResponseInfo(ResponseInfo.InvalidToken, "no upload token"), null);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                upload(file, key, token, completionHandler, opt);
            }
        });
    }

    /**
     * Every file goes up as one multipart form post whatever its size, unlike the Qiniu SDK, which
     * switches to a chunked, resumable upload for files above its put threshold.
     */
    private void upload(File file, final String key, String token, UpCompletionHandler handler, UploadOptions opt) {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        form.addFormDataPart("token", token);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        for (Map.Entry<String, String> e : opt.params.entrySet()) {
            form.addFormDataPart(e.getKey(), e.getValue());
        }
        try {
            if (opt.checkCrc) {
                form.addFormDataPart("crc32", String.valueOf(crc32(file)));
            }
        } catch (IOException e) {
            complete(handler, key, new ResponseInfo(ResponseInfo.InvalidFile, e.toString()), null);
            return;
        }
        form.addFormDataPart("file", file.getName(), new FileBody(file, MediaType.parse(opt.mimeType), key, opt));
        Request request = new Request.Builder().url(Constant.BASE_HTTP + "/upload").post(form.build()).build();

        try (Response response = client.newCall(request).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            JSONObject json = null;
            String error = null;
            try {
                json = body.isEmpty() ? null : new JSONObject(body);
            } catch (JSONException e) {
                error = "answer is not JSON: " + body;
            }
            if (!response.isSuccessful()) {
                error = json != null && json.has("error") ? json.optString("error") : "HTTP " + response.code();
            }
            String storedKey = json != null && json.has("key") ? json.optString("key") : key;
            complete(handler, storedKey, new ResponseInfo(response.code(), error), json);
        } catch (CancelledException e) {
            complete(handler, key, new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user"), null);
        } catch (IOException e) {
            complete(handler, key, new ResponseInfo(ResponseInfo.NetworkError, e.toString()), null);
        }
    }

    private void complete(final UpCompletionHandler handler, final String key, final ResponseInfo info,
                          final JSONObject response) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, info, response);
            }
        });
    }

    private static long crc32(File file) throws IOException {
        CRC32 crc = new CRC32();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[(int) SEGMENT];
            int n;
            while ((n = in.read(buf)) > 0) {
                crc.update(buf, 0, n);
            }
        }
        return crc.getValue();
    }

    private static final class CancelledException extends IOException {
    }

    /** The file part: streams the file, reporting progress and honouring the cancellation signal. */
    private final class FileBody extends RequestBody {
        private final File file;
        private final MediaType type;
        private final String key;
        private final UploadOptions opt;

        FileBody(File file, MediaType type, String key, UploadOptions opt) {
            this.file = file;
            this.type = type;
            this.key = key;
            this.opt = opt;
        }

        @Override
        public MediaType contentType() {
            return type;
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = file.length();
            long sent = 0;
            try (Source source = Okio.source(file)) {
                long read;
                while ((read = source.read(sink.buffer(), SEGMENT)) != -1) {
                    sink.flush();
                    sent += read;
                    if (opt.cancellationSignal != null && opt.cancellationSignal.isCancelled()) {
                        throw new CancelledException();
                    }
                    if (opt.progressHandler != null && total > 0) {
                        final double percent = (double) sent / total;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                opt.progressHandler.progress(key, percent);
                            }
                        });
                    }
                }
            }
        }
    }
}
