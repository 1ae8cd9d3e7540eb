// Part of the replacement of the app's PHP back end (a stand-in for tests, not the real server).
// Actions: what buyers do to listings (favourite, view, call, send interest, make an offer, ask for photos) and the
// lists both sides see of them, with remove / undo / reveal ("View") / seen markers and the daily contact limit.
//
// One table, rels, holds every relation: kind (fav|visit|call|interest|offer|photo|match|sellint), listing, req
// (buyer-assistance request, for match|sellint), buyer, seller (phones), date, time, offer, and per side flags:
// b_removed / s_removed ("1" = in that side's removed list), view ("1" = buyer's contact still hidden from the
// seller, "0" = revealed), b_seen / s_seen (seen markers). A remove moves the row to that side's removed list,
// the undo moves it back. There is one row per (kind, buyer, listing): doing it again revives the same row.
//
// Ids: list items carry the relation id in rowid / id1 / removeid3, and the listing id in id / getid, except the
// seller-side *removed* lists, whose id / getid / rowid are all the relation id (their Undo sends id or getid).
// Every remove / undo / reveal accepts either a relation id, or a listing id plus the user's phone (phone / phone1);
// the side (buyer or seller) follows from whose phone it is.
package stubserver;

import java.util.*;
import static stubserver.Server.*;
import static stubserver.Db.g;

class Actions {
    /** Contacts (dailylimit.php calls) a user may make per day; past it the app is told "Today Limit Over". */
    static final int DAILY_CONTACT_LIMIT = 5;
    static final String LIMIT_OVER = "Today Limit Over";

