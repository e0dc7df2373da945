// Stand-in for the app's server: one MockWebServer port serving the form-POST API
// ("/?s=Service.Action"), the WebSocket at /ws, images under /img/, uploads (Qiniu stand-in) at /upload,
// article pages at /page/?id=N, shared links at /share, and the update APK under /apk/.
// All answers are computed by Store from the request and the state seeded from seed.json.
package backend;

import com.google.gson.JsonObject;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class Backend implements AutoCloseable {

    /** Kept so the level set on it stays (MockWebServer logs every request at INFO). */
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer server = new MockWebServer();
    private final String url;
    private final Store store;
    private final Map<String, byte[]> generatedImages = new HashMap<>();
    private byte[] apk;

    private Backend(int port) throws IOException {
        SERVER_LOG.setLevel(Level.WARNING);
        System.setProperty("java.awt.headless", "true");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return route(request);
                } catch (Store.Refusal e) {
                    return json(e.code == 401 ? 401 : 400, Store.result(e.code, e.getMessage()));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return json(500, Store.result(500, "服务器内部错误：" + e));
                }
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        url = "http://127.0.0.1:" + server.getPort();
        store = new Store(url);
    }

    /** Starts on the port (0 = a free port of 127.0.0.1). */
    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend could not start on port " + port, e);
        }
    }

    /** Base address, e.g. "http://127.0.0.1:41234" (no trailing slash). */
    public String url() {
        return url;
    }

    /** The last SMS code sent to the phone, or null. */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    /** The WebSocket messages the app sent so far, oldest first, as JSON texts. */
    public java.util.List<String> socketMessages() {
        return store.socketMessages();
    }

    /** How many HTTP requests the app has made so far. */
    public int requestCount() {
        return server.getRequestCount();
    }

    @Override
    public void close() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Backend backend = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::close));
        System.out.println("Stand-in backend listening at " + backend.url());
        System.out.println("  API      POST " + backend.url() + "/?s=Service.Action");
        System.out.println("  WebSocket     " + "ws" + backend.url().substring(4) + "/ws");
        System.out.println("  app setting   -Dapp.backend=" + backend.url());
        System.out.println("  seeded user   13800138000 / 123456 (SMS codes are printed below as they are sent)");
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ routing

    private MockResponse route(RecordedRequest request) {
        HttpUrl requestUrl = request.getRequestUrl();
        String path = requestUrl == null ? "/" : requestUrl.encodedPath();
        if (path.equals("/ws")) {
            return webSocket(request);
        }
        if (path.startsWith("/img/")) {
            return image(decode(path.substring(5)));
        }
        if (path.equals("/upload") || path.equals("/upload/")) {
            return upload(request);
        }
        if (path.startsWith("/apk/") && path.endsWith(".apk")) {
            byte[] bytes = apk();
            return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                    .setBody(new Buffer().write(bytes));
        }
        if (path.equals("/page") || path.equals("/page/")) {
            return page(requestUrl.queryParameter("id"));
        }
        if (path.equals("/share") || path.equals("/share/")) {
            return share(requestUrl.queryParameter("type"), requestUrl.queryParameter("id"));
        }
        if (path.equals("/") || path.equals("/index.php")) {
            return api(request, requestUrl);
        }
        return text(404, "text/plain", "not found: " + path);
    }

    /**
     * "/?s=User_Login.Login/", "/?s=App.Terminal_Menu.List", "/?s=App_User_Message_MessageRecordView/" or a
     * "service" form field all name one action, matched without the App prefix and case-insensitively.
     */
    static String actionName(String s) {
        String a = s.trim();
        while (a.endsWith("/")) {
            a = a.substring(0, a.length() - 1);
        }
        if (a.startsWith("App.") || a.startsWith("App_")) {
            a = a.substring(4);
        }
        if (!a.contains(".")) {
            int cut = a.lastIndexOf('_');
            if (cut > 0) {
                a = a.substring(0, cut) + "." + a.substring(cut + 1);
            }
        }
        return a.toLowerCase(Locale.ROOT);
    }

    private MockResponse api(RecordedRequest request, HttpUrl requestUrl) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String name : requestUrl.queryParameterNames()) {
            form.put(name, requestUrl.queryParameter(name));
        }
        String type = request.getHeader("Content-Type");
        String body = request.getBody().readUtf8();
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            form.putAll(parseForm(body));
        }
        String s = form.get("s");
        if (s == null || s.isEmpty()) {
            s = form.getOrDefault("service", "");
        }
        if (s.isEmpty()) {
            return json(400, Store.result(400, "缺少接口名 s"));
        }
        JsonObject answer = store.call(actionName(s), form);
        if (answer == null) {
            return json(404, Store.result(404, "接口服务不存在：" + s));
        }
        return json(200, answer);
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(decode(k), decode(v));
        }
        return out;
    }

    private static String decode(String v) {
        return URLDecoder.decode(v, StandardCharsets.UTF_8);
    }

    private static MockResponse json(int status, JsonObject o) {
        return text(status, "application/json; charset=utf-8", Store.GSON.toJson(o));
    }

    private static MockResponse text(int status, String type, String body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", type)
                .setBody(new Buffer().writeUtf8(body));
    }

    // ------------------------------------------------------------------ WebSocket

    private MockResponse webSocket(RecordedRequest request) {
        if (!"websocket".equalsIgnoreCase(String.valueOf(request.getHeader("Upgrade")))) {
            return text(400, "text/plain", "WebSocket upgrade expected");
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                webSocket.send(Store.GSON.toJson(store.socketAction(text)));
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            }
        });
    }

    // ------------------------------------------------------------------ files

    private MockResponse image(String name) {
        byte[] stored = store.upload(name);
        if (stored != null) {
            return new MockResponse().setHeader("Content-Type", imageType(name, stored)).setBody(new Buffer().write(stored));
        }
        if (name.isEmpty() || name.contains("/")) {
            return text(404, "text/plain", "no image " + name);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(generatedImage(name)));
    }

    private static String imageType(String name, byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') {
            return "image/png";
        }
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return "image/gif";
        }
        return name.endsWith(".png") ? "image/png" : "application/octet-stream";
    }

    /** A solid-colour PNG whose colour and shape follow from the name (banners are wide). */
    private synchronized byte[] generatedImage(String name) {
        return generatedImages.computeIfAbsent(name, n -> {
            int h = n.hashCode();
            float hue = ((h >>> 8) & 0xffff) / 65536f;
            Color c = Color.getHSBColor(hue, 0.45f, 0.85f);
            boolean wide = n.startsWith("banner");
            BufferedImage image = new BufferedImage(wide ? 720 : 160, wide ? 300 : 160, BufferedImage.TYPE_INT_RGB);
            int rgb = c.getRGB();
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }

    /** Qiniu stand-in upload: multipart fields "key", "token", "file", or a raw body with ?key=. */
    private MockResponse upload(RecordedRequest request) {
        HttpUrl requestUrl = request.getRequestUrl();
        String key = requestUrl == null ? null : requestUrl.queryParameter("key");
        String token = requestUrl == null ? null : requestUrl.queryParameter("token");
        byte[] body = request.getBody().readByteArray();
        byte[] file = body;
        String type = String.valueOf(request.getHeader("Content-Type"));
        if (type.startsWith("multipart/")) {
            Map<String, byte[]> parts = multipart(type, body);
            file = parts.get("file");
            if (parts.containsKey("key")) {
                key = new String(parts.get("key"), StandardCharsets.UTF_8).trim();
            }
            if (parts.containsKey("token")) {
                token = new String(parts.get("token"), StandardCharsets.UTF_8).trim();
            }
        }
        if (file == null || file.length == 0) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "file is empty");
            return json(400, error);
        }
        String stored = store.storeUpload(key, token, file);
        JsonObject answer = new JsonObject();
        answer.addProperty("key", stored);
        // In this stub the hash is only the hex of Arrays.hashCode over the file bytes, unlike the
        // storage service's upload answer, whose hash is a digest computed from the file content.
        answer.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(file)));
        answer.addProperty("url", url + "/img/" + stored);
        return json(200, answer);
    }

    /** Splits a multipart body into its named parts (binary-safe). */
    static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        String boundary = contentType.substring(b + 9).split(";")[0].trim();
        if (boundary.startsWith("\"") && boundary.endsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int end = next - 2; // CRLF before the next delimiter
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (m.find()) {
                    parts.put(m.group(1), content);
                }
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A stand-in APK: a zip naming the published version (generated once). */
    private synchronized byte[] apk() {
        if (apk == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
                zip.write(("Manifest-Version: 1.0\nCreated-By: stand-in backend\nApp-Version: " + store.appVersion() + "\n")
                        .getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                zip.putNextEntry(new ZipEntry("assets/release-notes.txt"));
                byte[] filler = new byte[256 * 1024];
                new java.util.Random(store.appVersion().hashCode()).nextBytes(filler);
                zip.write(filler);
                zip.closeEntry();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            apk = out.toByteArray();
        }
        return apk;
    }

    // ------------------------------------------------------------------ pages

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String paragraphs(String s) {
        StringBuilder sb = new StringBuilder();
        for (String line : s.split("\n")) {
            if (!line.isBlank()) {
                sb.append("<p>").append(html(line)).append("</p>\n");
            }
        }
        return sb.toString();
    }

    private static MockResponse htmlPage(int status, String title, String inner) {
        String page = "<!DOCTYPE html>\n<html lang=\"zh-CN\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + html(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:16px;color:#333}h1{font-size:20px}"
                + ".meta{color:#999;font-size:12px}img{max-width:100%}</style></head>\n<body>\n"
                + "<h1>" + html(title) + "</h1>\n" + inner + "</body></html>\n";
        return text(status, "text/html; charset=utf-8", page);
    }

    private MockResponse page(String id) {
        String[] a = null;
        try {
            a = id == null ? null : store.article(Integer.parseInt(id.trim()));
        } catch (NumberFormatException ignored) {
            // answered as not found below
        }
        if (a == null) {
            return htmlPage(404, "文章不存在", "<p>没有编号为 " + html(String.valueOf(id)) + " 的文章。</p>\n");
        }
        String inner = "<div class=\"meta\">" + html(a[1]) + " · " + html(a[4]) + " 次浏览</div>\n"
                + (a[3].isEmpty() ? "" : "<img src=\"" + html(a[3]) + "\" alt=\"\">\n")
                + paragraphs(a[2])
                + "<script>function getInfo(){return " + a[5] + ";}</script>\n";
        return htmlPage(200, a[0], inner);
    }

    private MockResponse share(String type, String id) {
        String[] s = null;
        try {
            s = id == null ? null : store.shared(type, Integer.parseInt(id.trim()));
        } catch (NumberFormatException ignored) {
            // answered as not found below
        }
        if (s == null) {
            return htmlPage(404, "内容不存在", "<p>该内容已下线。</p>\n");
        }
        return htmlPage(200, s[0], "<div class=\"meta\">" + html(s[1]) + "</div>\n" + paragraphs(s[2]));
    }
}
