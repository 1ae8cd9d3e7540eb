// Part of the replacement of the app's PHP back end (a stand-in for tests, not the real server).
// Server: HTTPS on every host name, routing by script file name, parameters, JSON writing, image serving.
package stubserver;

import com.sun.net.httpserver.*;
import javax.net.ssl.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class Server {
    /** One script: gets the request, answers the rows of the JSON array. */
    public interface Handler { List<Map<String, String>> handle(Req r) throws Exception; }

    /** script name (e.g. "home.php") -> handler; filled by the register() of each area file. */
    static final Map<String, Handler> ROUTES = new HashMap<>();
    static Db db;
    static final int PAGE_SIZE = 10;

    static void on(String script, Handler h) { if (ROUTES.put(script, h) != null) throw new IllegalStateException("twice: " + script); }
    static void on(Handler h, String... scripts) { for (String s : scripts) on(s, h); }

    public static void main(String[] a) throws Exception {
        if (a.length < 5) { System.err.println("usage: Server <ip> <port> <keystore.jks> <storepass> <data-dir>"); System.exit(2); }
        db = new Db(new File(a[4]));
        Users.register(); Listings.register(); Actions.register(); Assist.register(); Plans.register();
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(a[2])) { ks.load(in, a[3].toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, a[3].toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(a[0]), Integer.parseInt(a[1])), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", Server::serve);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        log("stub server listening on " + a[0] + ":" + a[1] + " (" + ROUTES.size() + " scripts)");
    }

    static void log(String s) { System.out.println(s); System.out.flush(); }

    static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String script = path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
            if (script.matches(".*\\.(jpg|jpeg|png|gif|webp|bmp)")) { image(ex, URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), StandardCharsets.UTF_8)); return; }
            if (script.endsWith(".mp4")) { send(ex, 200, "video/mp4", new byte[0]); return; }
            Req r = new Req(ex);
            Handler h = ROUTES.get(script);
            if (script.equals("mobileview_ppc.php") || script.equals("index.php")) {
                send(ex, 200, "text/html; charset=utf-8", "<html><body><h3>Sample page</h3></body></html>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            List<Map<String, String>> rows;
            if (h == null) {
                // Unknown script: the safe answer of endpoints.md 7.1, logged so gaps show up.
                log("UNHANDLED " + ex.getRequestMethod() + " " + path + " " + r.params);
                rows = r.params.containsKey("page") ? new ArrayList<>() : status("1");
            } else synchronized (db) { rows = h.handle(r); }
            if (rows == null) rows = new ArrayList<>();
            log(ex.getRequestMethod() + " " + path + " " + r.params + " -> " + rows.size() + " row(s)");
            send(ex, 200, "application/json; charset=utf-8", json(rows).getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            t.printStackTrace(System.out);
            send(ex, 200, "application/json; charset=utf-8", json(status("0")).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
        ex.close();
    }

    // ---------- request ----------
    /** Parameters of one call: query string + urlencoded or multipart body, names trimmed, missing = "". */
    public static class Req {
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();   // uploaded file name -> bytes
        final String host, path;
        Req(HttpExchange ex) throws IOException {
            host = String.valueOf(ex.getRequestHeaders().getFirst("Host"));
            path = ex.getRequestURI().getRawPath();
            parse(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) multipart(body, type);
            else if (body.length > 0 && (type.contains("urlencoded") || !type.contains("/"))) parse(new String(body, StandardCharsets.UTF_8));
            else if (body.length > 0 && type.startsWith("image/")) files.put(p("name").isEmpty() ? "upload.jpg" : p("name"), body);
        }
        Req(Map<String, String> p) { host = ""; path = ""; params.putAll(p); }
        private void parse(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = dec(i < 0 ? kv : kv.substring(0, i)).trim(), v = i < 0 ? "" : dec(kv.substring(i + 1));
                if (!k.isEmpty()) params.put(k, v.trim());
            }
        }
        private static String dec(String s) {
            try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
        }
        private void multipart(byte[] body, String type) {
            String b = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(b))) {
                int he = part.indexOf("\r\n\r\n");
                if (he < 0) continue;
                String head = part.substring(0, he), data = part.substring(he + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=\"")) {
                    String fn = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                    files.put(fn.isEmpty() ? name : fn, data.getBytes(StandardCharsets.ISO_8859_1));
                } else params.put(name.trim(), new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).trim());
            }
        }
        /** Parameter value, "" when absent. */
        String p(String name) { String v = params.get(name); return v == null ? "" : v; }
        /** First non-empty of several parameter names. */
        String p(String... names) { for (String n : names) if (!p(n).isEmpty()) return p(n); return ""; }
        /** The signed-in user's mobile number. */
        String phone() { return p("phone", "phone1", "getNumber", "mobile_number"); }
        /** 1-based page; "1null" is page 1 (leading digits, like PHP intval); missing = 1. */
        int page() { String d = p("page").replaceAll("^(\\d*).*", "$1"); return d.isEmpty() ? 1 : Math.max(1, Integer.parseInt(d.length() > 6 ? "999999" : d)); }
    }

    // ---------- answers ----------
    /** A row from key, value pairs. */
    static Map<String, String> row(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }
    static List<Map<String, String>> one(Map<String, String> m) { List<Map<String, String>> l = new ArrayList<>(); l.add(m); return l; }
    static List<Map<String, String>> status(String s) { return one(row("status", s)); }
    /** The requested page (size PAGE_SIZE) of a full result; [] past the end. */
    static <T> List<T> page(List<T> all, Req r) {
        int from = (r.page() - 1) * PAGE_SIZE;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    static String json(List<Map<String, String>> rows) {
        StringBuilder sb = new StringBuilder("[");
        for (Map<String, String> m : rows) {
            if (sb.length() > 1) sb.append(',');
            sb.append('{');
            boolean first = true;
            for (Map.Entry<String, String> e : m.entrySet()) {
                if (!first) sb.append(',');
                first = false;
                str(sb, e.getKey()); sb.append(':'); str(sb, e.getValue() == null ? "" : e.getValue());
            }
            sb.append('}');
        }
        return sb.append(']').toString();
    }
    private static void str(StringBuilder sb, String s) {
        sb.append('"');
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        sb.append('"');
    }

    // ---------- images ----------
    static byte[] placeholder;
    static void image(HttpExchange ex, String name) throws IOException {
        ex.getRequestBody().readAllBytes();
        byte[] b;
        synchronized (db) { b = db.imageBytes(name); }
        if (b != null) { send(ex, 200, name.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg", b); return; }
        if (placeholder == null) placeholder = png(16, 12, 0x9E, 0xA7, 0xB0);
        send(ex, 200, "image/png", placeholder);
    }
    /** A plain one-colour RGB PNG made in code. */
    static byte[] png(int w, int h, int r, int g, int b) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) { raw.write(0); for (int x = 0; x < w; x++) { raw.write(r); raw.write(g); raw.write(b); } }
        Deflater d = new Deflater(); d.setInput(raw.toByteArray()); d.finish();
        byte[] buf = new byte[8192]; int n = d.deflate(buf);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", Arrays.copyOf(buf, n));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }
    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream o = new DataOutputStream(out);
        o.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        o.write(t); o.write(data);
        CRC32 c = new CRC32(); c.update(t); c.update(data);
        o.writeInt((int) c.getValue());
    }
}