    static void register() {
        // buyer-side lists (listing-shaped items)
        buyerList("my_fav.php", "fav", false);                    buyerList("my_fav_remove.php", "fav", true);
        buyerList("getmobile_sent_interest.php", "interest", false); buyerList("getmobile_sent_interest_remove.php", "interest", true);
        buyerList("getmobile_visisted.php", "visit", false);     buyerList("getmobile_visisted_remove.php", "visit", true);
        buyerList("show_called_list_buyerlist.php", "call", false); buyerList("show_called_list_buyerlist_remove.php", "call", true);
        buyerList("home_offers.php", "offer", false);            buyerList("home_offers_undo.php", "offer", true);
        buyerList("photo_req.php", "photo", false);              buyerList("photo_req_undo.php", "photo", true);
        // seller-side lists (leads on my listings)
        sellerList("buyer_shortlist.php", "fav", false);          sellerList("buyer_shortlist_undo.php", "fav", true);
        sellerList("getmobile_receive_interest.php", "interest", false); sellerList("getmobile_receive_interest1.php", "interest", true);
        sellerList("getmobile_visisted_seller.php", "visit", false); sellerList("getmobile_visisted_seller_removed.php", "visit", true);
        sellerList("getmobile_othervisited.php", "visit", false);   // the hub's "Other_Visited" list
        sellerList("show_contacted_buyerlist.php", "call", false); sellerList("show_contacted_buyerlist_remove.php", "call", true);
        sellerList("buyer_offer.php", "offer", false);            sellerList("buyer_offer_undo.php", "offer", true);
        sellerList("my_photo_seller.php", "photo", false);        sellerList("my_photo_seller_undo.php", "photo", true);
        // remove / undo / reveal: script -> kind, default side (b = buyer, s = seller), operation
        act("remove_buyer_shortlist.php", "fav", 'b', "remove");  act("my_shortlist_car_buyer_undo.php", "fav", 'b', "undo");
        act("remove_sent_interest.php", "interest", 'b', "remove"); act("send_interest_buyer_undo.php", "interest", 'b', "undo");
        act("sentinterest_removeid_id.php", "interest", 'b', "delete");
        act("last_viewed.php", "visit", 'b', "remove");           act("last_viewed_car_undo.php", "visit", 'b', "undo");
        act("my_called_remove.php", "call", 'b', "remove");       act("called_list_undo.php", "call", 'b', "undo");
        act("removeids.php", "offer", 'b', "remove");             act("removeids_undo.php", "offer", 'b', "undo");
        act("remove_photo.php", "photo", 'b', "remove");          act("remove_photo_undo.php", "photo", 'b', "undo");
        act("remove_shotlist_buyer.php", "fav", 's', "remove");   act("shortlist_seller_undo.php", "fav", 's', "undo");
        act("shortlistview.php", "fav", 's', "reveal");
        act("remove_interest_item_seller.php", "interest", 's', "remove"); act("view_receivedinterest.php", "interest", 's', "undo");
        act("receiveinterest_removeid_id.php", "interest", 's', "delete"); act("reieveview.php", "interest", 's', "reveal");
        act("remove_view_seller.php", "visit", 's', "remove");    act("visited_undo.php", "visit", 's', "undo");
        act("viewseller.php", "visit", 's', "reveal");
        act("remove_buyer.php", "visit", 's', "remove");        // the hub's "Other_Visited" list (CardAdapter_Visited: the visit's rowid)
        act("remove_contacted_buyer.php", "call", 's', "remove"); act("sellercontact_undo.php", "call", 's', "undo");
        act("contactview.php", "call", 's', "reveal");
        act("removebuyer.php", "offer", 's', "remove");           act("buyer_undo.php", "offer", 's', "undo");
        act("buyerview.php", "offer", 's', "reveal");
        act("removephoto.php", "photo", 's', "remove");           act("photo_undo.php", "photo", 's', "undo");
        act("photoview.php", "photo", 's', "reveal");
        // creating relations (from the listing detail screen)
        on(r -> relate(r, "fav") == null ? status("0") : status("1"), "addstar.php", "seller_shortlisted.php");
        on(r -> { for (Map<String, String> x : resolve(r.p("id"), r.phone(), 'b', "fav")) x.put("b_removed", "1"); return status("0"); }, "removestar.php");
        on(r -> status(hasRel("fav", r.phone(), r.p("id")) ? "1" : "0"), "getfav.php");
        on(Actions::visited, "visitedpage.php");
        on(r -> relate(r, "interest") == null ? status("0") : one(row("status", "1", "message", "Interest Sent")), "send_interest.php");
        on(r -> status(hasRel("interest", r.phone(), r.p("id")) ? "1" : "0"), "get_send_interest.php", "get_send_interest1.php");
        on(Actions::offer, "offer.php");
        on(r -> relate(r, "photo") == null ? status("0") : status("1"), "request.php");
        on(r -> { for (Map<String, String> x : resolve(r.p("id"), r.phone(), 'b', "photo")) x.put("b_removed", "1"); return status("0"); }, "requestremove.php");
        on(r -> status(hasRel("photo", r.phone(), r.p("id")) ? "1" : "0"), "getrequest.php");
        on(Actions::dailyLimit, "dailylimit.php");
        on(r -> status(hasRel("call", r.phone(), r.p("id")) ? "1" : "0"), "contacted_list.php");   // has this buyer viewed the contact?
        // seen markers and counters
        on(r -> seen(r.phone(), 's', "fav", "visit", "call", "offer", "photo", "match"), "buyer_viewed.php");
        on(r -> seen(r.phone(), 's', "interest"), "buyer_interest.php", "receive_update.php");
        on(r -> seen(r.phone(), 'b', "visit"), "buyer_viewed_car.php");
        on(r -> one(row("count", String.valueOf(unseen(r.phone(), 's', "interest")), "status", "1")), "interest_count.php");
        on(r -> one(row("count", String.valueOf(unseen(r.phone(), 's', "fav", "visit", "call", "offer", "photo", "match")), "status", "1")), "buyer_count.php");
        on(r -> one(row("count", String.valueOf(unseen(r.phone(), 's', "fav", "visit", "call", "offer", "photo", "match", "interest")
            + Users.unread(r.phone())), "status", "1")), "count.php");
        on(Actions::download, "web_download_excel.php");
        on(r -> { Server.db.clicks.insert(row("phone", r.phone(), "listing", r.p("id"), "app", r.p("app"), "date", Db.now())); return status("1"); }, "web_view.php");
    }

