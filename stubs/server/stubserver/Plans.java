// Part of the replacement of the app's PHP back end (a stand-in for tests, not the real server).
// Plans: the plans on offer (data/seller_plans.tsv, data/buyer_plans.tsv), plans bought, and payments. Payment
// itself (PayU) is not the server's: a payment is recorded only when the app reports one (success.php,
// succes_buyer.php, payment_failure.php); "pay later" is update_pay.php; a free buyer plan is addpay_buyer_free.php.
//
// Seller plan bought (success.php): the listing paid for becomes active ("1") with adstype = plan name, and the
// plan's other slots (no_of_car) can activate more listings via activesubmit.php until the plan expires.
// Buyer plan bought (succes_buyer.php / addpay_buyer_free.php): the request becomes active; other slots
// (no_of_assistant) activate more requests via activesubmit_ca.php.
// Lists for the plan screens: subscription.php (seller plans), subscription_ca.php (buyer plans),
// active_plan.php / active_plan_ca.php (my plans with free slots), my_plan.php / my_plan_ca.php (all my plans).
package stubserver;

import java.util.*;
import static stubserver.Server.*;
import static stubserver.Db.g;

class Plans {
    static void register() {
        on(r -> offered(r, Server.db.sellerPlans), "subscription.php");
        on(r -> offered(r, Server.db.buyerPlans), "subscription_ca.php", "subscription_upgrade.php");
        on(r -> bought(r, "seller", true), "active_plan.php");
        on(r -> bought(r, "seller", false), "my_plan.php");
        on(r -> bought(r, "buyer", true), "active_plan_ca.php");
        on(r -> bought(r, "buyer", false), "my_plan_ca.php");
        on(Plans::paid, "success.php");
        on(Plans::failed, "payment_failure.php");
        on(Plans::payLater, "update_pay.php");
        on(Plans::activeSubmit, "activesubmit.php");
        on(Plans::paidBuyer, "succes_buyer.php");
        on(Plans::freeBuyer, "addpay_buyer_free.php");
        on(Plans::activeSubmitCa, "activesubmit_ca.php");
        on(r -> { Map<String, String> l = listingFor(r.p("id")); return l == null ? status("0")
            : one(row("status", g(l, "status"), "plan_name", g(l, "adstype"), "expiry_date", g(l, "expiry_date"), "id", l.get("id"))); }, "car_plan1.php");
    }

    /** A listing named by its id, or by the id of a relation on it (the pay buttons of the seller lead lists). */
    static Map<String, String> listingFor(String id) {
        Map<String, String> l = Listings.listing(id);
        if (l != null) return l;
        Map<String, String> x = Server.db.rels.get(id == null ? "" : id.trim());
        return x == null ? null : Listings.listing(g(x, "listing"));
    }
    static Map<String, String> plan(List<Map<String, String>> plans, String name) {
        for (Map<String, String> p : plans) if (g(p, "plan_name").equalsIgnoreCase(name.trim())) return p;
        return null;
    }

