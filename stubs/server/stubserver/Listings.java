// Part of the replacement of the app's PHP back end (a stand-in for tests, not the real server).
// Listings: add / edit / detail / images, the browse feeds with their sorts and filters, search, my listings,
// the picker lookups, and the back-office stand-ins stub_activate.php / stub_expire.php.
//
// States of a listing (column "status", as CardAdapter_my reads it):
//   "4" incomplete      - id taken by add_id.php, no data yet
//   "3" submitted       - add_prop.php stored the data; waits for a plan / payment / the back office
//   "2" payment pending - update_pay.php ("pay later")
//   "5" payment failed  - payment_failure.php (the gateway reports a failed payment)
//   "1" active          - success.php (paid plan), activesubmit.php (slot of a plan bought before), stub_activate.php
// plus two flags: removed="1" (deleted by the seller: my_list_expired.php, expired_undo.php restores) and
// expired="1" (plan validity over or stub_expire.php: my_list_expired_12.php). Only status "1", not removed,
// not expired listings are live: the home feed, sorts and searches show live listings only.
package stubserver;

import java.util.*;
import java.util.function.Predicate;
import static stubserver.Server.*;
import static stubserver.Db.g;

/**
 * Registers request handlers by endpoint name and serves them from the in-memory tables of
 * Server.db: listings, images, partner listings, seller plans and the make and place reference
 * rows. Feed handlers keep only listings that pass live, which first marks a listing expired once
 * its expiry_date sorts before today. They then order the listings with one of the shared
 * comparators, page them, and widen each one through listingRow into its many alias keys, with the
 * caller's fav and viewed flags. Add and edit handlers write form fields into the listing map in
 * place, take state and district from a matching place row, and pass active listings to
 * Assist.matchListing. The upload and front-image handlers set the front flag on one image of a
 * listing, and removing the front image hands the flag to the next remaining image. Many handlers
 * answer a status row of "0" when the listing id is unknown.
 */
class Listings {
    static final String GALLERY = "https://listings.example/car_gallery/car_gallery/";
    static final String NO_PHOTO = "default.jpg";
    static final String MERCHANT_KEY = "stubkey", SALT = "stubsalt";

    /** add_prop.php / update_prop.php field -> listing column (the detail.php key). */
    static final String[][] FORM = {
        {"add_car_make_s", "car_make"}, {"add_car_model_s", "car_model"}, {"add_fueltype_s", "fuel_type"},
        {"add_regtype_s", "car_reg_state"}, {"add_year_s", "car_reg_year"}, {"add_carvariant_s", "car_variantname"},
        {"add_carprice_s", "car_price"}, {"car_km_s", "car_km"}, {"add_car_desc_s", "car_description"},
        {"add_tranmission_s", "car_transmission"}, {"add_color_s", "car_color"}, {"add_owner_s", "car_owner"},
        {"add_insurance_s", "car_insurance_type"}, {"add_body_s", "car_body_type"}, {"add_vehicle_s", "vehicle_type"},
        {"names_s", "owner_name"}, {"mobile_s", "owner_phone"}, {"alternate_s", "alternate_phone"},
        {"edt_Purpose_email_s", "owner_email"}, {"edt_Purpose_postedby_s", "posted_by"}, {"edt_Purpose_area_s", "area_id"},
        {"edt_Purpose_city_s", "city_id"}, {"edt_Purpose_lat_s", "place_map_latitude"}, {"edt_Purpose_lon_s", "place_map_longitude"},
        {"edt_Purpose_address_s", "place_address"}, {"edt_Purpose_landmark_s", "place_landmark"},
        {"edt_car_insurance", "insurance_exp_date"}, {"edt_company_name_s", "dealer_comp_name"},
        {"add_countryCode_S", "country_code"}, {"alt_countryCode_S", "alt_country_code"}, {"negotiation_s", "negotiation"},
        {"edt_Purpose_pincode_s", "pincode"}, {"amount", "amount"}, {"fea", "fea"}, {"plan", "plan"},
        {"state_id", "state_id"}, {"district", "district"}, {"video", "video"}};
    /** Columns of a listing as detail.php answers them (all present, "" when unset). */
    static final String[] DETAIL = {"car_make", "car_model", "car_reg_year", "car_variantname", "fuel_type", "car_price",
        "posted_by", "car_color", "car_owner", "car_insurance_type", "car_reg_state", "car_km", "city_id", "area_id", "state_id",
        "video", "district", "place_address", "place_landmark", "car_body_type", "vehicle_type", "submit_date", "total_views",
        "negotiation", "car_transmission", "car_description", "country_code", "owner_phone", "owner_name", "alt_country_code",
        "alternate_phone", "owner_email", "door", "street", "nagar", "place_map_latitude", "place_map_longitude",
        "insurance_exp_date", "dealer_comp_name", "sales_type", "car_number", "pincode", "status", "adstype", "activation_date"};
    /** update_car.php field names that differ from the column. */
    static final Map<String, String> UPDATE_ALIAS = Map.of("fuel", "fuel_type", "area", "area_id", "posted_by", "posted_by");