    // ---------- relations ----------
    static boolean hasRel(String kind, String buyer, String listing) {
        if (buyer == null || buyer.isEmpty()) return false;
        return Server.db.rels.first(x -> Db.eq(x, "kind", kind, "buyer", buyer, "listing", listing, "b_removed", "0")) != null;
    }
    /** Whether the buyer ever opened the listing (a visit removed from his list still counts as viewed). */
    static boolean visited(String buyer, String listing) {
        return buyer != null && !buyer.isEmpty() && Server.db.rels.first("kind", "visit", "buyer", buyer, "listing", listing) != null;
    }
    /** The (kind, buyer = r.phone(), listing = r.id) row, created or revived; null when no user or no such listing. */
    static Map<String, String> relate(Server.Req r, String kind) {
        Map<String, String> l = Listings.listing(r.p("id", "getid"));
        String buyer = r.phone();
        if (l == null || buyer.isEmpty()) return null;
        Map<String, String> x = Server.db.rels.first("kind", kind, "buyer", buyer, "listing", l.get("id"));
        boolean fresh = x == null;
        if (fresh) x = Server.db.rels.insert(row("kind", kind, "listing", l.get("id"), "req", "", "buyer", buyer, "seller", g(l, "owner"),
            "s_removed", "0", "view", "1", "s_seen", "0", "b_seen", "1", "offer", ""));
        Db.set(x, "b_removed", "0", "date", Db.today(), "time", Db.now(), "title", r.p("title"),
            "code", r.p("country_code", "countrycode", "code"));
        if (fresh && !kind.equals("visit")) {
            String what = Map.of("fav", "shortlisted", "interest", "sent interest on", "call", "contacted you about", "offer", "made an offer on",
                "photo", "asked for photos of").getOrDefault(kind, kind);
            Users.notify(g(l, "owner"), "New buyer", "A buyer " + what + " your listing " + l.get("id") + " (" + Listings.title(l) + ")",
                Listings.GALLERY + Listings.cover(l));
        }
        return x;
    }
    /**
     * Rows an id names: the relation with that id, or else the rows on the listing with that id whose buyer
     * (side 'b') or seller (side 's') is `phone` (any user when phone is empty).
     */
    static List<Map<String, String>> resolve(String id, String phone, char side, String... kinds) {
        List<String> ks = Arrays.asList(kinds);
        Map<String, String> x = Server.db.rels.get(id == null ? "" : id.trim());
        if (x != null && ks.contains(g(x, "kind"))) return new ArrayList<>(List.of(x));
        String col = side == 'b' ? "buyer" : "seller";
        return Server.db.rels.where(y -> ks.contains(g(y, "kind")) && (g(y, "listing").equals(id) || g(y, "req").equals(id))
            && (phone.isEmpty() || phone.equals(g(y, col))));
    }
    /** Which side `phone` is on for row x: 'b' buyer, 's' seller, or the endpoint's default. */
    static char sideOf(Map<String, String> x, String phone, char def) {
        if (!phone.isEmpty() && phone.equals(g(x, "buyer")) && !phone.equals(g(x, "seller"))) return 'b';
        if (!phone.isEmpty() && phone.equals(g(x, "seller")) && !phone.equals(g(x, "buyer"))) return 's';
        return def;
    }

    /** A remove / undo / delete / reveal endpoint (form id + phone1). */
    static void act(String script, String kind, char side, String op) {
        on(script, r -> {
            String phone = r.phone();
            List<Map<String, String>> rows = resolve(r.p("id", "removeid", "rowid"), phone, side, kind);
            if (rows.isEmpty()) return one(row("status", "0", "view", "1"));
            Map<String, String> last = null;
            for (Map<String, String> x : rows) {
                String flag = sideOf(x, phone, side) == 'b' ? "b_removed" : "s_removed";
                switch (op) {
                    case "remove": x.put(flag, "1"); break;
                    case "undo": x.put(flag, "0"); break;
                    case "delete": x.put(flag, "2"); break;         // gone from both lists of that side
                    case "reveal": x.put("view", "0"); x.put("s_seen", "1"); break;
                }
                last = x;
            }
            if (op.equals("reveal"))
                return one(row("status", "1", "view", "0", "customer", g(last, "buyer"), "customer1", g(last, "buyer"),
                    "phone", g(last, "buyer"), "name", g(Users.user(g(last, "buyer")), "name"), "email", g(Users.user(g(last, "buyer")), "email")));
            return one(row("status", "1", "view", g(last, "view")));
        });
    }

    /** Marks one side's rows of the given kinds seen for this user. */
    static List<Map<String, String>> seen(String phone, char side, String... kinds) {
        List<String> ks = Arrays.asList(kinds);
        String col = side == 'b' ? "buyer" : "seller";
        Server.db.rels.update(x -> !phone.isEmpty() && phone.equals(g(x, col)) && ks.contains(g(x, "kind")), side == 'b' ? "b_seen" : "s_seen", "1");
        return status("1");
    }
    static int unseen(String phone, char side, String... kinds) {
        List<String> ks = Arrays.asList(kinds);
        String col = side == 'b' ? "buyer" : "seller", f = side == 'b' ? "b_seen" : "s_seen", rm = side == 'b' ? "b_removed" : "s_removed";
        return Server.db.rels.where(x -> !phone.isEmpty() && phone.equals(g(x, col)) && ks.contains(g(x, "kind"))
            && g(x, f).equals("0") && g(x, rm).equals("0")).size();
    }