    /** The plans on offer, with the user's name / phone / email, the PayU key / salt and getid echoed for the pay screen. */
    static List<Map<String, String>> offered(Server.Req r, List<Map<String, String>> plans) {
        Map<String, String> u = Users.user(r.phone());
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> p : page(plans, r)) {
            Map<String, String> m = new LinkedHashMap<>(p);
            Db.set(m, "name", g(u, "name"), "phone", r.phone(), "email", g(u, "email"), "merchant_key", Listings.MERCHANT_KEY,
                "salt", Listings.SALT, "getid", r.p("getid", "id"), "asst_id", r.p("getid", "id"), "plan_id", g(p, "id"));
            out.add(m);
        }
        return out;
    }

    static boolean valid(Map<String, String> p) { return g(p, "expiry_date").isEmpty() || g(p, "expiry_date").compareTo(Db.today()) >= 0; }
    static int left(Map<String, String> p) { return Db.num(g(p, "no_of_car"), 0) - Db.num(g(p, "used"), 0); }
    /** Plans bought by the user (kind seller|buyer); withSlots = only valid ones with slots left. getid is echoed. */
    static List<Map<String, String>> bought(Server.Req r, String kind, boolean withSlots) {
        String me = r.phone();
        List<Map<String, String>> l = Server.db.purchases.where(p -> !me.isEmpty() && Db.eq(p, "kind", kind, "phone", me) && (!withSlots || valid(p) && left(p) > 0));
        Collections.reverse(l);
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> p : page(l, r)) {
            int active = kind.equals("seller")
                ? Server.db.listings.where(x -> Db.eq(x, "plan_id", p.get("id")) && Listings.live(x)).size()
                : Server.db.requests.where(x -> Db.eq(x, "plan_id", p.get("id")) && Assist.active(x)).size();
            int fmax = Db.num(g(p, "featured_max_car"), 0), fused = Db.num(g(p, "featured_used"), 0);
            Map<String, String> m = new LinkedHashMap<>(p);
            Db.set(m, "activead", String.valueOf(active), "pendingad", String.valueOf(Math.max(0, left(p))),
                "featuredad", String.valueOf(fused), "featuredpendingad", String.valueOf(Math.max(0, fmax - fused)),
                "getid", r.p("getid"), "asst_id", r.p("getid"), "status", valid(p) ? "1" : "0");
            out.add(m);
        }
        return out;
    }
    static Map<String, String> purchase(String kind, String phone, String name, String amount, String days, String slots, String featured, String fdays, String txnid) {
        return Server.db.purchases.insert(row("kind", kind, "phone", phone, "plan_name", name, "plan_amount", amount, "Validity", days,
            "no_of_car", slots, "featured_max_car", featured, "featured_validity", fdays, "used", "0", "featured_used", "0",
            "activated_date", Db.today(), "expiry_date", Db.plusDays(Db.today(), Db.num(days, 30)), "txnid", txnid));
    }
    /** Puts a listing on a bought plan: active, adstype = plan name, featured while featured slots last. */
    static void useSlot(Map<String, String> p, Map<String, String> l) {
        p.put("used", String.valueOf(Db.num(g(p, "used"), 0) + 1));
        boolean feat = Db.num(g(p, "featured_used"), 0) < Db.num(g(p, "featured_max_car"), 0);
        if (feat) p.put("featured_used", String.valueOf(Db.num(g(p, "featured_used"), 0) + 1));
        Db.set(l, "adstype", g(p, "plan_name"), "plan_id", p.get("id"), "expiry_date", g(p, "expiry_date"), "featured", feat ? "1" : "0");
        Listings.setState(l.get("id"), "1");
    }

    /** success.php (getid, txnid, getNumber, planname, planamount, plandays, plan_no_of_car, featurecar, planvaldity). */
    static List<Map<String, String>> paid(Server.Req r) {
        Map<String, String> l = listingFor(r.p("getid"));
        String phone = r.p("getNumber", "phone");
        if (phone.isEmpty() && l != null) phone = g(l, "owner");
        if (phone.isEmpty()) return one(row("status", "0", "message", "Payment not recorded"));
        Map<String, String> offer = plan(Server.db.sellerPlans, r.p("planname"));
        Server.db.payments.insert(row("kind", "seller", "phone", phone, "getid", r.p("getid"), "txnid", r.p("txnid"), "plan_name", r.p("planname"),
            "amount", r.p("planamount"), "result", "success", "date", Db.now()));
        Map<String, String> p = purchase("seller", phone, r.p("planname"), r.p("planamount").isEmpty() ? g(offer, "plan_amount") : r.p("planamount"),
            r.p("plandays", "Validity").isEmpty() ? g(offer, "Validity") : r.p("plandays", "Validity"),
            r.p("plan_no_of_car").isEmpty() ? g(offer, "no_of_car") : r.p("plan_no_of_car"),
            r.p("featurecar").isEmpty() ? g(offer, "featured_max_car") : r.p("featurecar"),
            r.p("planvaldity").isEmpty() ? g(offer, "featured_validity") : r.p("planvaldity"), r.p("txnid"));
        if (l != null) useSlot(p, l);
        Users.notify(phone, "Payment received", "Plan " + r.p("planname") + " is active" + (l == null ? "" : " for listing " + l.get("id")), "");
        return one(row("status", "1", "message", "Payment Successful", "id", p.get("id")));
    }
    /** payment_failure.php (getid, txnid, getNumber): the gateway reported a failed payment -> listing status "5". */
    static List<Map<String, String>> failed(Server.Req r) {
        Map<String, String> l = listingFor(r.p("getid"));
        Server.db.payments.insert(row("kind", "seller", "phone", r.p("getNumber", "phone"), "getid", r.p("getid"), "txnid", r.p("txnid"), "result", "failure", "date", Db.now()));
        if (l != null && !g(l, "status").equals("1")) l.put("status", "5");
        return status("1");
    }
    /** update_pay.php (id, getNumber): "pay later" -> payment pending ("2"). */
    static List<Map<String, String>> payLater(Server.Req r) {
        Map<String, String> l = listingFor(r.p("id"));
        if (l == null) return status("0");
        if (!g(l, "status").equals("1")) l.put("status", "2");
        return status("1");
    }
    /** activesubmit.php (getid = listing, id = plan bought): activates the listing on a free slot of that plan. */
    static List<Map<String, String>> activeSubmit(Server.Req r) {
        Map<String, String> l = listingFor(r.p("getid")), p = Server.db.purchases.get(r.p("id"));
        if (l == null || p == null || !g(p, "kind").equals("seller")) return status("Invalid Plan");
        if (!g(p, "phone").equals(g(l, "owner"))) return status("Not your plan");
        if (!valid(p)) return status("Plan Expired");
        if (Listings.live(l)) return status("Ad Already Active");
        if (left(p) <= 0) return status("No Ads Left in this Plan");
        useSlot(p, l);
        return status("Ad Submitted Successfully");
    }
    /** succes_buyer.php (getid = request, txnid, getNumber, planname, planamount, no_of_assistant, Validity). */
    static List<Map<String, String>> paidBuyer(Server.Req r) {
        Map<String, String> q = Assist.request(r.p("getid"));
        String phone = r.p("getNumber", "phone");
        if (phone.isEmpty() && q != null) phone = g(q, "phone");
        if (phone.isEmpty()) return one(row("status", "0", "message", "Payment not recorded"));
        Server.db.payments.insert(row("kind", "buyer", "phone", phone, "getid", r.p("getid"), "txnid", r.p("txnid"), "plan_name", r.p("planname"),
            "amount", r.p("planamount"), "result", "success", "date", Db.now()));
        Map<String, String> p = buyerPurchase(r, phone);
        if (q != null) { p.put("used", "1"); Assist.activate(q, g(p, "plan_name"), g(p, "Validity"), p.get("id")); }
        return one(row("status", "1", "message", "Payment Successful", "id", p.get("id")));
    }
    static Map<String, String> buyerPurchase(Server.Req r, String phone) {
        Map<String, String> offer = plan(Server.db.buyerPlans, r.p("planname"));
        return purchase("buyer", phone, r.p("planname"), r.p("planamount").isEmpty() ? g(offer, "plan_amount") : r.p("planamount"),
            r.p("Validity").isEmpty() ? g(offer, "Validity") : r.p("Validity"),
            r.p("no_of_assistant").isEmpty() ? g(offer, "no_of_car") : r.p("no_of_assistant"), "0", "0", r.p("txnid"));
    }
    /** addpay_buyer_free.php (getid = request, getNumber, planname, no_of_assistant, Validity): only a plan offered for 0. */
    static List<Map<String, String>> freeBuyer(Server.Req r) {
        Map<String, String> q = Assist.request(r.p("getid")), offer = plan(Server.db.buyerPlans, r.p("planname"));
        if (q == null) return status("Invalid Request");
        if (offer == null || Db.num(g(offer, "plan_amount"), 1) != 0) return status("This plan is not free");
        String phone = r.p("getNumber", "phone").isEmpty() ? g(q, "phone") : r.p("getNumber", "phone");
        Map<String, String> p = buyerPurchase(r, phone);
        p.put("used", "1");
        Assist.activate(q, g(p, "plan_name"), g(p, "Validity"), p.get("id"));
        return status("Plan Activated Successfully");
    }
    /** activesubmit_ca.php (id = plan bought, getid = request). */
    static List<Map<String, String>> activeSubmitCa(Server.Req r) {
        Map<String, String> p = Server.db.purchases.get(r.p("id")), q = Assist.request(r.p("getid"));
        if (p == null || q == null || !g(p, "kind").equals("buyer")) return status("Invalid Plan");
        if (!valid(p)) return status("Plan Expired");
        if (Assist.active(q)) return status("Assistance Already Active");
        if (left(p) <= 0) return status("No Assistance Left in this Plan");
        p.put("used", String.valueOf(Db.num(g(p, "used"), 0) + 1));
        Assist.activate(q, g(p, "plan_name"), String.valueOf(Math.max(1, daysLeft(p))), p.get("id"));
        q.put("expiry_date", g(p, "expiry_date"));
        return status("Assistance Submitted Successfully");
    }
    static int daysLeft(Map<String, String> p) {
        int n = 0;
        for (String d = Db.today(); d.compareTo(g(p, "expiry_date")) <= 0 && n < 4000; d = Db.plusDays(d, 1)) n++;
        return n;
    }
}
