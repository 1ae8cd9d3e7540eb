/*
 * Fragment that lists offers fetched page by page from the server for the stored phone number,
 * appending each page to a single-column list and requesting the next page when the list is
 * scrolled to its last item. onCreateView reads the phone from the LoginDetails preferences; if it
 * is empty the user is sent to MainActivity and nothing is fetched, otherwise getData queues the
 * first page. getDataFromServer builds each Volley request, and parseData turns the JSON array
 * into SuperHero rows in listSuperHeroes, the list CardAdapter_offers displays. onScrollChange
 * drives later pages through isLastItemDisplaying, the back key opens the settings screen, and
 * onDestroyView stops the request queue.
 */
package com.apps.Homepage;

import Cars.CardAdapter_offers;
import Cars.MainActivity;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.fragment.Trasfering_Fragment_setting;
import com.apps.more.Transfering_Fragment_buyer_undo;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class test extends Fragment implements View.OnScrollChangeListener {


    Button property_type_search, property_type_attached, property_type_noattached, property_type_nowesternattached, property_type_western, btn_advance,property_type_postedby;
    Button property_type_facing, property_type_age, property_type_ppa, property_type_pincode, property_type_carparking, property_type_lift, property_type_furnished, property_type_bhk, property_type_floor,
            property_type_areaunit, btn_clear, property_type_bank, btn_seek_price_min, btn_seek_price_max, removeitems,property_type_ownership,property_area_search;

    ProgressDialog progress;
    ProgressBar progressBar = null;
    String loginID, check_id, string_sort, phone;

    TextView nodatafound;
    String get_pmid;
    Button button1;
    SpinnerDialog spinnerDialog, spinnerDialog1, spinnerDialog2, spinnerDialog3, spinnerDialog4, spinnerDialog5, spinnerDialog6, spinnerDialog7, spinnerDialog8,
            spinnerDialog9, spinnerDialog10, spinnerDialog11, spinnerDialog12, spinnerDialog13, spinnerDialog14, spinnerDialog15, spinnerDialog16, spinnerDialog17,
            spinnerDialog18, spinnerDialog19, spinnerDialog20;
    EditText Total_Area, activation_date, Mobileno, Electricity;
    ArrayList<String> items = new ArrayList<>();
    ArrayList<String> items1 = new ArrayList<>();
    ArrayList<String> items2 = new ArrayList<>();
    ArrayList<String> items3 = new ArrayList<>();
    ArrayList<String> items4 = new ArrayList<>();
    ArrayList<String> items5 = new ArrayList<>();
    ArrayList<String> items6 = new ArrayList<>();
    ArrayList<String> items7 = new ArrayList<>();
    ArrayList<String> items8 = new ArrayList<>();
    ArrayList<String> items9 = new ArrayList<>();
    ArrayList<String> items10 = new ArrayList<>();
    ArrayList<String> items17 = new ArrayList<>();
    ArrayList<String> items18 = new ArrayList<>();
    ArrayList<String> items19 = new ArrayList<>();
    ArrayList<String> items20 = new ArrayList<>();
    LinearLayout search_noofattached, search_noofwesternattached;
    JsonUtils jsonUtils;
    StaggeredGridLayoutManager mLayoutManager;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RequestQueue requestQueue;

    /**
     * Backing list shared with the adapter; parseData only appends, so rows from earlier pages
     * stay and the adapter is told to refresh after each page.
     */
    private List<SuperHero> listSuperHeroes;


    private PublisherAdView adView;
    private PublisherAdView adView1;

    /**
     * Next page number to ask for: getData sends the current value and then increments it, so the
     * first request asks for page 1, the next for page 2, and so on.
     */
    private int requestCount = 1;
    int save_sort=1;
    SharedPreferences prefs = null;

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.recycle, container, false);


        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar1);
        removeitems = (Button) rootView.findViewById(R.id.removeitems);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);

        nodatafound = (TextView) rootView.findViewById(R.id.nodatafound);
        // Shown until a successful response arrives; any response, even an empty array, hides it.
        nodatafound.setVisibility(View.VISIBLE);
        button1 = (Button) rootView.findViewById(R.id.button1);

        recyclerView.setHasFixedSize(true);

        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        // This modal dialog covers the first load and is dismissed by the response or error
        // callback, by the not-logged-in branch, or in onDestroyView.
        progress.show();

        button1.setBackgroundColor(getResources().getColor(R.color.pdlg_color_green));
        button1.setTextColor(Color.WHITE);

        // One span in a vertical staggered grid gives a single column; isLastItemDisplaying casts
        // to StaggeredGridLayoutManager, so the manager must stay of this type.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // The value comes from the "Password" entry with an empty default, and an empty value is
        // the not-logged-in case handled below.
        phone = prefs.getString("Password", "");
        loginID = prefs.getString("Password", "");

        recyclerView.setLayoutManager(mLayoutManager);

        if (phone.isEmpty()) {
            progress.dismiss();
            Toast.makeText(getActivity(), "Please Login", Toast.LENGTH_SHORT).show();
            Intent ij = new Intent(getActivity(), MainActivity.class);
            startActivity(ij);
        }

        listSuperHeroes = new ArrayList<>();

        requestQueue = Volley.newRequestQueue(getActivity());
        // The adapter is created after this request is queued; that works because Volley delivers
        // responses on the main thread, which cannot run the callback until onCreateView has
        // returned.
        if (!phone.isEmpty()) {
            getData();
        }

        removeitems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host activity is finished after launching, so going back from the new screen
                // does not return here.
                Intent i = new Intent(getContext(), Transfering_Fragment_buyer_undo.class);
                i.putExtra("trans", "myshortlistcarbuyer");
                startActivity(i);
                getActivity().finish();
            }
        });


        // View.OnScrollChangeListener exists only from API 23, so on older devices no page after
        // the first is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }

        adapter = new CardAdapter_offers(listSuperHeroes, getActivity());

        recyclerView.setAdapter(adapter);

        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();


        // The root view must be focusable and focused to receive key events; the listener acts on
        // the back key only at ACTION_UP, so one press opens the settings screen once and finishes
        // the host activity.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )
                {
                    Intent i = new Intent(getContext(), Trasfering_Fragment_setting.class);
                    i.putExtra("trans", "settingfragment");
                    startActivity(i);
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        } );

    }

    private JsonArrayRequest getDataFromServer(int requestCount) {
        progressBar.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);

        // The page number and the URI-encoded phone go in the query string, so characters such as
        // + or spaces in the stored value do not break the query.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL + "home_offers.php?page=" + requestCount + "&phone=" + Uri.encode(phone),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        nodatafound.setVisibility(View.GONE);
                        parseData(response);
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);

                    }
                }, new Response.ErrorListener() {
            // On an error only the progress indicators are cleared; nothing is added to the list
            // and the no-data text keeps its current state.
            @Override
            public void onErrorResponse(VolleyError error) {
                progress.dismiss();
                progressBar.setVisibility(View.GONE);
            }
        });
        return jsonArrayRequest;
    }

    private void getData() {
        requestQueue.add(getDataFromServer(requestCount));
        requestCount++;
    }

    /*Parse json response and add them to the list*/
    private void parseData(JSONArray array) {
        // Each array element becomes one row. getString throws JSONException for any missing key,
        // which is caught, so the row is still added with only the fields set before that key, and
        // the remaining elements are still read.
        for (int i = 0; i < array.length(); i++) {
            SuperHero ppc = new SuperHero();
            JSONObject json = null;
            try {
                json = array.getJSONObject(i);
                ppc.setId(json.getString("rowid"));
                ppc.setPpc_id(json.getString("id"));
                ppc.setView(json.getString("view"));
                ppc.setP_title(json.getString("car_title1"));
                ppc.setCar_image(json.getString("car_image"));
                ppc.setFuel(json.getString("Fuel"));
                ppc.setHome_km(json.getString("km_Range"));
                ppc.setFeatured(json.getString("featured"));
                ppc.setHeart(json.getString("heart"));
                ppc.setPpc_price(json.getString("price"));
                ppc.setPostedby(json.getString("postedby"));
                ppc.setHomecall(json.getString("homecall"));
                ppc.setHome_make(json.getString("make"));
                ppc.setOffer(json.getString("offer"));
                ppc.setHome_model(json.getString("model"));
                ppc.setVariant(json.getString("variant"));
                ppc.setYears(json.getString("years"));
                ppc.setP_getid(json.getString("getid"));
                ppc.setCount(json.getString("count"));
                ppc.setFav(json.getString("fav"));
                ppc.setVisted(json.getString("viewed"));
                ppc.setCar_owner(json.getString("Owner"));
                ppc.setActivation_date(json.getString("activation_date"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listSuperHeroes.add(ppc);

        }
        // One full refresh per page, after all of its rows are appended.
        adapter.notifyDataSetChanged();
    }

    /**
     * True only when the list is non-empty and its highest completely visible position is the last
     * index: with 10 rows and position 9 fully on screen it returns true, and with row 9 only
     * partly visible the manager reports 8 and it returns false. An empty list returns false, so
     * scrolling cannot trigger paging before the first page has arrived.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            // Passing null lets the layout manager allocate one entry per span, and taking the
            // maximum over them also covers layouts with more than one span.
            int[] lastPositions = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null);
            int lastVisibleItemPosition = RecyclerView.NO_POSITION;
            for (int position : lastPositions) {
                lastVisibleItemPosition = Math.max(lastVisibleItemPosition, position);
            }
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }
        return false;
    }

    /**
     * Each scroll event that finds the last row fully visible queues the next page through
     * getData.
     */
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }
    }

    /**
     * The dialog is dismissed before the view goes away so it does not outlive it, and stopping
     * the queue halts dispatch of requests for this fragment.
     */
    @Override
    public void onDestroyView() {
        if (progress != null) progress.dismiss();
        super.onDestroyView();
        requestQueue.stop();
    }


}