    // ---------- lists ----------
    /** Rows of one side of one kind for user `phone`, newest first; removed = that side's removed list. */
    static List<Map<String, String>> rowsOf(String phone, char side, boolean removed, String... kinds) {
        List<String> ks = Arrays.asList(kinds);
        String col = side == 'b' ? "buyer" : "seller", rm = side == 'b' ? "b_removed" : "s_removed";
        if (ks.contains("match") || ks.contains("sellint")) Assist.syncMatches();
        List<Map<String, String>> l = Server.db.rels.where(x -> !phone.isEmpty() && phone.equals(g(x, col)) && ks.contains(g(x, "kind"))
            && g(x, rm).equals(removed ? "1" : "0") && (!g(x, "kind").equals("match") || Assist.stillMatches(x)));
        l.sort(Comparator.comparing((Map<String, String> x) -> g(x, "time")).thenComparing(x -> Integer.parseInt(x.get("id"))).reversed());
        return l;
    }
    static void buyerList(String script, String kind, boolean removed) {
        on(script, r -> {
            List<Map<String, String>> out = new ArrayList<>();
            for (Map<String, String> x : page(rowsOf(r.phone(), 'b', removed, kind), r)) out.add(buyerRow(x, r.phone()));
            return out;
        });
    }
    /** A relation as the buyer's lists show it: the listing, plus the relation id in rowid / id1 / removeid3. */
    static Map<String, String> buyerRow(Map<String, String> x, String phone) {
        Map<String, String> l = Listings.listing(g(x, "listing"));
        Map<String, String> m = l == null ? row("id", g(x, "listing"), "getid", g(x, "listing")) : Listings.listingRow(l, phone);
        Db.set(m, "rowid", x.get("id"), "id1", x.get("id"), "removeid3", x.get("id"), "offer", g(x, "offer"),
            "date", g(x, "date"), "time", g(x, "time"), "delete", l != null && Listings.live(l) ? "" : "1", "seller", g(x, "seller"));
        if (!g(x, "title").isEmpty() && g(m, "title").isEmpty()) m.put("title", g(x, "title"));
        if (l != null && g(x, "kind").equals("photo")) m.put("photo", Listings.cover(l));   // default.jpg until the seller adds photos
        return m;
    }
    static void sellerList(String script, String kind, boolean removed) {
        on(script, r -> {
            List<Map<String, String>> out = new ArrayList<>();
            List<Map<String, String>> all = rowsOf(r.phone(), 's', removed, kind);
            all.removeIf(x -> !sameBike(x, r));
            for (Map<String, String> x : page(all, r)) {
                Map<String, String> m = sellerRow(x, r.phone(), removed);
                if (BUYER_PHONE.contains(script)) m.put("phone", g(x, "buyer"));
                out.add(m);
            }
            return out;
        });
    }
    /** Lists whose View reveals "phone" (Receive_Interest, Visited_seller): there "phone" is the buyer's number. */
    static final Set<String> BUYER_PHONE = Set.of("getmobile_receive_interest.php", "getmobile_visisted_seller.php");
    /** A per-listing link's search_data ("&make=..&model=..&km=..&price=..") narrows a lead list to leads on such listings. */
    static boolean sameBike(Map<String, String> x, Server.Req r) {
        Map<String, String> l = Listings.listing(g(x, "listing"));
        return l == null || Listings.same(r.p("make"), g(l, "car_make")) && Listings.same(r.p("model"), g(l, "car_model"));
    }
    /** Masked number shown before the reveal. */
    static String mask(String phone) { return phone.length() <= 4 ? "XXXX" : phone.substring(0, 2) + "X".repeat(phone.length() - 4) + phone.substring(phone.length() - 2); }
    /**
     * A relation as the seller's lead lists show it: customer / customer1 = the buyer's number, h_number = masked,
     * view "1" hidden / "0" revealed, ads_type = the listing's plan ("FREE" = Pay now), phone / name / email = the
     * seller's own (forwarded to the pay screen; phone is the buyer's in the BUYER_PHONE lists), id / getid = the listing
     * (relation id in removed lists), rowid = relation.
     */
    static Map<String, String> sellerRow(Map<String, String> x, String phone, boolean removedList) {
        Map<String, String> l = Listings.listing(g(x, "listing"));
        Map<String, String> m = l == null ? row() : Listings.listingRow(l, "");
        Map<String, String> me = Users.user(phone), buyer = Users.user(g(x, "buyer"));
        String lid = removedList ? x.get("id") : g(x, "listing");
        Db.set(m, "id", lid, "getid", lid, "rowid", x.get("id"), "id1", x.get("id"), "removeid3", x.get("id"), "listing_id", g(x, "listing"),
            "customer", g(x, "buyer"), "customer1", g(x, "buyer"), "h_number", mask(g(x, "buyer")), "buyer_name", g(buyer, "name"),
            "phone", phone, "name", g(me, "name"), "email", g(me, "email"), "ads_type", l == null ? "FREE" : g(l, "adstype"),
            "view", g(x, "view"), "viewed", g(x, "s_seen"), "date", g(x, "date"), "time", g(x, "time"), "offer", g(x, "offer"),
            "code", g(buyer, "countrycode").isEmpty() ? g(x, "code") : g(buyer, "countrycode"), "merchant_key", Listings.MERCHANT_KEY, "salt", Listings.SALT);
        if (m.get("title") == null || m.get("title").isEmpty()) m.put("title", g(x, "title"));
        m.putIfAbsent("car_title", g(m, "title"));
        if (!g(x, "req").isEmpty()) Assist.requestKeys(m, Assist.request(g(x, "req")));
        return m;
    }