    static void register() {
        // browse feeds (Volley lists, page & phone)
        on(r -> feed(r, l -> true, HOME), "home.php", "swipe_search.php");
        for (String app : new String[]{"car", "rent"}) on(app + "/home.php", r -> partnerFeed(r, app));
        on(r -> feed(r, l -> flag(l, "featured"), DATE_DESC), "featured.php");
        on(r -> feed(r, l -> true, PRICE_DESC), "high.php");
        on(r -> feed(r, l -> true, PRICE_ASC), "low.php");
        on(r -> feed(r, l -> true, DATE_ASC), "home_asc.php");
        on(r -> feed(r, l -> true, DATE_DESC), "home_desc.php");
        on(r -> feed(r, l -> imageCount(l) > 0, DATE_DESC), "with_image.php");
        on(r -> feed(r, l -> !Actions.visited(r.phone(), l.get("id")), DATE_DESC), "not_viewed.php");
        on(r -> feed(r, l -> !g(l, "adstype").isEmpty() && !g(l, "adstype").equalsIgnoreCase("FREE"), DATE_DESC), "verified.php");
        on(r -> feed(r, l -> l.get("id").equals(r.p("id", "p_id", "pucid").trim()), DATE_DESC), "getid.php");
        on(r -> feed(r, l -> matches(l, r), sortOf(r)), "search_data.php");
        // my listings (seller)
        on(r -> mine(r, l -> !flag(l, "removed") && !flag(l, "expired")), "my_list.php");
        on(r -> mine(r, l -> flag(l, "removed")), "my_list_expired.php");
        on(r -> mine(r, l -> flag(l, "expired") && !flag(l, "removed")), "my_list_expired_12.php");
        on(Listings::removeListing, "removeid_id.php", "removeid_expired.php", "remove_expired.php");
        on(Listings::undoRemove, "expired_undo.php", "expired_undo_1.php");
        // add / edit
        on(Listings::addId, "add_id.php");
        on(Listings::addProp, "add_prop.php", "update_prop.php");
        on(r -> { Map<String, String> l = listing(r.p("id", "getid")); return l == null ? status("0") : one(detailRow(l)); }, "edit_prop.php");
        on(Listings::updateCar, "update_car.php");
        on(r -> one(detailRow(listing(r.p("id", "getid")))), "detail.php");
        // images
        on(r -> imageRows(r.p("id", "getid")), "detail_image.php", "get_image.php", "get_image_gallery.php");
        on(Listings::upload, "upload.php", "upload_image.php", "image_upload.php");
        on(r -> removeImage(r.p("val", "filename", "image")), "remove.php", "remove_single.php");
        on(Listings::frontImage, "frontimage.php");
        // next / previous listing of the home feed (detail screen)
        on(r -> neighbour(r, 1), "nexthide.php");
        on(r -> neighbour(r, -1), "previuoshide.php", "previous.php");
        on(r -> one(row("status", "1", "merchant_key", MERCHANT_KEY, "salt", SALT, "key", MERCHANT_KEY)), "key.php");
        // picker lookups
        on(r -> distinct(Server.db.makes, 0, null, null, "make", "car_make"), "getcar_make.php");
        on(r -> distinct(Server.db.makes, 1, 0, r.p("items", "make", "car_make"), "carmodel", "car_model", "model"), "getcar_model.php");
        on(r -> distinct(Server.db.places, 0, null, null, "state_name", "state"), "update_car_state.php");
        on(r -> distinct(Server.db.places, 1, 0, r.p("items23", "state"), "district"), "update_dis.php");
        on(r -> distinct(Server.db.places, 2, 0, r.p("items23", "state"), "city_name", "city"), "update_city.php");
        on(r -> distinct(Server.db.places, 3, 0, r.p("items23", "state"), "area1", "area"), "update_area.php");
        // back office stand-ins for tests
        on(r -> setState(r.p("id"), "1"), "stub_activate.php");
        on(r -> { Map<String, String> l = listing(r.p("id")); if (l == null) return status("0"); l.put("expired", "1"); return status("1"); }, "stub_expire.php");
    }

