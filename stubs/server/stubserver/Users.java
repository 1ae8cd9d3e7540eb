// Part of the replacement of the app's PHP back end (a stand-in for tests, not the real server).
// Users: sign-in with an OTP (made here, written to the log and readable by tests through stub_last_otp.php,
// standing in for the SMS), profile, notifications, and the contact / support / report messages.
//
// Sign-in: splash.php (mobile_number, gcm, version) makes a 4-digit OTP -> log line "OTP for <phone>: 1234";
// resend_otp.php (phone) makes a new one; verify_phone.php (phone, gcm, code = country code, OTP) answers
// status "1" when the OTP is right (the user is then verified), "0" + message "Invalid OTP" when not.
// otp_verify.php (id = phone) and profile.php (phone) answer the user's profile.
package stubserver;

import java.security.SecureRandom;
import java.util.*;
import static stubserver.Server.*;
import static stubserver.Db.g;

class Users {
    static final SecureRandom RND = new SecureRandom();

    static void register() {
        on(Users::splash, "splash.php");
        on(r -> sendOtp(r.p("phone", "mobile_number")), "resend_otp.php", "send_otp.php");
        on(Users::verify, "verify_phone.php");
        on(r -> profile(r.p("id", "phone")), "otp_verify.php");
        on(r -> profile(r.phone()), "profile.php");
        on(Users::updateProfile, "update_profile.php");
        on(r -> { Map<String, String> u = user(r.phone()); return status(u != null && g(u, "banned").equals("1") ? "1" : "0"); }, "ban.php");
        on(r -> { Map<String, String> o = lastOtp(r.p("phone")); return o == null ? new ArrayList<>() : one(row("phone", g(o, "phone"), "otp", g(o, "otp"), "status", "1")); }, "stub_last_otp.php");
        // notifications
        on(Users::notifications, "notification.php");
        on(r -> { db().notes.update(n -> g(n, "phone").equals(r.phone()), "seen", "1"); return status("1"); }, "noti_viewed.php");
        on(r -> { db().notes.update(n -> n.get("id").equals(r.p("id")), "seen", "1"); return status("1"); }, "notification_update.php");
        on(r -> one(row("count", String.valueOf(unread(r.phone())), "status", "1")), "notification_count.php");
        // messages to the back office
        on(r -> report(r, "contact"), "contact.php");
        on(r -> report(r, "support"), "support_contact.php");
        on(r -> report(r, "needhelp"), "needhelp.php");
        on(r -> report(r, "incorrect"), "get_incorrect_report.php");
        on(r -> report(r, "property"), "getproperty_report.php");
        on(r -> report(r, "soldout"), "soldout_report.php", "getsoldout_report1.php");
    }

    static Db db() { return Server.db; }
    /** The user with this phone, or null. */
    static Map<String, String> user(String phone) { return phone == null || phone.isEmpty() ? null : db().users.first("phone", phone); }
    static Map<String, String> userOrNew(String phone) {
        Map<String, String> u = user(phone);
        return u != null ? u : db().users.insert(row("phone", phone, "countrycode", "", "name", "", "email", "", "address", "",
            "verified", "0", "banned", "0", "date", Db.now()));
    }

    static List<Map<String, String>> splash(Server.Req r) {
        String phone = r.p("mobile_number", "phone");
        if (phone.isEmpty()) return one(row("status", "0", "message", "Mobile number required"));
        Map<String, String> u = userOrNew(phone);
        Db.set(u, "gcm", r.p("gcm"), "version", r.p("version"));
        sendOtp(phone);
        return one(row("status", "1", "message", "OTP sent", "phone", phone, "name", g(u, "name"), "email", g(u, "email"),
            "verified", g(u, "verified"), "id", g(u, "id")));
    }
    static List<Map<String, String>> sendOtp(String phone) {
        if (phone.isEmpty()) return status("0");
        userOrNew(phone);
        String otp = String.format("%04d", RND.nextInt(10000));
        db().otps.update(o -> g(o, "phone").equals(phone), "used", "1");
        db().otps.insert(row("phone", phone, "otp", otp, "date", Db.now(), "used", "0"));
        log("OTP for " + phone + ": " + otp);
        return one(row("status", "1", "message", "OTP sent"));
    }
    static Map<String, String> lastOtp(String phone) {
        List<Map<String, String>> l = db().otps.where("phone", phone);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }
    static List<Map<String, String>> verify(Server.Req r) {
        String phone = r.p("phone"), given = r.p("OTP", "otp");
        Map<String, String> o = lastOtp(phone);
        if (o == null || !g(o, "used").equals("0") || given.isEmpty() || Db.num(given, -1) != Db.num(g(o, "otp"), -2))
            return one(row("status", "0", "message", "Invalid OTP"));
        o.put("used", "1");
        Map<String, String> u = userOrNew(phone);
        Db.set(u, "verified", "1", "gcm", r.p("gcm"));
        if (!r.p("code").isEmpty()) u.put("countrycode", r.p("code"));
        List<Map<String, String>> p = profile(phone);
        p.get(0).put("message", "OTP verified");
        return p;
    }
    static List<Map<String, String>> profile(String phone) {
        Map<String, String> u = user(phone);
        if (u == null) return one(row("status", "0", "message", "No such user", "phone", phone));
        return one(row("status", "1", "id", g(u, "id"), "phone", phone, "countrycode", g(u, "countrycode"), "name", g(u, "name"),
            "email", g(u, "email"), "address", g(u, "address"), "verified", g(u, "verified")));
    }
    static List<Map<String, String>> updateProfile(Server.Req r) {
        if (r.phone().isEmpty()) return status("0");
        Map<String, String> u = userOrNew(r.phone());
        for (String k : new String[]{"name", "email", "address", "countrycode"}) if (r.params.containsKey(k)) u.put(k, r.p(k));
        return profile(r.phone());
    }

    // ---------- notifications ----------
    static void notify(String phone, String title, String message, String image) {
        if (phone == null || phone.isEmpty()) return;
        db().notes.insert(row("phone", phone, "title", title, "message", message, "image", image, "date", Db.now(), "seen", "0"));
    }
    static int unread(String phone) { return phone == null || phone.isEmpty() ? 0 : db().notes.where("phone", phone, "seen", "0").size(); }
    static List<Map<String, String>> notifications(Server.Req r) {
        List<Map<String, String>> l = db().notes.where("phone", r.phone());
        if (r.phone().isEmpty()) l.clear();
        Collections.reverse(l);
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> n : page(l, r))
            out.add(row("id", n.get("id"), "title", g(n, "title"), "message", g(n, "message"), "image", g(n, "image"), "date", g(n, "date"), "seen", g(n, "seen")));
        return out;
    }

    static List<Map<String, String>> report(Server.Req r, String kind) {
        Map<String, String> m = new LinkedHashMap<>(r.params);
        m.remove("id");
        m.put("listing", r.p("id"));
        m.put("kind", kind);
        m.put("date", Db.now());
        db().reports.insert(m);
        return one(row("status", "1", "message", "Thank you, we have received your message"));
    }
}
