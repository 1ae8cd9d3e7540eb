// Part of the replacement of the app's PHP back end (a stand-in for tests, not the real server).
// Assist: buyer-assistance requests (a buyer posts what he wants), matching them with live listings, and sellers
// answering them (sending interest).
//
// States of a request (column "status", as CardAdapter_buyer_list reads it): "2" plan pending (made by buyer3.php),
// "1" active (a plan attached: addpay_buyer_free.php, succes_buyer.php, activesubmit_ca.php), "6" expired (plan
// validity over, or stub_expire_request.php). removed="1" = in the buyer's removed list (removeba.php, undo:
// car_assitant_undo.php). Only active, not removed requests are matched and shown to sellers (assist_search.php).
// Matches are relation rows of kind "match" (buyer = request owner, seller = listing owner, req, listing), made
// when a request or a listing becomes active; sellers' answers are rows of kind "sellint" (see Actions).
package stubserver;

import java.util.*;
import static stubserver.Server.*;
import static stubserver.Db.g;

class Assist {
    static void register() {
        on(Assist::create, "buyer3.php", "buyer.php");
        on(r -> requests(r, false), "buyer_list.php", "buyer_matched.php");
        on(r -> requests(r, true), "buyer_list_undo.php");
        on(r -> setRemoved(r.p("id"), "1", r.p("selecteditem")), "removeba.php");
        on(r -> setRemoved(r.p("id"), "0", ""), "car_assitant_undo.php");
        on(r -> { Map<String, String> q = request(r.p("id")); if (q != null) q.put("removed", "2"); return status(q == null ? "0" : "1"); }, "remove_list.php");
        on(r -> one(detail(request(r.p("id", "getid")))), "rental_detail.php");
        on(r -> { Map<String, String> q = request(r.p("id")); if (q == null) return status("0"); q.put("status", "6"); return status("1"); }, "stub_expire_request.php");
        // cars matched to my requests (buyer side)
        on(r -> matchedCars(r, false), "matched_count1.php", "matched_list.php");
        on(r -> matchedCars(r, true), "matched_count_undo.php");
        on(r -> r.params.containsKey("page") ? matchedCars(r, false)
            : one(row("count", String.valueOf(Actions.rowsOf(r.phone(), 'b', false, "match").size()), "status", "1")), "matched_count.php");
        on(r -> Actions.seen(r.phone(), 'b', "match", "sellint"), "matched_viewed.php");
        Actions.act("remove_interest.php", "match", 'b', "remove");
        Actions.act("matchedcar_undo.php", "match", 'b', "undo");
        Actions.act("matched1_undo.php", "match", 'b', "undo");
        Actions.act("matchedundo.php", "match", 'b', "undo");
        // buyers matched to my listings (seller side)
        Actions.sellerList("show_matched_buyerlist.php", "match", false);
        on(Assist::matchesPerListing, "matched_buyerlist.php");
        Actions.sellerList("show_matched_buyerlist1.php", "match", true);
        Actions.act("remove_interest_item.php", "match", 's', "remove");
        Actions.act("undo.php", "match", 's', "undo");
        Actions.act("view.php", "match", 's', "reveal");
        // sellers answering requests
        on(Assist::search, "assist_search.php");
        on(Assist::sendInterest, "getsendseller.php");
        on(r -> status(sellint(r.p("id"), r.phone()) != null ? "1" : "0"), "getstatusseller.php");
        Actions.act("removestarseller.php", "sellint", 's', "remove");
        Actions.act("removestarseller_undo.php", "sellint", 's', "undo");
        Actions.act("my_buyer_reject.php", "sellint", 'b', "remove");
        Actions.act("reject_undo.php", "sellint", 'b', "undo");
        on(r -> { for (Map<String, String> x : Actions.resolve(r.p("id"), r.phone(), 'b', "sellint")) x.put("accepted", "1"); return status("1"); },
            "acceptbuyer.php", "my_buyer_shortlisted.php");
        on(r -> interestRows(r, 's', false), "my_seller_interest.php");
        on(r -> interestRows(r, 's', true), "my_seller_interest_undo.php");
        on(r -> interestRows(r, 'b', false), "my_buyer_interest.php");
        on(r -> interestRows(r, 'b', true), "my_buyer_interest_undo.php");
    }

