// Replacement for the app's API server and WeChat's OAuth endpoints, for runs and tests on this machine; not the real servers.
package stubserver;

import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.*;

public class StubServer {
    public static class Release {
        public String version;
        public int force;
        public String remark;
        public String apk; // file name served under /apk/
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String JSON = "application/json; charset=utf-8";

    public final List<Release> releases = new CopyOnWriteArrayList<>();
    private final String site;
    private final String cookieDomain;
    private final JsonObject share;                                            // page type -> share data
    private final Map<String, JsonObject> wxByCode = new HashMap<>();          // auth code -> WeChat user
    private final Map<String, JsonObject> wxByToken = new ConcurrentHashMap<>(); // access token -> WeChat user
    private final Map<String, Map<String, Object>> members = new HashMap<>();  // openid -> site user
    private int nextUid = 1001;
    private HttpServer server;
    private ExecutorService executor;
    private File apkDir;

    public StubServer() {
        this(new File("stubs/server/data.json"));
    }

    public StubServer(File dataFile) {
        JsonObject data;
        try (Reader r = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        site = data.get("site").getAsString();
        cookieDomain = data.get("cookie_domain").getAsString();
        share = data.getAsJsonObject("share");
        releases.addAll(GSON.<List<Release>>fromJson(data.get("releases"), new TypeToken<List<Release>>() {}.getType()));
        for (JsonElement u : data.getAsJsonArray("wechat_users")) {
            wxByCode.put(u.getAsJsonObject().get("code").getAsString(), u.getAsJsonObject());
        }
    }

    public StubServer start(int port) {
        try {
            apkDir = Files.createTempDirectory("stub-apks").toFile();
            for (Release r : releases) {
                apkFile(r);
            }
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
        if (apkDir != null) {
            File[] files = apkDir.listFiles();
            for (File f : files == null ? new File[0] : files) {
                f.delete();
            }
            apkDir.delete();
            apkDir = null;
        }
    }

    // Makes the app talk to this server instead of the real hosts.
    public void pointApp() {
        System.setProperty("meldevel.api.host", url());
        System.setProperty("meldevel.wx.host", url());
    }

    public static void main(String[] args) {
        StubServer s = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("stub server on " + s.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Map<String, String> q = parseForm(ex.getRequestURI().getRawQuery());
            if (method.equals("GET") && path.equals("/api/version")) {
                version(ex, q);
            } else if (method.equals("GET") && path.startsWith("/apk/")) {
                apk(ex, path.substring("/apk/".length()));
            } else if (method.equals("GET") && path.equals("/api/share_info")) {
                shareInfo(ex, q);
            } else if (method.equals("GET") && path.startsWith("/img/share_") && path.endsWith(".png")) {
                image(ex, path.substring("/img/share_".length(), path.length() - ".png".length()));
            } else if (method.equals("POST") && path.equals("/api/sns_login")) {
                snsLogin(ex, parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            } else if (method.equals("GET") && path.equals("/sns/oauth2/access_token")) {
                accessToken(ex, q);
            } else if (method.equals("GET") && path.equals("/sns/userinfo")) {
                userInfo(ex, q);
            } else {
                json(ex, 404, obj("status", 0, "msg", "not found"));
            }
        } catch (IllegalArgumentException e) { // bad %-escapes
            json(ex, 400, obj("status", 0, "msg", "bad request"));
        } catch (Exception e) {
            json(ex, 500, obj("status", 0, "msg", e.toString()));
        } finally {
            ex.close();
        }
    }

    // Newest release above the sent version; force if any release in between forces.
    private void version(HttpExchange ex, Map<String, String> q) throws IOException {
        String sent = q.get("version");
        if (sent == null || sent.isEmpty()) {
            json(ex, 400, obj("status", 0, "msg", "version required"));
            return;
        }
        Release newest = null;
        Release same = null;
        for (Release r : releases) {
            int c = compare(r.version, sent);
            if (c > 0 && (newest == null || compare(r.version, newest.version) > 0)) {
                newest = r;
            } else if (c == 0) {
                same = r;
            }
        }
        if (newest == null) {
            json(ex, 200, obj("version", same == null ? sent : same.version, "force", 0,
                    "url", same == null ? "" : url() + "/apk/" + same.apk, "remark", ""));
            return;
        }
        int force = 0;
        for (Release r : releases) {
            if (r.force == 1 && compare(r.version, sent) > 0 && compare(r.version, newest.version) <= 0) {
                force = 1;
            }
        }
        json(ex, 200, obj("version", newest.version, "force", force, "url", url() + "/apk/" + newest.apk,
                "remark", newest.remark == null ? "" : newest.remark));
    }

    private void apk(HttpExchange ex, String name) throws IOException {
        for (Release r : releases) {
            if (name.equals(r.apk)) {
                send(ex, 200, "application/vnd.android.package-archive", Files.readAllBytes(apkFile(r).toPath()));
                return;
            }
        }
        json(ex, 404, obj("status", 0, "msg", "no such apk"));
    }

    // Builds (once) a real package for the release with aapt.
    private synchronized File apkFile(Release r) throws IOException {
        File apk = new File(apkDir, r.version + "-" + r.apk);
        if (apk.isFile()) {
            return apk;
        }
        String[] parts = r.version.split("\\.");
        long code = 0;
        for (int i = 0; i < 3; i++) {
            code = code * 100 + Math.min(99, num(parts, i));
        }
        File manifest = new File(apkDir, "AndroidManifest.xml");
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"com.meldevel\"\n"
                + "    android:versionCode=\"" + code + "\" android:versionName=\"" + r.version + "\">\n"
                + "    <application/>\n</manifest>\n";
        Files.write(manifest.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        String res = System.getProperty("meldevel.framework.res", "/usr/share/android-framework-res/framework-res.apk");
        Process p = new ProcessBuilder("/usr/bin/aapt", "package", "-f", "-M", manifest.getPath(), "-I", res,
                "-F", apk.getPath()).redirectErrorStream(true).start();
        String out = new String(readAll(p.getInputStream()), StandardCharsets.UTF_8);
        try {
            if (p.waitFor() != 0) {
                throw new IOException("aapt failed for " + r.apk + ": " + out);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("aapt interrupted");
        }
        return apk;
    }

    private void shareInfo(HttpExchange ex, Map<String, String> q) throws IOException {
        String type = q.get("type");
        if (type == null || !share.has(type)) {
            json(ex, 404, obj("status", 0, "msg", "unknown type"));
            return;
        }
        JsonObject s = share.getAsJsonObject(type);
        String link = s.get("link").getAsString();
        if (link.contains("{buy_id}")) {
            String buyId = q.get("buy_id");
            if (buyId == null || buyId.isEmpty()) {
                json(ex, 400, obj("status", 0, "msg", "buy_id required"));
                return;
            }
            link = link.replace("{buy_id}", URLEncoder.encode(buyId, "UTF-8"));
        }
        json(ex, 200, obj("title", s.get("title").getAsString(), "title2", s.get("title2").getAsString(),
                "content", s.get("content").getAsString(), "link", site + link,
                "imgUrl", url() + "/img/share_" + type + ".png", "shareto", s.get("shareto")));
    }

    // A 120x120 PNG in the type's colour.
    private void image(HttpExchange ex, String type) throws IOException {
        if (!share.has(type)) {
            json(ex, 404, obj("status", 0, "msg", "unknown type"));
            return;
        }
        int rgb = Integer.parseInt(share.getAsJsonObject(type).get("color").getAsString().substring(1), 16);
        int[] pixels = new int[120 * 120];
        Arrays.fill(pixels, rgb);
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, 120, 120, pixels, 0, 120);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    private void snsLogin(HttpExchange ex, Map<String, String> f) throws IOException {
        String openid = f.get("openid");
        if (openid == null || openid.isEmpty()) {
            json(ex, 400, obj("status", 0, "msg", "openid required"));
            return;
        }
        Map<String, Object> user;
        synchronized (members) {
            user = members.get(openid);
            if (user == null) {
                user = obj("uid", nextUid++, "openid", openid, "nickname", "", "sex", 0, "avatar", "");
                members.put(openid, user);
            }
            if (f.containsKey("nickname")) {
                user.put("nickname", f.get("nickname"));
            }
            if (f.containsKey("sex")) {
                user.put("sex", (int) num(new String[] {f.get("sex")}, 0));
            }
            if (f.containsKey("headimgurl")) {
                user.put("avatar", f.get("headimgurl"));
            }
            user = new LinkedHashMap<>(user);
        }
        Map<String, Object> cookie = obj("name", "PHPSESSID", "value", randomHex(13), "domain", cookieDomain);
        json(ex, 200, obj("status", 1, "msg", "ok", "data", user, "cookies", Collections.singletonList(cookie)));
    }

    private void accessToken(HttpExchange ex, Map<String, String> q) throws IOException {
        JsonObject u = wxByCode.get(q.get("code"));
        // Checks only the code and grant_type, and a code works any number of times; WeChat's
        // endpoint also requires the appid and secret and accepts each code once.
        if (u == null || !"authorization_code".equals(q.get("grant_type"))) {
            json(ex, 400, obj("errcode", 40029, "errmsg", "invalid code"));
            return;
        }
        String token = randomHex(32);
        // Tokens stay valid for the server's lifetime, while WeChat's expire after the expires_in
        // of 7200 seconds that this reply also states.
        wxByToken.put(token, u);
        // The refresh token is random and nothing here accepts it, unlike WeChat's, which can be
        // exchanged for a new access token.
        json(ex, 200, obj("access_token", token, "expires_in", 7200, "refresh_token", randomHex(32),
                "openid", u.get("openid").getAsString(), "scope", "snsapi_userinfo"));
    }

    private void userInfo(HttpExchange ex, Map<String, String> q) throws IOException {
        String token = q.get("access_token");
        JsonObject u = token == null ? null : wxByToken.get(token);
        if (u == null || !u.get("openid").getAsString().equals(q.get("openid"))) {
            json(ex, 401, obj("errcode", 40001, "errmsg", "invalid credential"));
            return;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        for (String k : new String[] {"openid", "nickname", "sex", "province", "city", "country", "headimgurl"}) {
            info.put(k, u.get(k));
        }
        // Always an empty privilege list, where WeChat lists the user's privileges.
        info.put("privilege", new ArrayList<>());
        info.put("unionid", u.get("unionid"));
        json(ex, 200, info);
    }

    // Compares dotted versions numerically ("1.0.10" > "1.0.9").
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(num(x, i), num(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static long num(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() || digits.length() > 9 ? 0 : Long.parseLong(digits);
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, String> parseForm(String s) throws IOException {
        Map<String, String> m = new HashMap<>();
        for (String pair : s == null ? new String[0] : s.split("&")) {
            if (!pair.isEmpty()) {
                int i = pair.indexOf('=');
                m.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return m;
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void json(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, JSON, GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }
}
