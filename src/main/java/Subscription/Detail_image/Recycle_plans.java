/*
 * Gives its subclasses two steps. start inflates the layout, reads the login value and arguments,
 * makes the Volley queue and shows a blocking dialog; list then wires a RecyclerView and loads
 * page 1. Pages are fetched by load and parsed by row, and each row passes through the fill hook
 * so a subclass can add its arguments to every row. start must come before list, since load and
 * row use the phone, args and queue it sets.
 */
package Subscription.Detail_image;

import Cars.MainActivity;

import android.net.Uri;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.SuperHero;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Base of the plan lists (plans on offer, active plans, my plan, the buyer-assistance plans): shows the
 * pages of a script's rows ("xxx.php?page=N&phone=P") as SuperHero items in a RecyclerView; the next
 * page is asked for when the last row comes into view.
 */
public abstract class Recycle_plans extends Fragment {
    /**
     * Read from the "Password" preference in start; it is sent with every page and copied onto
     * every row.
     */
    protected String phone;
    /**
     * Never null after start: without arguments it is a new empty Bundle.
     */
    protected Bundle args;
    private RequestQueue requestQueue;
    private ProgressDialog progress;

    @Override
    public void onDestroyView() {
        if (progress != null) progress.dismiss();
        // The null checks cover a view destroyed before start ran. Stopping the queue keeps queued
        // page requests from being dispatched.
        if (requestQueue != null) requestQueue.stop();
        super.onDestroyView();
    }

    /** Inflates the given layout (with progressBar1, nodatafound, refersh) and starts the progress dialog. */
    protected View start(LayoutInflater inflater, ViewGroup container, int layout) {
        View view = inflater.inflate(layout, container, false);
        phone = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).getString("Password", "");
        args = getArguments() == null ? new Bundle() : getArguments();
        requestQueue = Volley.newRequestQueue(getActivity());
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.show();
        // Only the dialog marks loading here, so the small bar is hidden.
        view.findViewById(R.id.progressBar1).setVisibility(View.GONE);
        view.findViewById(R.id.refersh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh control restarts the hub activity, which with no "trans" extra shows
                // the home feed, and finishes this one.
                startActivity(new Intent(getContext(), MainActivity.class));
                getActivity().finish();
            }
        });
        return view;
    }

    /** Shows the rows of script in the RecyclerView recyclerId of view through an adapter made for the list. */
    protected void list(final View view, int recyclerId, final String script, final List<SuperHero> rows, final RecyclerView.Adapter adapter) {
        final RecyclerView recyclerView = view.findViewById(recyclerId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // One-element arrays let the anonymous listener and load change these values. They are
        // local to each list call, so each list keeps its own paging state.
        final int[] page = {1};
        // True while a request is pending or after an empty page. It starts true because page 1 is
        // enqueued at the end of this method.
        final boolean[] waiting = {true};
        // Row count when the last request went out; the page number advances only if rows were
        // added since then.
        final int[] sizeAtRequest = {rows.size()};
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Acts only when the last row is visible and no request is pending.
                if (!waiting[0] && ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition() == rows.size() - 1) {
                    waiting[0] = true;
                    // Example: page 1 gave 10 rows, so at the bottom 10 > 0 moves to page 2 and
                    // records 10. If page 2 then fails, waiting is cleared but rows stay at 10, so
                    // the next bottom scroll asks for page 2 again instead of skipping it.
                    if (rows.size() > sizeAtRequest[0]) page[0]++;
                    sizeAtRequest[0] = rows.size();
                    load(view, script, page[0], rows, adapter, waiting);
                }
            }
        });
        load(view, script, 1, rows, adapter, waiting);
    }

    private void load(final View view, String script, int page, final List<SuperHero> rows, final RecyclerView.Adapter adapter, final boolean[] waiting) {
        requestQueue.add(new JsonArrayRequest(Constant.SERVER_URL + script + "?page=" + page + "&phone=" + Uri.encode(phone),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        view.findViewById(R.id.nodatafound).setVisibility(View.GONE);
                        view.findViewById(R.id.refersh).setVisibility(View.GONE);
                        // Each element goes through row, which reads keys with optString, so a
                        // missing key yields an empty string instead of stopping the page.
                        for (int i = 0; i < response.length(); i++) rows.add(row(response.optJSONObject(i)));
                        adapter.notifyDataSetChanged();
                        // An empty page is the end of the list: no further page is asked for.
                        waiting[0] = response.length() == 0;
                        progress.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Cleared so that a later scroll to the bottom retries. The page number
                        // does not advance because the rows did not grow.
                        waiting[0] = false;
                        progress.dismiss();
                    }
                }));
    }

    /** A plan row: the plan's keys, the holder's counts and dates, and the payment keys. */
    private SuperHero row(JSONObject json) {
        SuperHero superHero = new SuperHero();
        // optString returns "" for a missing key, so plan lists with different columns share this
        // one parser.
        superHero.setId(json.optString("id"));
        superHero.setPlan_name(json.optString("plan_name"));
        superHero.setPlan_amount(json.optString("plan_amount"));
        superHero.setValidity(json.optString("Validity"));
        superHero.setNo_of_car(json.optString("no_of_car"));
        superHero.setFeatured_amount(json.optString("featured_amount"));
        superHero.setFeatured_max_car(json.optString("featured_max_car"));
        superHero.setFeatured_validity(json.optString("featured_validity"));
        superHero.setActivead(json.optString("activead"));
        superHero.setPendingad(json.optString("pendingad"));
        superHero.setFeaturedad(json.optString("featuredad"));
        superHero.setFeaturedpendingad(json.optString("featuredpendingad"));
        superHero.setActivated_date(json.optString("activated_date"));
        superHero.setExpiry_date(json.optString("expiry_date"));
        superHero.setMerchant_key(json.optString("merchant_key"));
        superHero.setSalt(json.optString("salt"));
        // Every row carries the logged-in phone value.
        superHero.setPhone(phone);
        // Runs last, so a subclass's fill can overwrite any field set above, as
        // Recycle_Subscription does with the phone.
        fill(superHero);
        return superHero;
    }

    /** Copies the values the host passed (arguments) onto a row. */
    protected void fill(SuperHero superHero) {
    }
}