    // ---------- creating ----------
    /** visitedpage.php (id, phone, title): the buyer opened a listing; counts a view of it. */
    static List<Map<String, String>> visited(Server.Req r) {
        Map<String, String> l = Listings.listing(r.p("id"));
        if (l == null) return status("0");
        l.put("total_views", String.valueOf(Db.num(g(l, "total_views"), 0) + 1));
        if (!r.phone().isEmpty() && !r.phone().equals(g(l, "owner"))) relate(r, "visit");
        return status("1");
    }
    /** offer.php (phone, id, offer_s): a price offer; a new offer on the same listing replaces the old one. */
    static List<Map<String, String>> offer(Server.Req r) {
        Map<String, String> x = relate(r, "offer");
        if (x == null) return status("0");
        Db.set(x, "offer", r.p("offer_s", "offer"), "s_removed", "0", "s_seen", "0");
        return one(row("status", "1", "message", "Offer Sent"));
    }
    /** dailylimit.php (id, phone, owner): the buyer wants to call; DAILY_CONTACT_LIMIT calls per day, then "Today Limit Over". */
    static List<Map<String, String>> dailyLimit(Server.Req r) {
        String me = r.phone(), today = Db.today();
        if (me.isEmpty()) return status("0");
        int made = Server.db.calls.where("phone", me, "date", today).size();
        if (made >= DAILY_CONTACT_LIMIT) return one(row("status", LIMIT_OVER, "count", String.valueOf(made)));
        Server.db.calls.insert(row("phone", me, "listing", r.p("id"), "owner", r.p("owner", "countrycode"), "date", today, "time", Db.now()));
        relate(r, "call");
        return one(row("status", "1", "count", String.valueOf(made + 1)));
    }

    /** web_download_excel.php: the seller's leads (all kinds) as rows, filtered by listing id and date range. */
    static List<Map<String, String>> download(Server.Req r) {
        String lid = r.p("puc_id"), from = r.p("puc_fromdate"), to = r.p("puc_todate");
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> x : rowsOf(r.phone(), 's', false, "fav", "visit", "call", "interest", "offer", "photo", "match")) {
            if (!Listings.any(lid) && !lid.equals(g(x, "listing"))) continue;
            if (!Listings.any(from) && g(x, "date").compareTo(from) < 0 || !Listings.any(to) && g(x, "date").compareTo(to) > 0) continue;
            out.add(row("id", x.get("id"), "getid", g(x, "listing"), "type", g(x, "kind"), "customer", g(x, "view").equals("0") ? g(x, "buyer") : mask(g(x, "buyer")),
                "date", g(x, "date"), "offer", g(x, "offer"), "status", "1"));
        }
        return out;
    }
}
