// Part of the replacement of the app's PHP back end (a stand-in for tests, not the real server).
// Db: in-memory tables (rows = LinkedHashMap<String,String>) and the reference data read from data/*.tsv.
package stubserver;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;

public class Db {
    /** One id sequence for every table, so an id names exactly one row anywhere (listing, relation, request...). */
    private int seq = 1000;
    String nextId() { return String.valueOf(++seq); }

    /** A table: rows of column -> value; missing columns read as "". */
    class Table {
        final String name;
        final List<Map<String, String>> rows = new ArrayList<>();
        Table(String name) { this.name = name; }
        /** Adds a row; gives it a fresh "id" unless it has one. */
        Map<String, String> insert(Map<String, String> r) { if (g(r, "id").isEmpty()) r.put("id", nextId()); rows.add(r); return r; }
        Map<String, String> get(String id) { return id == null || id.isEmpty() ? null : first(r -> id.equals(r.get("id"))); }
        Map<String, String> first(Predicate<Map<String, String>> p) { for (Map<String, String> r : rows) if (p.test(r)) return r; return null; }
        List<Map<String, String>> where(Predicate<Map<String, String>> p) { List<Map<String, String>> l = new ArrayList<>(); for (Map<String, String> r : rows) if (p.test(r)) l.add(r); return l; }
        /** Rows whose columns equal the given column, value pairs. */
        List<Map<String, String>> where(String... kv) { return where(r -> eq(r, kv)); }
        Map<String, String> first(String... kv) { return first(r -> eq(r, kv)); }
        int update(Predicate<Map<String, String>> p, String... kv) { int n = 0; for (Map<String, String> r : rows) if (p.test(r)) { set(r, kv); n++; } return n; }
        boolean delete(Predicate<Map<String, String>> p) { return rows.removeIf(p); }
    }

    static boolean eq(Map<String, String> r, String... kv) { for (int i = 0; i + 1 < kv.length; i += 2) if (!g(r, kv[i]).equals(kv[i + 1])) return false; return true; }
    static void set(Map<String, String> r, String... kv) { for (int i = 0; i + 1 < kv.length; i += 2) r.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]); }
    /** Column value, "" when missing. */
    static String g(Map<String, String> r, String k) { if (r == null) return ""; String v = r.get(k); return v == null ? "" : v; }

    // ---------- tables ----------
    final Table users = new Table("users");          // phone, countrycode, name, email, address, gcm, verified, banned, date
    final Table otps = new Table("otps");            // phone, otp, date, used
    final Table listings = new Table("listings");    // id, owner, status, adstype, plan_id, ... the detail.php columns (see Listings)
    final Table images = new Table("images");        // id, listing, name, front ("1" = cover), + bytes in imageData
    final Table rels = new Table("rels");            // buyer/seller relations on a listing or request (see Actions)
    final Table calls = new Table("calls");          // one row per call/contact: phone, listing, owner, date (daily limit)
    final Table requests = new Table("requests");    // buyer-assistance requests (see Assist)
    final Table purchases = new Table("purchases");  // plans bought: kind seller|buyer, phone, plan fields, slots used, dates
    final Table payments = new Table("payments");    // payments reported by the app: txnid, phone, amount, getid, result
    final Table notes = new Table("notes");          // notifications: phone, title, message, image, date, seen
    final Table reports = new Table("reports");      // reports, contact / support / need-help messages
    final Table clicks = new Table("clicks");        // web_view.php click log of the partner-app cards
    final Map<String, byte[]> imageData = new HashMap<>();

    // ---------- reference data ----------
    final List<String[]> makes = new ArrayList<>();   // make, model
    final List<String[]> places = new ArrayList<>();  // state, district, city, area
    final List<Map<String, String>> sellerPlans = new ArrayList<>();
    final List<Map<String, String>> buyerPlans = new ArrayList<>();
    final List<Map<String, String>> partnerListings = new ArrayList<>();   // app (car|rent) + listing columns

    Db(File dir) throws IOException {
        for (String[] c : tsv(new File(dir, "makes.tsv"))) makes.add(c);
        for (String[] c : tsv(new File(dir, "places.tsv"))) places.add(c);
        plans(new File(dir, "seller_plans.tsv"), sellerPlans);
        plans(new File(dir, "buyer_plans.tsv"), buyerPlans);
        plans(new File(dir, "partner_listings.tsv"), partnerListings);
    }

    /** Data lines of a TSV file (first line = header, '#' lines skipped), each padded to the header's width. */
    static List<String[]> tsv(File f) throws IOException {
        List<String[]> out = new ArrayList<>();
        List<String> lines = Files.readAllLines(f.toPath(), StandardCharsets.UTF_8);
        int width = lines.isEmpty() ? 0 : lines.get(0).split("\t", -1).length;
        for (String l : lines.subList(Math.min(1, lines.size()), lines.size())) {
            if (l.isBlank() || l.startsWith("#")) continue;
            String[] c = Arrays.copyOf(l.split("\t", -1), Math.max(width, l.split("\t", -1).length));
            for (int i = 0; i < c.length; i++) c[i] = c[i] == null ? "" : c[i].trim();
            out.add(c);
        }
        return out;
    }
    private void plans(File f, List<Map<String, String>> into) throws IOException {
        String[] head = Files.readAllLines(f.toPath(), StandardCharsets.UTF_8).get(0).split("\t");
        for (String[] c : tsv(f)) {
            Map<String, String> m = new LinkedHashMap<>();
            for (int i = 0; i < head.length; i++) m.put(head[i].trim(), c[i]);
            into.add(m);
        }
    }

    byte[] imageBytes(String name) { return imageData.get(name); }

    // ---------- time ----------
    static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }
    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    static String plusDays(String day, int n) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance(); c.setTime(f.parse(day)); c.add(Calendar.DAY_OF_MONTH, n);
            return f.format(c.getTime());
        } catch (Exception e) { return day; }
    }
    /** Leading integer of a text ("30 Days" -> 30), or def. */
    static int num(String s, int def) { String d = s == null ? "" : s.replaceAll("[,\\s]", "").replaceAll("^\\D*?(\\d+).*$", "$1"); try { return d.matches("\\d+") ? Integer.parseInt(d) : def; } catch (NumberFormatException e) { return def; } }
}