    // ---------- helpers on listings ----------
    static Map<String, String> listing(String id) { return Server.db.listings.get(id == null ? "" : id.trim()); }
    static boolean flag(Map<String, String> r, String k) { return g(r, k).equals("1"); }
    static boolean live(Map<String, String> l) { expireIfDue(l); return g(l, "status").equals("1") && !flag(l, "removed") && !flag(l, "expired"); }
    /** A listing whose plan validity has passed becomes expired. */
    static void expireIfDue(Map<String, String> l) {
        String until = g(l, "expiry_date");
        if (!until.isEmpty() && until.compareTo(Db.today()) < 0 && g(l, "status").equals("1")) l.put("expired", "1");
    }
    static String title(Map<String, String> l) {
        return (g(l, "car_make") + " " + g(l, "car_model") + " " + g(l, "car_variantname")).trim().replaceAll("\\s+", " ");
    }
    static List<Map<String, String>> imagesOf(String listing) {
        List<Map<String, String>> l = Server.db.images.where("listing", listing);
        l.sort(Comparator.comparing((Map<String, String> m) -> !g(m, "front").equals("1")));   // cover first
        return l;
    }
    static int imageCount(Map<String, String> l) { return Server.db.images.where("listing", l.get("id")).size(); }
    static String cover(Map<String, String> l) { List<Map<String, String>> im = imagesOf(l.get("id")); return im.isEmpty() ? NO_PHOTO : g(im.get(0), "name"); }
    static String gallery(Map<String, String> l) {
        StringJoiner j = new StringJoiner(",", "[", "]");
        for (Map<String, String> m : imagesOf(l.get("id"))) j.add(g(m, "name"));
        return j.toString();
    }
    /** Display price (digits as stored). */
    static long price(Map<String, String> l) { return Db.num(g(l, "car_price"), 0); }

    /**
     * A listing as every list item reads it: the superset of the keys of all listing-shaped Volley lists
     * (endpoints.md 7.2), with the per-user flags fav / viewed for `phone`. Relation lists override id-like keys.
     */
    static Map<String, String> listingRow(Map<String, String> l, String phone) {
        String id = l.get("id"), cover = GALLERY + cover(l), fav = Actions.hasRel("fav", phone, id) ? "1" : "0";
        String viewed = Actions.visited(phone, id) ? "1" : "0", count = String.valueOf(imageCount(l)), t = title(l);
        String owner = g(l, "owner"), seller = Db.g(Users.user(owner), "name");
        return row("id", id, "getid", id, "title", t, "car_title1", t, "car_title", t, "P_TITLE", t,
            "make", g(l, "car_make"), "model", g(l, "car_model"), "variant", g(l, "car_variantname"), "years", g(l, "car_reg_year"),
            "Fuel", g(l, "fuel_type"), "fuel", g(l, "fuel_type"), "km_Range", g(l, "car_km"), "price", g(l, "car_price"),
            "price1", planPrice(l), "Owner", g(l, "car_owner"), "postedby", g(l, "posted_by"),
            "homecall", g(l, "owner_phone").isEmpty() ? owner : g(l, "owner_phone"), "activation_date", date(l),
            "car_image", cover, "featured_img", cover, "image", cover, "gallery", gallery(l), "count", count,
            "photo", count, "car_photo", count, "featured", g(l, "featured").isEmpty() ? "0" : g(l, "featured"), "heart", fav,
            "ads", g(l, "adstype"), "adstype", g(l, "adstype"), "ads_type", g(l, "adstype"), "nego", g(l, "negotiation"),
            "view", viewed, "viewed", viewed, "fav", fav, "delete", live(l) ? "" : "1", "offer", "", "status", g(l, "status"),
            "name", g(l, "owner_name").isEmpty() ? seller : g(l, "owner_name"), "phone", owner, "email", g(l, "owner_email"),
            "merchant_key", MERCHANT_KEY, "salt", SALT, "rowid", id, "id1", id, "removeid3", id, "baid", "",
            "car_body", g(l, "car_body_type"), "body_type", g(l, "car_body_type"), "reg", g(l, "car_reg_state"),
            "reg_state", g(l, "car_reg_state"), "rent_min", "", "rent_max", "", "approved_date", date(l), "date", date(l),
            "time", g(l, "submit_date"), "code", g(l, "country_code"), "customer", "", "customer1", "", "h_number", "",
            "prop_mode", g(l, "car_make"), "prop_type", g(l, "car_model"), "rent_type", g(l, "car_variantname"),
            "bedroom", g(l, "car_reg_year"), "floor", g(l, "fuel_type"), "state", g(l, "state_id"), "city", g(l, "city_id"),
            "area", g(l, "area_id"), "district", g(l, "district"), "total_views", g(l, "total_views"));
    }
    static String date(Map<String, String> l) { String d = g(l, "activation_date"); return d.isEmpty() ? g(l, "submit_date").replaceAll(" .*", "") : d; }
    /** Amount the Pay button forwards: the cheapest seller plan (or the amount the listing was edited with). */
    static String planPrice(Map<String, String> l) {
        if (!g(l, "amount").isEmpty()) return g(l, "amount");
        return Server.db.sellerPlans.isEmpty() ? "0" : g(Server.db.sellerPlans.get(0), "plan_amount");
    }

