/*
 * Shows the signed-in user's expired car listings as a vertical list that loads further pages on
 * scroll, reusing the toptab layout with button2 marked as the active tab. onCreateView reads the
 * stored login value, queues the first page request and wires the other tab buttons to hand off to
 * other activities. getData queues a request from getDataFromServer and advances requestCount, and
 * parseData turns each response into SuperHero items in listSuperHeroes for the adapter.
 * onScrollChange asks for the next page when isLastItemDisplaying sees the final item fully on
 * screen. The back key opens the settings screen, and onDestroyView dismisses the dialog and stops
 * the queue.
 */
package com.apps.Homepage;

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
import com.apps.addprop.Add_car;
import com.apps.fragment.Trasfering_Fragment_Mycar;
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

/**
 * A simple {@link Fragment} subclass.
 */
public class My_Property_expired extends Fragment implements  View.OnScrollChangeListener {
    /**
     * Created in onCreateView and stopped in onDestroyView; all page requests are added here.
     */
    private RequestQueue requestQueue;
    EditText activation_date,Electricity,Mobileno,Total_Area;
    JsonUtils jsonUtils;
    Button assit_buyerassit1,button1,button3,button2,btn_seek_price_min,btn_seek_price_max,btn_clear;
    TextView nodatafound;
    ProgressDialog progress;
    /**
     * Wraps listSuperHeroes directly, so new items only need appending followed by a notify call.
     */
    private RecyclerView.Adapter adapter;
    LinearLayout  button1back,search_noofattached,search_noofwesternattached;
    Button btn_advance,property_type_facing,property_type_floor,property_type_ownership,property_type_postedby,property_type_bhk,
            property_type_age,property_type_western,property_type_noattached,property_type_nowesternattached,property_area_search,property_type_carparking,
            property_type_attached,property_type_lift,property_type_areaunit,property_type_bank,property_type_ppa,property_type_furnished
            ,property_type_search,property_type_pincode;
    /**
     * phone is passed as the phone query parameter on each request; onCreateView reads both phone
     * and loginID from the "Password" preference entry.
     */
    String loginID,phone,get_pmid;
    String string_sort,check_id;
    private PublisherAdView adView,adView1;
    SpinnerDialog spinnerDialog,spinnerDialog1,spinnerDialog2,spinnerDialog3,spinnerDialog4,spinnerDialog5,spinnerDialog6,spinnerDialog7,spinnerDialog8,spinnerDialog9,
            spinnerDialog10,spinnerDialog11,spinnerDialog12,spinnerDialog13,spinnerDialog14,spinnerDialog15,spinnerDialog16,spinnerDialog17,spinnerDialog18
            ,spinnerDialog19,spinnerDialog20;
    ProgressBar progressBar=null;
    StaggeredGridLayoutManager mLayoutManager;
    /**
     * Keeps every page's items in arrival order; nothing in this class removes them.
     */
    private List<SuperHero> listSuperHeroes;
    ArrayList<String> items=new ArrayList<>(),items1=new ArrayList<>(),items2=new ArrayList<>(),items3=new ArrayList<>(),items4=new ArrayList<>(),items5=new ArrayList<>(),items6=new ArrayList<>(),
            items7=new ArrayList<>(),items8=new ArrayList<>(),items9=new ArrayList<>(),items10=new ArrayList<>(),items17=new ArrayList<>(),items18=new ArrayList<>(),items19=new ArrayList<>()
            ,items20=new ArrayList<>();
    int save_sort=1;
    private RecyclerView recyclerView;
    SharedPreferences prefs=null;
    public My_Property_expired() {
        // Required empty public constructor
    }
    /**
     * Page number for the next request; 1 is sent first, then 2, and so on, because getData
     * increments it after each queue.
     */
    private int requestCount = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v=inflater.inflate(R.layout.toptab,container,false);
        button1 =  v.findViewById(R.id.button1);
        assit_buyerassit1 = v.findViewById(R.id.assit_buyerassit1);
        button3 =  v.findViewById(R.id.button3);
        button2 =  v.findViewById(R.id.button2);
        button1back=v.findViewById(R.id.button1back);
        progressBar=v.findViewById(R.id.progressBar1);
        recyclerView =v.findViewById(R.id.recyclerView);
        // Highlights button2 as the current tab.
        button2.setBackgroundColor(getResources().getColor(R.color.xdColorBlue));
        button2.setTextColor(Color.WHITE);