    static Map<String, String> request(String id) { return Server.db.requests.get(id == null ? "" : id.trim()); }
    static boolean active(Map<String, String> q) {
        if (q == null) return false;
        if (g(q, "status").equals("1") && !g(q, "expiry_date").isEmpty() && g(q, "expiry_date").compareTo(Db.today()) < 0) q.put("status", "6");
        return g(q, "status").equals("1") && g(q, "removed").equals("0");
    }

    /** buyer3.php: a new request (plan pending); answers status = its id, name, email. */
    static List<Map<String, String>> create(Server.Req r) {
        String owner = r.p("mobile", "phone");
        if (owner.isEmpty()) owner = r.p("get_edt_Purpose_mobile");
        if (owner.isEmpty()) return status("0");
        Map<String, String> u = Users.userOrNew(owner);
        Map<String, String> q = Server.db.requests.insert(row("phone", owner, "contact", r.p("get_edt_Purpose_mobile"), "countrycode", r.p("countrycode"),
            "regtype", r.p("get_select_car_regtype"), "body", r.p("get_select_car_body"), "make", r.p("get_select_car_make"),
            "model", r.p("get_select_car_model"), "buyingmode", r.p("get_buyingmode"), "fuel", r.p("get_select_fueltype"),
            "price_min", r.p("get_select_pricemin"), "price_max", r.p("get_select_pricemax"), "desc", r.p("get_add_car_desc"),
            "state", r.p("get_add_car_state"), "area", r.p("get_add_car_area"), "city", r.p("get_add_car_city"), "district", r.p("get_add_car_dis"),
            "year_min", r.p("get_reg_year_min"), "year_max", r.p("get_reg_year_max"), "date", Db.today(), "status", "2", "removed", "0",
            "plan_name", "", "expiry_date", ""));
        return one(row("status", q.get("id"), "id", q.get("id"), "name", g(u, "name"), "email", g(u, "email")));
    }
    /** A plan attached to a request makes it active until today + validity days. */
    static boolean activate(Map<String, String> q, String planName, String validity, String purchase) {
        if (q == null) return false;
        Db.set(q, "status", "1", "removed", "0", "plan_name", planName, "plan_id", purchase,
            "expiry_date", Db.plusDays(Db.today(), Db.num(validity, 30)));
        syncMatches();
        return true;
    }
    static List<Map<String, String>> setRemoved(String id, String v, String reason) {
        Map<String, String> q = request(id);
        if (q == null) return status("0");
        Db.set(q, "removed", v, "remove_reason", reason);
        return status("1");
    }

