// Part of the replacement of the app's PHP back end (a stand-in for tests, not the real server).
// Server: HTTPS on every host name, routing by script file name (or folder/name where one is registered), parameters,
// JSON writing, image serving.
package stubserver;

import javax.net.ssl.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * HTTPS is served by a small HTTP/1.1 loop on an SSLServerSocket rather than com.sun.net.httpserver: Volley appends
 * picker texts to list URLs unencoded, so the JDK client sends raw spaces in the request line
 * ("GET /x.php?page=1&car_make=TATA MOTORS&phone=9 HTTP/1.1"), and the JDK's HttpServer drops everything between
 * the first space and " HTTP/1.1" (losing phone=...). Here the target is everything between the method and the
 * last " HTTP/x.y".
 */
public class Server {
    /** One script: gets the request, answers the rows of the JSON array. */
    public interface Handler { List<Map<String, String>> handle(Req r) throws Exception; }

    /** script name (e.g. "home.php", or "car/home.php" for that folder only) -> handler; filled by the register() of each area file. */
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
        ServerSocket ss = ssl.getServerSocketFactory().createServerSocket(Integer.parseInt(a[1]), 64, InetAddress.getByName(a[0]));
        log("stub server listening on " + a[0] + ":" + a[1] + " (" + ROUTES.size() + " scripts)");
        ExecutorService pool = Executors.newCachedThreadPool();
        while (true) {
            try {
                Socket s = ss.accept();
                pool.execute(() -> connection(s));
            } catch (IOException e) { log("accept: " + e); }
        }
    }

    static void log(String s) { System.out.println(s); System.out.flush(); }

    // ---------- HTTP/1.1 ----------
    /** Serves the requests of one connection (keep-alive) until the client closes it or idles 60 s. */
    static void connection(Socket s) {
        try (s) {
            s.setSoTimeout(60_000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            while (true) {
                String line = readLine(in);
                if (line == null) return;
                if (line.isEmpty()) continue;
                Map<String, String> headers = new HashMap<>();
                for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
                    int i = h.indexOf(':');
                    if (i > 0) headers.put(h.substring(0, i).trim().toLowerCase(Locale.ROOT), h.substring(i + 1).trim());
                }
                int sp = line.indexOf(' '), last = line.lastIndexOf(' ');
                String method = sp < 0 ? line : line.substring(0, sp);
                boolean versioned = last > sp && line.substring(last + 1).startsWith("HTTP/");
                String target = sp < 0 ? "/" : versioned ? line.substring(sp + 1, last) : line.substring(sp + 1);
                if ("100-continue".equalsIgnoreCase(headers.get("expect"))) { out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1)); out.flush(); }
                byte[] body = readBody(in, headers);
                Answer ans = serve(method, target, headers, body);
                boolean close = "close".equalsIgnoreCase(headers.get("connection")) || line.endsWith("HTTP/1.0");
                out.write(("HTTP/1.1 " + ans.code + (ans.code == 200 ? " OK" : " Error") + "\r\nContent-Type: " + ans.type
                    + "\r\nContent-Length: " + ans.body.length + "\r\nConnection: " + (close ? "close" : "keep-alive") + "\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
                if (!method.equals("HEAD")) out.write(ans.body);
                out.flush();
                if (close) return;
            }
        } catch (IOException e) {
            // client went away or idled out
        }
    }
    /** One CRLF-terminated line, bytes read as UTF-8 (raw non-ASCII in a URL survives); null at end of stream. */
    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') b.write(c);
        if (c == -1 && b.size() == 0) return null;
        String l = b.toString(StandardCharsets.UTF_8);
        return l.endsWith("\r") ? l.substring(0, l.length() - 1) : l;
    }
    static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int n; (n = Integer.parseInt(readLine(in).replaceAll(";.*", "").trim(), 16)) > 0; ) { b.write(in.readNBytes(n)); readLine(in); }
            for (String t; (t = readLine(in)) != null && !t.isEmpty(); ) { /* trailers */ }
            return b.toByteArray();
        }
        String len = headers.get("content-length");
        return len == null ? new byte[0] : in.readNBytes(Integer.parseInt(len.trim()));
    }
    record Answer(int code, String type, byte[] body) {}
    static Answer jsonAnswer(List<Map<String, String>> rows) { return new Answer(200, "application/json; charset=utf-8", json(rows).getBytes(StandardCharsets.UTF_8)); }

    static Answer serve(String method, String target, Map<String, String> headers, byte[] body) {
        try {
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            if (path.contains("://")) path = path.replaceFirst("^[a-zA-Z]+://[^/]*", "");   // absolute-form target
            String name = path.substring(path.lastIndexOf('/') + 1), script = name.toLowerCase(Locale.ROOT);
            // Every image name is answered with 200: a stored upload if one has that name, else
            // the same grey 16×12 placeholder PNG. A web server handing out real files answers 404
            // for an image it does not have, but a missing image never fails here.
            if (script.matches(".*\\.(jpg|jpeg|png|gif|webp|bmp)")) return image(Req.dec(name));
            // Every video name gets 200 with an empty body and no bytes of any file.
            if (script.endsWith(".mp4")) return new Answer(200, "video/mp4", new byte[0]);
            // Both pages return the same fixed sample HTML, whatever the parameters.
            if (script.equals("mobileview_ppc.php") || script.equals("index.php"))
                return new Answer(200, "text/html; charset=utf-8", "<html><body><h3>Sample page</h3></body></html>".getBytes(StandardCharsets.UTF_8));
            Req r = new Req(path, q < 0 ? null : target.substring(q + 1), headers, body);
            Handler h = ROUTES.getOrDefault(path.replaceAll(".*/([^/]*/[^/]*)$", "$1").toLowerCase(Locale.ROOT), ROUTES.get(script));
            List<Map<String, String>> rows;
            if (h == null) {
                // Unknown script: the safe answer of endpoints.md 7.1, logged so gaps show up.
                log("UNHANDLED " + method + " " + path + " " + r.params);
                rows = r.params.containsKey("page") ? new ArrayList<>() : status("1");
            } else synchronized (db) { rows = h.handle(r); }
            if (rows == null) rows = new ArrayList<>();
            log(method + " " + path + " " + r.params + (r.files.isEmpty() ? "" : " files=" + r.files.keySet()) + " -> " + rows.size() + " row(s)");
            return jsonAnswer(rows);
        } catch (Throwable t) {
            t.printStackTrace(System.out);
            return jsonAnswer(status("0"));
        }
    }

    // ---------- request ----------
    /** Parameters of one call: query string + urlencoded or multipart body, names trimmed, missing = "". */
    public static class Req {
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();   // uploaded file name -> bytes
        final String host, path;
        Req(String path, String query, Map<String, String> headers, byte[] body) {
            this.path = path;
            host = String.valueOf(headers.get("host"));
            parse(query);
            String type = String.valueOf(headers.get("content-type"));
            if (type.startsWith("multipart/")) multipart(body, type);
            else if (body.length > 0 && (type.contains("urlencoded") || !type.contains("/"))) parse(new String(body, StandardCharsets.UTF_8));
            else if (body.length > 0 && type.startsWith("image/")) files.put(p("name").isEmpty() ? "upload.jpg" : p("name"), body);
        }
        private void parse(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                // Names and values are trimmed here, unlike PHP's $_GET and $_POST, which keep
                // surrounding spaces. PHP also turns dots and spaces in a name into underscores
                // and builds an array from repeated "a[]" keys. Here a name keeps its dots and
                // spaces, and "a[]" stays a literal key holding only the last value.
                String k = dec(i < 0 ? kv : kv.substring(0, i)).trim(), v = i < 0 ? "" : dec(kv.substring(i + 1));
                if (!k.isEmpty()) params.put(k, v.trim());
            }
        }
        static String dec(String s) {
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
    /** A stored uploaded image by that file name, else a placeholder PNG. */
    static Answer image(String name) throws IOException {
        byte[] b;
        synchronized (db) { b = db.imageBytes(name); }
        if (b != null) return new Answer(200, name.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg", b);
        if (placeholder == null) placeholder = png(16, 12, 0x9E, 0xA7, 0xB0);
        return new Answer(200, "image/png", placeholder);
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
