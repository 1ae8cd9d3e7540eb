/*
 * Shows a paged, single-column list of the user's car offers from the home_offers_undo.php
 * endpoint, bound through CardAdapter_offers_undo. It loads more pages as the last row comes fully
 * into view. onCreateView checks the stored login value, queues page 1 and attaches the adapter.
 * getDataFromServer, parseData and onScrollChange share listSuperHeroes, requestQueue and
 * requestCount, so rows from each reply are appended after the earlier ones. Unlike the offers
 * list, each row also carries the "delete" field through setSoldout. button1 and the Back key both
 * open Trasfering_Fragment_offer with trans "offers" and finish the host activity.
 */
package Cars;

import android.net.Uri;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_offer;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Recycle_MainActivity_offers_undo extends Fragment implements  View.OnScrollChangeListener{
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * Rows shown by the adapter. Each reply appends to this list, and nothing here removes
     * entries.
     */
    private List<SuperHero> listSuperHeroes;
    private RequestQueue requestQueue;

    StaggeredGridLayoutManager mLayoutManager;
    ProgressBar progressBar=null;
    TextView nodatafound;
    Button button1;

    String phone,string_sort,loginID;
    Button removeitems;

    SpinnerDialog spinnerDialog,spinnerDialog1,spinnerDialog2,spinnerDialog3,spinnerDialog4,spinnerDialog5,spinnerDialog6,spinnerDialog7,spinnerDialog8,spinnerDialog9,spinnerDialog10,spinnerDialog11,spinnerDialog12,spinnerDialog13,spinnerDialog14,spinnerDialog15,spinnerDialog16,spinnerDialog17,spinnerDialog18,spinnerDialog19,spinnerDialog20;
    String get_pmid,check_id;
    Button btn_advance,btn_clear,btn_seek_price_min,btn_seek_price_max,property_area_search,property_type_pincode,property_type_areaunit,property_type_postedby,property_type_bhk,property_type_floor,property_type_western,property_type_attached,property_type_noattached,property_type_carparking,property_type_bank,property_type_lift,property_type_furnished,property_type_facing,property_type_ppa,property_type_ownership,property_type_age,property_type_nowesternattached,property_type_search;
    ArrayList<String> items = new ArrayList<String>();
    ArrayList<String> items1 = new ArrayList<String>();
    ArrayList<String> items2 = new ArrayList<String>();
    ArrayList<String> items3 = new ArrayList<String>();
    ArrayList<String> items4= new ArrayList<String>();
    ArrayList<String> items5 = new ArrayList<String>();
    ArrayList<String> items6 = new ArrayList<String>();
    ArrayList<String> items7 = new ArrayList<String>();
    ArrayList<String> items8= new ArrayList<String>();
    ArrayList<String> items9 = new ArrayList<String>();
    ArrayList<String> items10 = new ArrayList<String>();
    ArrayList<String> items17 = new ArrayList<String>();
    ArrayList<String> items18= new ArrayList<String>();
    ArrayList<String> items19 = new ArrayList<String>();
    ArrayList<String> items20 = new ArrayList<String>();
    int save_sort=1;
    JsonUtils jsonUtils;
    LinearLayout search_noofattached,search_noofwesternattached;
    EditText Total_Area,Electricity,Mobileno,activation_date;
    SharedPreferences prefs=null;
    private PublisherAdView adView,adView1;
    ProgressDialog progress;
    /**
     * Page number for the next request. It starts at 1 and is incremented when the request is
     * queued, not when it succeeds.
     */
    private int requestCount = 1;
    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.recycle, container, false);
        progressBar = (ProgressBar)view.findViewById(R.id.progressBar1);
        removeitems = (Button) view.findViewById(R.id.removeitems);
        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
        nodatafound = (TextView) view.findViewById(R.id.nodatafound);
        // Stays visible until at least one row has been parsed.
        nodatafound.setVisibility(View.VISIBLE);
        button1 = (Button) view.findViewById(R.id.button1);
        recyclerView.setHasFixedSize(true);

        // Blocking spinner covering the first load. Either listener in getDataFromServer, or the
        // not-logged-in branch, dismisses it.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();

        // Marks removeitems in red on this list, while button1 is wired below to go back to the
        // offers list.
        removeitems.setBackgroundColor(getResources().getColor(R.color.red));
        removeitems.setTextColor(Color.WHITE);

        // One vertical span makes the staggered grid act as a list. The cast in
        // isLastItemDisplaying depends on this manager type.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        // Reads the "Password" entry of "LoginDetails" into phone and loginID, defaulting to an
        // empty string.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        phone = prefs.getString("Password","");
        loginID = prefs.getString("Password","");
        recyclerView.setLayoutManager(mLayoutManager);
        // Without a stored value the user goes to MainActivity, and the return skips creating the
        // queue, list, scroll listener and adapter.
        if (phone.isEmpty()){
            Toast.makeText(getActivity(), "Please Login", Toast.LENGTH_SHORT).show();
            Intent myintet=new Intent(getActivity(),MainActivity.class);
            startActivity(myintet);
            progress.dismiss();
            return view;
        }

        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());
        // Queued before the adapter exists. The reply is handled on the main thread only after
        // this method finishes, by which point adapter is assigned.
        getData();
        // Switches to the offers list and finishes the host activity so this screen does not
        // remain underneath.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intt=new Intent(getContext(), Trasfering_Fragment_offer.class);
                intt.putExtra("trans","offers");
                startActivity(intt);
                getActivity().finish();

            }
        });
        // The scroll listener needs API 23 or later. Below that, paging stops after the first
        // page.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            recyclerView.setOnScrollChangeListener(this);
        }

        adapter = new CardAdapter_offers_undo(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested on each resume so the root view keeps receiving the Back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            // Acts on key release only and consumes it, so a single press triggers a single
            // navigation.
            @Override
            public boolean onKey(View arg0, int keyCode, KeyEvent event) {
                // Back key returns to the offers screen
                if (event.getAction() == KeyEvent.ACTION_UP
                        && keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent intt=new Intent(getContext(), Trasfering_Fragment_offer.class);
                    intt.putExtra("trans","offers");
                    getActivity().startActivity(intt);
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Returns an unqueued request for the given page. The progress indicators are shown now and
     * hidden by whichever listener fires.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {

        progressBar.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);
        // For example, page 2 yields "home_offers_undo.php?page=2&phone=" plus the encoded stored
        // value, so reserved characters in it cannot break the query string.
        String URL_DATA = Constant.SERVER_URL+"home_offers_undo.php?page="+requestCount+"&phone="+Uri.encode(phone)+"";
        JsonArrayRequest request = new JsonArrayRequest(URL_DATA,
            new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {
                    parseData(response);
                    progress.dismiss();
                    progressBar.setVisibility(View.GONE);
                }
            }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            progress.dismiss();
            progressBar.setVisibility(View.GONE);
        }
    });
        return request;
 }
    /**
     * Queues the current page and then moves the counter to the next one.
     */
    private void getData() {
        requestQueue.add(getDataFromServer(requestCount));
        requestCount++;
    }

    /**
     * Appends one SuperHero per element in server order and hides nodatafound as soon as any
     * element exists.
     */
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            nodatafound.setVisibility(View.GONE);
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            // A missing key makes getString throw. The exception is caught per element, so a
            // partly filled item is still added and the loop carries on.
            try {
                json = array.getJSONObject(i);
                superHero.setId(json.getString("rowid"));
                superHero.setPpc_id(json.getString("id"));
                superHero.setView(json.getString("view"));
                superHero.setP_title(json.getString("car_title1"));
                superHero.setCar_image(json.getString("car_image"));

                superHero.setFuel(json.getString("Fuel"));
                // The "delete" field is read only on this list and is passed to setSoldout.
                superHero.setSoldout(json.getString("delete"));
                superHero.setHome_km(json.getString("km_Range"));
                superHero.setFeatured(json.getString("featured"));
                superHero.setHeart(json.getString("heart"));
                superHero.setPpc_price((json.getString("price")));
                superHero.setPostedby(json.getString("postedby"));
                superHero.setHomecall(json.getString("homecall"));
                superHero.setHome_make(json.getString("make"));
                superHero.setOffer(json.getString("offer"));
                superHero.setHome_model(json.getString("model"));
                superHero.setVariant(json.getString("variant"));
                superHero.setYears(json.getString("years"));
                superHero.setP_getid(json.getString("getid"));
                superHero.setCount(json.getString("count"));

                superHero.setFav(json.getString("fav"));
                superHero.setVisted(json.getString("viewed"));

                superHero.setCar_owner(json.getString("Owner"));
                superHero.setActivation_date(json.getString("activation_date"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listSuperHeroes.add(superHero);
        }

        // Refreshes all rows, not just the appended range.
        adapter.notifyDataSetChanged();

    }

    /**
     * Reports whether the final adapter row is completely on screen, and it never does so for an
     * empty adapter. For example, 5 rows with position 4 fully visible return true; a NO_POSITION
     * result (-1) returns false.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int[] lastPositions = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null);
            // Uses the last span's entry; with one span this is the only entry.
            int lastVisibleItemPosition = lastPositions[lastPositions.length - 1];
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }
        return false;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // Each qualifying scroll event queues one more page.
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }

    }
}