    // ---------- feeds ----------
    static final Comparator<Map<String, String>> DATE_DESC = Comparator.comparing((Map<String, String> l) -> date(l)).thenComparing(l -> Integer.parseInt(l.get("id"))).reversed();
    static final Comparator<Map<String, String>> DATE_ASC = DATE_DESC.reversed();
    static final Comparator<Map<String, String>> PRICE_DESC = Comparator.comparing(Listings::price).reversed().thenComparing(DATE_DESC);
    static final Comparator<Map<String, String>> PRICE_ASC = Comparator.comparing(Listings::price).thenComparing(DATE_DESC);
    static final Comparator<Map<String, String>> HOME = Comparator.comparing((Map<String, String> l) -> !flag(l, "featured")).thenComparing(DATE_DESC);
    /** search_data.php may carry a sort (the in-list sort dialogs): sort=high|low|asc|desc. */
    static Comparator<Map<String, String>> sortOf(Server.Req r) {
        switch (r.p("sort", "sortby").toLowerCase()) {
            case "high": return PRICE_DESC;
            case "low": return PRICE_ASC;
            case "asc": case "old": return DATE_ASC;
            default: return DATE_DESC;
        }
    }
    static List<Map<String, String>> liveListings(Predicate<Map<String, String>> p, Comparator<Map<String, String>> order) {
        List<Map<String, String>> l = Server.db.listings.where(x -> live(x) && p.test(x));
        l.sort(order);
        return l;
    }
    static List<Map<String, String>> feed(Server.Req r, Predicate<Map<String, String>> p, Comparator<Map<String, String>> order) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> l : page(liveListings(p, order), r)) out.add(listingRow(l, r.phone()));
        return out;
    }
    /** car/home.php, rent/home.php (More: Cars, Rent): the partner app's own listings, data/partner_listings.tsv. */
    static List<Map<String, String>> partnerFeed(Server.Req r, String app) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> l : page(Server.db.partnerListings.stream().filter(p -> g(p, "app").equals(app)).toList(), r)) out.add(listingRow(l, r.phone()));
        return out;
    }

    /** A picker text that means "no filter". */
    static boolean any(String v) {
        String s = v == null ? "" : v.trim().toLowerCase();
        return s.isEmpty() || s.equals("nil") || s.equals("null") || s.equals("all") || s.equals("any") || s.equals("clear all")
            || s.startsWith("any ") || s.startsWith("select") || s.equals("0");
    }
    static boolean same(String want, String have) { return any(want) || want.trim().equalsIgnoreCase(have.trim()); }
    /** Price text of the pickers to rupees: "50,000", "1 Lakh", "1.5 Lakhs", "1 Crore", "20K". */
    static long money(String s) {
        String t = s.toLowerCase().replace(",", "").trim();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+(\\.\\d+)?)").matcher(t);
        if (!m.find()) return -1;
        double v = Double.parseDouble(m.group(1));
        if (t.contains("crore") || t.matches(".*\\d\\s*cr.*")) v *= 10_000_000;
        else if (t.contains("lakh") || t.contains("lac") || t.matches(".*\\d\\s*l\\b.*")) v *= 100_000;
        else if (t.contains("thousand") || t.matches(".*\\d\\s*k\\b.*")) v *= 1_000;
        return (long) v;
    }
    static boolean isYear(String s) { long v = Db.num(s, -1); return v >= 1900 && v <= 2100 && s.trim().length() <= 6; }

    /** The search fields of Search / Search_Advance / the in-list filters (endpoints.md 3.3). */
    static boolean matches(Map<String, String> l, Server.Req r) {
        if (!same(r.p("car_make", "make"), g(l, "car_make"))) return false;
        if (!same(r.p("car_model", "model"), g(l, "car_model"))) return false;
        String fuel = r.p("fueltype", "fuel");   // Search sends the registration type in this field
        if (!any(fuel) && !fuel.equalsIgnoreCase(g(l, "fuel_type")) && !fuel.equalsIgnoreCase(g(l, "car_reg_state"))) return false;
        long p = price(l), min = any(r.p("price_min")) ? -1 : money(r.p("price_min")), max = any(r.p("price_max")) ? -1 : money(r.p("price_max"));
        if (min >= 0 && p < min || max >= 0 && p > max) return false;
        String kmin = r.p("km_min"), kmax = r.p("km_max");   // reg years in Search, kilometres elsewhere
        String byYear = (isYear(kmin) || any(kmin)) && (isYear(kmax) || any(kmax)) && !(any(kmin) && any(kmax)) ? g(l, "car_reg_year") : g(l, "car_km");
        long v = Db.num(byYear, -1);
        if (!any(kmin) && v < Db.num(kmin, 0)) return false;
        if (!any(kmax) && v > Db.num(kmax, Integer.MAX_VALUE)) return false;
        if (!same(r.p("transmission"), g(l, "car_transmission")) || !same(r.p("color"), g(l, "car_color"))
            || !same(r.p("insurance"), g(l, "car_insurance_type")) || !same(r.p("body", "car_body"), g(l, "car_body_type"))
            || !same(r.p("vehicle"), g(l, "vehicle_type")) || !same(r.p("regtype", "reg_type"), g(l, "car_reg_state"))
            || !same(r.p("year"), g(l, "car_reg_year")) || !same(r.p("postedby"), g(l, "posted_by"))
            || !same(r.p("state"), g(l, "state_id")) || !same(r.p("district"), g(l, "district"))) return false;
        if (!same(r.p("city"), g(l, "city_id")) || !same(r.p("area"), g(l, "area_id"))) return false;
        String since = r.p("activation_date");
        if (!any(since) && date(l).compareTo(since) < 0) return false;
        String mob = r.p("Mobileno", "mobileno");
        if (!any(mob) && !(g(l, "owner_phone") + " " + g(l, "owner") + " " + g(l, "alternate_phone")).contains(mob)) return false;
        String id = r.p("p_id");
        return any(id) || id.trim().equals(l.get("id"));
    }

    // ---------- my listings ----------
    static List<Map<String, String>> mine(Server.Req r, Predicate<Map<String, String>> p) {
        String me = r.phone();
        List<Map<String, String>> l = Server.db.listings.where(x -> !me.isEmpty() && me.equals(g(x, "owner")) && !flag(x, "deleted"));
        l.forEach(Listings::expireIfDue);
        l.removeIf(p.negate());
        l.sort(Comparator.comparing((Map<String, String> x) -> Integer.parseInt(x.get("id"))).reversed());
        List<Map<String, String>> out = new ArrayList<>();
        Map<String, String> u = Users.user(me);
        for (Map<String, String> x : page(l, r)) {
            Map<String, String> m = listingRow(x, me);
            String title = title(x);
            Db.set(m, "title", title.isEmpty() ? "Listing " + x.get("id") : title, "status", g(x, "status"),
                "name", g(u, "name").isEmpty() ? g(x, "owner_name") : g(u, "name"), "phone", me,
                "email", g(u, "email").isEmpty() ? g(x, "owner_email") : g(u, "email"));
            out.add(m);
        }
        return out;
    }
    /** removeid_id.php / removeid_expired.php (id, selecteditem = reason): the seller takes a listing down. */
    static List<Map<String, String>> removeListing(Server.Req r) {
        Map<String, String> l = listing(r.p("id"));
        if (l == null) return status("0");
        if (flag(l, "removed")) l.put("deleted", "1");   // removing again from the removed list deletes for good
        Db.set(l, "removed", "1", "remove_reason", r.p("selecteditem"), "removed_date", Db.today());
        return status("1");
    }
    /** expired_undo.php (id, phone1): back from the removed list. */
    static List<Map<String, String>> undoRemove(Server.Req r) {
        Map<String, String> l = listing(r.p("id"));
        if (l == null) return status("0");
        Db.set(l, "removed", "0", "remove_reason", "", "deleted", "0");
        return status("1");
    }
    static List<Map<String, String>> setState(String id, String status) {
        Map<String, String> l = listing(id);
        if (l == null) return status("0");
        l.put("status", status);
        if (status.equals("1")) {
            Db.set(l, "removed", "0", "expired", "0");
            if (g(l, "activation_date").isEmpty() || !g(l, "activated").equals("1")) Db.set(l, "activation_date", Db.today(), "activated", "1");
            Users.notify(g(l, "owner"), "Listing active", "Your listing " + id + " (" + title(l) + ") is now live.", GALLERY + cover(l));
            Assist.matchListing(l);
        }
        return status("1");
    }

    // ---------- add / edit ----------
    /** add_id.php: phone -> a new incomplete listing (status "4"); with id -> that listing again. Answers status = id. */
    static List<Map<String, String>> addId(Server.Req r) {
        Map<String, String> l = listing(r.p("id"));
        if (l == null) {
            if (r.phone().isEmpty()) return status("0");
            l = Server.db.listings.insert(row("owner", r.phone(), "status", "4", "adstype", "FREE", "featured", "0",
                "submit_date", Db.now(), "total_views", "0", "removed", "0", "expired", "0"));
        }
        return one(row("status", l.get("id"), "id", l.get("id"), "getid", l.get("id"), "p_id", l.get("id")));
    }
    /** add_prop.php / update_prop.php: every field of the form into the listing; incomplete -> submitted ("3"). */
    static List<Map<String, String>> addProp(Server.Req r) {
        Map<String, String> l = listing(r.p("id"));
        if (l == null) {
            String owner = r.p("phone", "mobile_s");
            if (owner.isEmpty()) return status("0");
            l = Server.db.listings.insert(row("owner", owner, "status", "4", "adstype", "FREE", "featured", "0",
                "submit_date", Db.now(), "total_views", "0", "removed", "0", "expired", "0"));
        }
        for (String[] f : FORM) if (r.params.containsKey(f[0])) l.put(f[1], r.p(f[0]));
        // the form sends no state: the place tables give the state and district of the city and area
        for (String[] p : Server.db.places)
            if (p[2].equalsIgnoreCase(g(l, "city_id")) && p[3].equalsIgnoreCase(g(l, "area_id"))) {
                l.put("state_id", p[0]);
                l.put("district", p[1]);
            }
        if (g(l, "status").equals("4")) l.put("status", "3");
        if (g(l, "status").equals("1")) Assist.matchListing(l);
        return one(row("status", "1", "id", l.get("id"), "getid", l.get("id")));
    }
    /** update_car.php (p_id or ppc_id + one column): single-field edits of Edit_car2. */
    static List<Map<String, String>> updateCar(Server.Req r) {
        Map<String, String> l = listing(r.p("p_id", "ppc_id", "id"));
        if (l == null) return status("0");
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            String k = e.getKey();
            if (k.equals("p_id") || k.equals("ppc_id") || k.equals("id") || k.equals("phone")) continue;
            l.put(UPDATE_ALIAS.getOrDefault(k, k), e.getValue());
        }
        if (live(l)) Assist.matchListing(l);
        return status("1");
    }
    /** detail.php: one listing with the Details_Page keys (always one row, also for an unknown / missing id). */
    static Map<String, String> detailRow(Map<String, String> l) {
        Map<String, String> m = new LinkedHashMap<>();
        if (l == null) l = row("id", "");
        String id = g(l, "id");
        m.put("p_id", id); m.put("id", id);
        for (String k : DETAIL) m.put(k, g(l, k));
        m.put("car_price", String.valueOf(price(l)));
        m.put("car_km", String.valueOf(Db.num(g(l, "car_km"), 0)));
        m.put("car_image", id.isEmpty() ? NO_PHOTO : cover(l));
        m.put("car_title", title(l));
        if (m.get("owner_phone").isEmpty()) m.put("owner_phone", g(l, "owner"));
        m.put("owner", g(l, "owner"));
        m.put("count", id.isEmpty() ? "0" : String.valueOf(imageCount(l)));
        m.put("gallery", id.isEmpty() ? "[]" : gallery(l));
        m.put("expiry_date", g(l, "expiry_date"));
        m.put("plan_name", g(l, "adstype"));
        // the add_prop field names as well, so an edit form can fill itself from edit_prop.php
        for (String[] f : FORM) m.putIfAbsent(f[0], g(l, f[1]));
        return m;
    }

    // ---------- images ----------
    static List<Map<String, String>> imageRows(String listing) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> m : imagesOf(listing == null ? "" : listing.trim()))
            out.add(row("image", g(m, "name"), "name", GALLERY + g(m, "name"), "frontimage", g(m, "front"), "id", g(m, "id"), "status", "1"));
        return out;
    }
    /** upload.php: multipart (field id / getid / p_id + one or more files), or a raw image body with ?id=&name=. */
    static List<Map<String, String>> upload(Server.Req r) {
        Map<String, String> l = listing(r.p("id", "getid", "p_id", "ppc_id"));
        if (l == null || r.files.isEmpty()) return status("0");
        List<Map<String, String>> out = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
            String ext = f.getKey().toLowerCase().endsWith(".png") ? ".png" : ".jpg";
            String name = l.get("id") + "_" + Server.db.nextId() + ext;
            boolean first = Server.db.images.where("listing", l.get("id")).isEmpty();
            Server.db.images.insert(row("listing", l.get("id"), "name", name, "front", first ? "1" : "0"));
            Server.db.imageData.put(name, f.getValue());
            out.add(row("status", "1", "image", name, "name", GALLERY + name));
        }
        return out;
    }
    static Map<String, String> imageByVal(String val) {
        String name = val == null ? "" : val.substring(val.lastIndexOf('/') + 1).trim();
        return Server.db.images.first("name", name);
    }
    static List<Map<String, String>> removeImage(String val) {
        Map<String, String> im = imageByVal(val);
        if (im == null) return one(row("status", "Image not found"));
        Server.db.images.rows.remove(im);
        Server.db.imageData.remove(g(im, "name"));
        if (im.get("front").equals("1")) { List<Map<String, String>> rest = imagesOf(g(im, "listing")); if (!rest.isEmpty()) rest.get(0).put("front", "1"); }
        return one(row("status", "Image Removed"));
    }
    static List<Map<String, String>> frontImage(Server.Req r) {
        Map<String, String> im = imageByVal(r.p("val"));
        if (im == null) return one(row("status", "Image not found"));
        Server.db.images.update(x -> g(x, "listing").equals(g(im, "listing")), "front", "0");
        im.put("front", "1");
        return one(row("status", "Front Image Updated"));
    }

    static List<Map<String, String>> neighbour(Server.Req r, int step) {
        List<Map<String, String>> all = liveListings(x -> true, HOME);
        for (int i = 0; i < all.size(); i++)
            if (all.get(i).get("id").equals(r.p("id")) && i + step >= 0 && i + step < all.size()) {
                String id = all.get(i + step).get("id");
                return one(row("status", id, "id", id, "getid", id));
            }
        return one(row("status", "0", "id", "", "getid", ""));
    }

    /** Distinct values of column `col` of reference rows (optionally where column `whereCol` equals `value`), under the given keys. */
    static List<Map<String, String>> distinct(List<String[]> ref, int col, Integer whereCol, String value, String... keys) {
        Set<String> seen = new LinkedHashSet<>();
        for (String[] c : ref) if (whereCol == null || c[whereCol].equalsIgnoreCase(value.trim())) if (!c[col].isEmpty()) seen.add(c[col]);
        List<Map<String, String>> out = new ArrayList<>();
        for (String v : seen) { Map<String, String> m = new LinkedHashMap<>(); for (String k : keys) m.put(k, v); out.add(m); }
        return out;
    }
}