        // Indeterminate spinner shown during the first load; the first success or error callback
        // dismisses it.
        progress=new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        nodatafound= (TextView) v.findViewById(R.id.nodatafound);
        // Remains visible unless parseData receives at least one element.
        nodatafound.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        // One vertical span, so findLastCompletelyVisibleItemPositions returns a single position.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        // Both values come from the key "Password", defaulting to "" when nothing is stored.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        phone = prefs.getString("Password", "");
        loginID = prefs.getString("Password", "");
        recyclerView.setLayoutManager(mLayoutManager);

        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());
        // Unlike the other list screen, the first page is requested even when phone is empty, in
        // which case the phone parameter is empty.
        getData();
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the transfer activity with "trans" set to "my_car" and finishes the host
                // activity, so back does not return here.
                button1.setTextColor(getResources().getColor(R.color.xdColorBlue));
                Intent intent=new Intent(getContext(), Trasfering_Fragment_Mycar.class);
                intent.putExtra("trans","my_car");
                startActivity(intent);
                getActivity().finish();
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same hand-off pattern, passing "expiredmycar1".
                button3.setTextColor(getResources().getColor(R.color.xdColorBlue));
                Intent intent=new Intent(getContext(), Transfering_Fragment_buyer_undo.class);
                intent.putExtra("trans","expiredmycar1");
                startActivity(intent);
                getActivity().finish();
            }
        });

        assit_buyerassit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Add_car and finishes the host activity.
                assit_buyerassit1.setTextColor(getResources().getColor(R.color.xdColorBlue));
                Intent intent=new Intent(getActivity(),Add_car.class);
                startActivity(intent);
                getActivity().finish();
            }
        });

        // The scroll-change listener requires API 23; below that only the first page is ever
        // loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }
        // The adapter is set after the first request is queued. Volley delivers the response on
        // the main thread later, so the adapter exists when parseData notifies it.
        adapter = new CardAdapter_my_expired(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        setHasOptionsMenu(true);
        return v;
    }
    /**
     * Returns an unqueued request for one page of my_list_expired.php, for example
     * "...my_list_expired.php?page=2&phone=…" with phone encoded by Uri.encode. Success parses the
     * response and hides both indicators. Failure hides them and shows a toast only if the
     * fragment still has an activity.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        progressBar.setVisibility(View.VISIBLE);

        //Displaying Progressbar
        getActivity().setProgressBarIndeterminateVisibility(true);

        //JsonArrayRequest of volley
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL + "my_list_expired.php?page=" + requestCount + "&phone=" + Uri.encode(phone),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        //Calling method parseData to parse the json response
                        parseData(response);
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load data. Please try again.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        //Returning the request
        return jsonArrayRequest;
    }
    @Override
    public void onResume() {
        super.onResume();

        // Focus on the root view lets its key listener receive back presses.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to the key-up event runs this once per back press.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // handle back button's click listener
                        Intent intent=new Intent(getContext(), Trasfering_Fragment_setting.class);
                        intent.putExtra("trans","settingfragment");
                        startActivity(intent);
                        getActivity().finish();
                        return true;
                    }
                }
                return false;
            }
        });
    }
    @Override
    public void onDestroyView() {
        // Closes the spinner if it is still showing, so it does not remain after the view is
        // destroyed.
        if (progress != null) progress.dismiss();
        super.onDestroyView();
        // Halts the queue's dispatchers, so no more pages load once the view is gone.
        requestQueue.stop();
    }

    /**
     * Increments the page as soon as the request is queued, whatever its outcome, so each call
     * asks for a new page.
     */
    private void getData() {
        requestQueue.add(getDataFromServer(requestCount));
        requestCount++;
    }

    /**
     * Converts each element into a SuperHero. A JSONException from any absent key drops only that
     * element, so three elements with one lacking "salt" add two. An empty array keeps nodatafound
     * showing. The adapter is notified even when nothing was added.
     */
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            nodatafound.setVisibility(View.GONE);
            //Creating the superhero object
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                //Getting json
                json = array.getJSONObject(i);

                superHero.setP_title(json.getString("title"));
                superHero.setYears(json.getString("years"));
                superHero.setHome_make(json.getString("make"));
                superHero.setHome_model(json.getString("model"));
                superHero.setHome_km(json.getString("km_Range"));
                superHero.setCar_owner(json.getString("Owner"));
                superHero.setFuel(json.getString("Fuel"));
                superHero.setPostedby(json.getString("postedby"));
                superHero.setActivation_date(json.getString("activation_date"));
                superHero.setPpc_price(json.getString("price"));
                superHero.setCar_image(json.getString("car_image"));
                // Unlike My_Property, "adstype" is not read here, so setAsst_id is never called
                // for these items.
                superHero.setCar_status(json.getString("status"));
                superHero.setPpc_id(json.getString("id"));
                superHero.setP_getid(json.getString("getid"));
                superHero.setName(json.getString("name"));
                superHero.setMerchant_key(json.getString("merchant_key"));
                superHero.setSalt(json.getString("salt"));
                // "price1" fills the plan amount, while "price" above is the listing price.
                superHero.setPlan_amount(json.getString("price1"));
                superHero.setPhone(json.getString("phone"));
                superHero.setEmail(json.getString("email"));

            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }

            //Adding the superhero object to the list
            listSuperHeroes.add(superHero);
        }

        //Notifying the adapter that data has been added or changed
        adapter.notifyDataSetChanged();
    }

    /**
     * True only when items exist and the highest fully visible position is the last index. With 6
     * items, a fully visible position 5 returns true. Seeding with NO_POSITION (-1) means nothing
     * fully visible returns false.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int[] lastPositions = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null);
            int lastVisibleItemPosition = RecyclerView.NO_POSITION;
            for (int p : lastPositions) lastVisibleItemPosition = Math.max(lastVisibleItemPosition, p);
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }
        return false;
    }

    /**
     * Runs on each scroll change; every time the last item is fully visible, another page request
     * is queued.
     */
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (isLastItemDisplaying(recyclerView)) {
            //Calling the method getdata again
            getData();
        }
    }

}