    /** Request keys as the request lists read them (and the rows' requests in seller lists). */
    static Map<String, String> requestRow(Map<String, String> q) {
        Map<String, String> m = row("id", q.get("id"), "getid", q.get("id"));
        requestKeys(m, q);
        return m;
    }
    static void requestKeys(Map<String, String> m, Map<String, String> q) {
        if (q == null) return;
        active(q);
        Map<String, String> u = Users.user(g(q, "phone"));
        Db.set(m, "make", g(q, "make"), "model", g(q, "model"), "min", g(q, "price_min"), "max", g(q, "price_max"),
            "price_min", g(q, "price_min"), "price_max", g(q, "price_max"), "rent_min", g(q, "price_min"), "rent_max", g(q, "price_max"),
            "fuel", g(q, "fuel"), "regstate", g(q, "regtype"), "reg_state", g(q, "regtype"), "get_select_car_body", g(q, "body"),
            "body_type", g(q, "body"), "color", g(q, "color"), "name", g(u, "name"), "email", g(u, "email"), "mobile", g(q, "phone"),
            "state", g(q, "state"), "city", g(q, "city"), "area", g(q, "area"), "district", g(q, "district"), "date", g(q, "date"),
            "assistdate", g(q, "date"), "ba_id", q.get("id"), "baid", q.get("id"), "asst_id", q.get("id"), "plan_name", g(q, "plan_name"),
            "expiry_date", g(q, "expiry_date"), "expired_date", g(q, "expiry_date"), "buyingmode", g(q, "buyingmode"),
            "year_min", g(q, "year_min"), "year_max", g(q, "year_max"), "description", g(q, "desc"));
        m.putIfAbsent("status", g(q, "status"));
        m.putIfAbsent("count", String.valueOf(Server.db.rels.where(x -> Db.eq(x, "kind", "match", "req", q.get("id"), "b_removed", "0")).size()));
        m.putIfAbsent("interest", String.valueOf(Server.db.rels.where(x -> Db.eq(x, "kind", "sellint", "req", q.get("id"), "s_removed", "0")).size()));
    }
    static List<Map<String, String>> requests(Server.Req r, boolean removed) {
        String me = r.phone();
        List<Map<String, String>> l = Server.db.requests.where(q -> !me.isEmpty() && me.equals(g(q, "phone")) && g(q, "removed").equals(removed ? "1" : "0"));
        Collections.reverse(l);
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> q : page(l, r)) out.add(requestRow(q));
        return out;
    }
    /** rental_detail.php: one request with the Details_Page keys (always one row). */
    static Map<String, String> detail(Map<String, String> q) {
        if (q == null) q = row("id", "");
        return row("id", g(q, "id"), "price_min", g(q, "price_min"), "price_max", g(q, "price_max"), "car_make", g(q, "make"),
            "car_model", g(q, "model"), "car_variantname", g(q, "variant"), "car_reg_state", g(q, "regtype"), "fuel_type", g(q, "fuel"),
            "car_color", g(q, "color"), "car_reg_year", (g(q, "year_min") + (g(q, "year_max").isEmpty() ? "" : " - " + g(q, "year_max"))).trim(),
            "area", g(q, "area"), "city", g(q, "city"), "district", g(q, "district"), "state", g(q, "state"), "car_description", g(q, "desc"),
            "plan_name", g(q, "plan_name"), "expired_date", g(q, "expiry_date"), "status", g(q, "status"), "car_body_type", g(q, "body"),
            "phone", g(q, "phone"), "buyingmode", g(q, "buyingmode"));
    }

    // ---------- matching ----------
    static boolean requestMatches(Map<String, String> q, Map<String, String> l) {
        if (g(q, "phone").equals(g(l, "owner"))) return false;
        if (!Listings.same(g(q, "make"), g(l, "car_make")) || !Listings.same(g(q, "model"), g(l, "car_model"))
            || !Listings.same(g(q, "fuel"), g(l, "fuel_type")) || !Listings.same(g(q, "body"), g(l, "car_body_type"))
            || !Listings.same(g(q, "regtype"), g(l, "car_reg_state"))) return false;
        long p = Listings.price(l);
        if (!Listings.any(g(q, "price_min")) && p < Listings.money(g(q, "price_min"))) return false;
        if (!Listings.any(g(q, "price_max")) && Listings.money(g(q, "price_max")) > 0 && p > Listings.money(g(q, "price_max"))) return false;
        long y = Db.num(g(l, "car_reg_year"), -1);
        if (!Listings.any(g(q, "year_min")) && y < Db.num(g(q, "year_min"), 0)) return false;
        if (!Listings.any(g(q, "year_max")) && y > Db.num(g(q, "year_max"), 9999)) return false;
        for (String[] k : new String[][]{{"state", "state_id"}, {"district", "district"}})
            if (!g(l, k[1]).isEmpty() && !Listings.same(g(q, k[0]), g(l, k[1]))) return false;
        return true;
    }
    static boolean stillMatches(Map<String, String> rel) {
        Map<String, String> q = request(g(rel, "req")), l = Listings.listing(g(rel, "listing"));
        return active(q) && l != null && Listings.live(l) && requestMatches(q, l);
    }
    /** Makes the match rows of every active request x live listing pair that has none yet (and tells both sides). */
    static void syncMatches() {
        for (Map<String, String> q : Server.db.requests.rows) {
            if (!active(q)) continue;
            for (Map<String, String> l : Server.db.listings.rows) {
                if (!Listings.live(l) || !requestMatches(q, l)) continue;
                if (Server.db.rels.first("kind", "match", "req", q.get("id"), "listing", l.get("id")) != null) continue;
                Server.db.rels.insert(row("kind", "match", "listing", l.get("id"), "req", q.get("id"), "buyer", g(q, "phone"), "seller", g(l, "owner"),
                    "date", Db.today(), "time", Db.now(), "b_removed", "0", "s_removed", "0", "view", "1", "b_seen", "0", "s_seen", "0", "offer", ""));
                Users.notify(g(q, "phone"), "New match", "Listing " + l.get("id") + " (" + Listings.title(l) + ") matches your request " + q.get("id"),
                    Listings.GALLERY + Listings.cover(l));
                Users.notify(g(l, "owner"), "Matched buyer", "A buyer's request " + q.get("id") + " matches your listing " + l.get("id"), "");
            }
        }
    }
    static void matchListing(Map<String, String> l) { syncMatches(); }

    /** matched_count1.php & co: the cars matched to my requests (id = request id limits it to one request). */
    static List<Map<String, String>> matchedCars(Server.Req r, boolean removed) {
        String only = r.p("id", "list_id");
        List<Map<String, String>> out = new ArrayList<>(), all = Actions.rowsOf(r.phone(), 'b', removed, "match");
        if (!only.isEmpty()) all.removeIf(x -> !g(x, "req").equals(only));
        for (Map<String, String> x : page(all, r)) {
            Map<String, String> m = Actions.buyerRow(x, r.phone());
            Map<String, String> q = request(g(x, "req"));
            Db.set(m, "baid", g(x, "req"), "ba_id", g(x, "req"), "rent_min", g(q, "price_min"), "rent_max", g(q, "price_max"),
                "price_min", g(q, "price_min"), "price_max", g(q, "price_max"), "approved_date", g(x, "date"),
                "viewed", g(x, "b_seen"), "code", g(m, "code"), "Owner", g(m, "Owner"));
            out.add(m);
        }
        return out;
    }

    /** matched_buyerlist.php: one row per live listing of mine, count = the requests matched to it (its link opens them). */
    static List<Map<String, String>> matchesPerListing(Server.Req r) {
        String me = r.phone();
        List<Map<String, String>> matches = Actions.rowsOf(me, 's', false, "match"), out = new ArrayList<>();
        for (Map<String, String> l : page(Listings.liveListings(v -> !me.isEmpty() && me.equals(g(v, "owner")), Listings.DATE_DESC), r)) {
            Map<String, String> m = Listings.listingRow(l, me);
            m.put("count", String.valueOf(matches.stream().filter(x -> g(x, "listing").equals(l.get("id"))).count()));
            out.add(m);
        }
        return out;
    }

    // ---------- sellers and requests ----------
    static Map<String, String> sellint(String req, String seller) {
        return Server.db.rels.first(x -> Db.eq(x, "kind", "sellint", "req", req, "seller", seller, "s_removed", "0"));
    }
    /** assist_search.php: active requests of other users, filtered like the seller's search form. */
    static List<Map<String, String>> search(Server.Req r) {
        String me = r.phone();
        int mine = Server.db.listings.where(l -> !me.isEmpty() && me.equals(g(l, "owner")) && !Listings.flag(l, "removed") && !Listings.flag(l, "deleted")).size();
        List<Map<String, String>> l = Server.db.requests.where(q -> active(q) && !g(q, "phone").equals(me) && searchMatches(q, r));
        Collections.reverse(l);
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> q : page(l, r)) {
            Map<String, String> m = requestRow(q);
            Db.set(m, "status", sellint(q.get("id"), me) != null ? "1" : "0", "interest", String.valueOf(mine),
                "count", String.valueOf(Server.db.rels.where(x -> Db.eq(x, "kind", "sellint", "req", q.get("id"), "s_removed", "0")).size()));
            out.add(m);
        }
        return out;
    }
    static boolean searchMatches(Map<String, String> q, Server.Req r) {
        if (!Listings.same(r.p("car_make"), g(q, "make")) || !Listings.same(r.p("car_model"), g(q, "model"))
            || !Listings.same(r.p("fueltype"), g(q, "fuel")) || !Listings.same(r.p("car_body"), g(q, "body"))
            || !Listings.same(r.p("reg_type"), g(q, "regtype")) || !Listings.same(r.p("bmode"), g(q, "buyingmode"))
            || !Listings.same(r.p("state"), g(q, "state")) || !Listings.same(r.p("district"), g(q, "district"))) return false;
        if (!Listings.same(r.p("city"), g(q, "city")) || !Listings.same(r.p("area"), g(q, "area"))) return false;
        if (!Listings.any(r.p("mobile")) && !(g(q, "phone") + " " + g(q, "contact")).contains(r.p("mobile"))) return false;
        // price ranges overlap
        long qmin = Listings.any(g(q, "price_min")) ? 0 : Listings.money(g(q, "price_min")), qmax = Listings.any(g(q, "price_max")) ? Long.MAX_VALUE : Listings.money(g(q, "price_max"));
        if (!Listings.any(r.p("price_min")) && qmax < Listings.money(r.p("price_min"))) return false;
        if (!Listings.any(r.p("price_max")) && qmin > Listings.money(r.p("price_max"))) return false;
        if (!Listings.any(r.p("km_min")) && Db.num(g(q, "year_max"), 9999) < Db.num(r.p("km_min"), 0)) return false;
        return Listings.any(r.p("km_max")) || Db.num(g(q, "year_min"), 0) <= Db.num(r.p("km_max"), 9999);
    }
    /** getsendseller.php (id = request, phone = seller): the seller offers his car for the request. */
    static List<Map<String, String>> sendInterest(Server.Req r) {
        Map<String, String> q = request(r.p("id"));
        String me = r.phone();
        if (q == null || me.isEmpty()) return status("0");
        Map<String, String> x = Server.db.rels.first("kind", "sellint", "req", q.get("id"), "seller", me);
        if (x == null) {
            x = Server.db.rels.insert(row("kind", "sellint", "listing", "", "req", q.get("id"), "buyer", g(q, "phone"), "seller", me,
                "b_removed", "0", "view", "1", "b_seen", "0", "s_seen", "1", "offer", ""));
            Users.notify(g(q, "phone"), "Seller interested", "A seller (" + me + ") has a car for your request " + q.get("id"), "");
        }
        Db.set(x, "s_removed", "0", "date", Db.today(), "time", Db.now());
        return status("1");
    }
    /**
     * my_seller_interest*.php (side s: requests I answered) / my_buyer_interest*.php (side b: sellers who answered my
     * requests; id = the one interest, which the buyer's reject / undo sends).
     */
    static List<Map<String, String>> interestRows(Server.Req r, char side, boolean removed) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> x : page(Actions.rowsOf(r.phone(), side, removed, "sellint"), r)) {
            Map<String, String> m = requestRow(request(g(x, "req")));
            String other = side == 's' ? g(x, "buyer") : g(x, "seller");
            Db.set(m, "rowid", x.get("id"), "status", "1", "view", g(x, "view"), "mobile", other, "customer", other, "phone", other,
                "name", g(Users.user(other), "name"), "email", g(Users.user(other), "email"), "time", g(x, "time"), "accepted", g(x, "accepted"));
            if (side == 'b') m.put("id", x.get("id"));
            out.add(m);
        }
        return out;
    }
}
