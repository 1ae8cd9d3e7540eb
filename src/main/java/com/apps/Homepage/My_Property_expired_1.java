/*
 * Shows the signed-in user's expired listings in a single-column list that loads from the server
 * one page at a time, with three buttons that open other screens. onCreateView builds the views,
 * reads the stored login value and asks for page 1 through getData. getData queues a Volley
 * request built by getDataFromServer and then advances requestCount. Each response goes to
 * parseData, which appends rows to listSuperHeroes (the same list the adapter reads) and refreshes
 * the adapter. On Android M and later, scrolling until the last row is fully visible requests the
 * next page, while the back key and the buttons start another activity and finish this one.
 */
package com.apps.Homepage;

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

import androidx.annotation.RequiresApi;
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

public class My_Property_expired_1 extends Fragment implements View.OnScrollChangeListener {
    Button button1,button2,button3;
    /**
     * The adapter holds this same list instance, and only parseData appends to it. Nothing clears
     * it, so each loaded page adds to the rows already shown.
     */
    private List<SuperHero> listSuperHeroes;
    private RecyclerView recyclerView;
    private RequestQueue requestQueue;
    private RecyclerView.Adapter adapter;
    StaggeredGridLayoutManager mLayoutManager;
    ProgressBar progressBar = null;
    ProgressDialog progress;
    SharedPreferences prefs = null;
    /**
     * Page number for the next request, starting at 1. getData raises it as soon as a request is
     * queued, not when the response arrives, so the calls ask for pages 1, 2, 3 in that order.
     */
    private int requestCount = 1;
    TextView nodatafound;
    Button btn_advance,btn_clear,btn_seek_price_min,btn_seek_price_max;
    Button assit_buyerassit1;
    LinearLayout search_noofattached,search_noofwesternattached;
    EditText Electricity,Total_Area,Mobileno,activation_date;
    SpinnerDialog spinnerDialog,spinnerDialog1,spinnerDialog2,spinnerDialog3,spinnerDialog4,spinnerDialog5,spinnerDialog6,spinnerDialog7,spinnerDialog8,spinnerDialog9,spinnerDialog10,spinnerDialog11,spinnerDialog12,spinnerDialog13,spinnerDialog14,spinnerDialog15,spinnerDialog16,spinnerDialog17,spinnerDialog18,spinnerDialog19,spinnerDialog20;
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
    int save_sort = 1;
    String string_sort;
    String get_pmid,check_id,phone,loginID;
    Button property_type_furnished,property_type_noattached,property_type_western,property_type_nowesternattached,property_type_floor,property_area_search,property_type_areaunit,property_type_facing,property_type_search,property_type_postedby,property_type_attached,property_type_bhk,property_type_pincode,property_type_carparking,property_type_bank,property_type_ownership,property_type_ppa,property_type_lift,property_type_age;
    JsonUtils jsonUtils;
    private PublisherAdView adView;
    private PublisherAdView adView1;


    /**
     * Fragments need a public no-argument constructor so the system can recreate them, for example
     * after a configuration change.
     */
    public My_Property_expired_1() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.toptab, container, false);
        button1=rootView.findViewById(R.id.button1);
        assit_buyerassit1=rootView.findViewById(R.id.assit_buyerassit1);
        button2=rootView.findViewById(R.id.button2);
        button3=rootView.findViewById(R.id.button3);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        // The blocking dialog is shown before the first request is sent. It is closed by either
        // Volley listener, or by onDestroyView if the view goes away first.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
       progress.show();
        // Only button3 gets the blue background and white text here. button1, button2 and
        // assit_buyerassit1 turn their text blue only when tapped, just before leaving.
        button3.setBackgroundColor(getResources().getColor(R.color.xdColorBlue));
        button3.setTextColor(Color.WHITE);
        nodatafound = (TextView) rootView.findViewById(R.id.nodatafound);
        // The empty-state text starts visible and is hidden only when parseData receives at least
        // one row, so an empty first page leaves it showing.
        nodatafound.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        // One vertical span gives a single column. isLastItemDisplaying casts the layout manager
        // to StaggeredGridLayoutManager, so swapping in another manager type would break that
        // cast.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // phone and loginID both read the "Password" entry of "LoginDetails", defaulting to an
        // empty string. phone is later appended to the request URL as the phone parameter.
        phone = prefs.getString("Password", "");
        loginID = prefs.getString("Password", "");

        recyclerView.setLayoutManager(mLayoutManager);
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());

        // The request is queued before the adapter exists. This works because Volley delivers
        // responses on the main thread, which cannot happen until onCreateView has returned and
        // the adapter is set.
        getData();
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                button1.setTextColor(getResources().getColor(R.color.xdColorBlue));

                // Each navigation button starts its target with a "trans" extra (where it passes
                // one) and then finishes the hosting activity, so this screen does not stay on the
                // back stack.
                Intent p = new Intent(getContext(), Trasfering_Fragment_Mycar.class);
                p.putExtra("trans", "my_car");
                startActivity(p);
                getActivity().finish();
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                button2.setTextColor(getResources().getColor(R.color.xdColorBlue));
                Intent p = new Intent(getContext(), Transfering_Fragment_buyer_undo.class);
                p.putExtra("trans", "expiredmycar");
                startActivity(p);
                getActivity().finish();
            }
        });
        assit_buyerassit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                assit_buyerassit1.setTextColor(getResources().getColor(R.color.xdColorBlue));
                Intent p = new Intent(getActivity(), Add_car.class);
                startActivity(p);
                getActivity().finish();

            }
        });
        // View.setOnScrollChangeListener exists only from API 23. On older devices no listener is
        // attached, so only the first page is ever loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }
        // Because the adapter wraps listSuperHeroes directly, parseData only needs
        // notifyDataSetChanged after appending, with no copy or swap.
        adapter = new CardAdapter_my_expired_1(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        setHasOptionsMenu(true);


        return rootView;
    }

    /**
     * Turns on the progress indicators and builds a GET request for the given page, but does not
     * queue it; getData does that.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        progressBar.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);

        // With requestCount 2 and a stored value v, the URL ends in
        // "my_list_expired_12.php?page=2&phone=v". The value is concatenated without encoding.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL + "my_list_expired_12.php?page=" + requestCount+"&phone="+(phone), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                parseData(response);
                progress.dismiss();
                progressBar.setVisibility(View.GONE);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Both indicators are cleared on failure. The toast is shown only while the
                // fragment is still attached, because getActivity returns null after detach.
                // requestCount has already moved past this page, so a later getData asks for the
                // following one.
                progress.dismiss();
                progressBar.setVisibility(View.GONE);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Unable to load data. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return jsonArrayRequest;

    }
    @Override
    public void onResume() {
        super.onResume();

        // A view gets key events only while it has focus. Making the root focusable in touch mode
        // and requesting focus lets the listener below see the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only on ACTION_UP makes a single press navigate once instead of on both
                // down and up. Returning true consumes the event so the default back handling does
                // not also run.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent p = new Intent(getContext(), Trasfering_Fragment_setting.class);
                    p.putExtra("trans", "settingfragment");
                    startActivity(p);
                    getActivity().finish();
                    return true;
                }

                return false;
            }
        });
    }
    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view is torn down so its window is not left attached.
        // Stopping the queue halts Volley's dispatchers so queued pages are not processed further.
        if (progress != null) progress.dismiss();
        super.onDestroyView();
        requestQueue.stop();
    }

    private void getData(){
        // The request is built for the current page and only then is the counter incremented, so
        // the next call asks for the following page.
        requestQueue.add(getDataFromServer(requestCount));

        requestCount++;
    }


    /**
     * getString throws JSONException when a key is missing. The catch then skips that object with
     * continue, so only rows with every field are added. An empty array adds nothing and leaves
     * nodatafound unchanged, but still notifies the adapter.
     */
    private void parseData(JSONArray array){
        for(int i = 0; i<array.length(); i++) {
            nodatafound.setVisibility(View.GONE);


            SuperHero movieItem = new SuperHero();
            JSONObject json = null;
            try {
                json = array.getJSONObject(i);
                movieItem.setP_title(json.getString("title"));
                movieItem.setYears(json.getString("years"));
                movieItem.setHome_make(json.getString("make"));
                movieItem.setHome_model(json.getString("model"));
                movieItem.setHome_km(json.getString("km_Range"));
                movieItem.setCar_owner(json.getString("Owner"));
                movieItem.setId(json.getString("id"));
                movieItem.setFuel(json.getString("Fuel"));
                movieItem.setPostedby(json.getString("postedby"));
                movieItem.setActivation_date(json.getString("activation_date"));
                movieItem.setPpc_price(json.getString("price"));
                movieItem.setCar_image(json.getString("car_image"));
                    movieItem.setCar_status(json.getString("status"));
                // "id" is stored twice, through setId above and setPpc_id here, so either getter
                // returns the same value.
                movieItem.setPpc_id(json.getString("id"));
                movieItem.setP_getid(json.getString("getid"));
                movieItem.setName(json.getString("name"));
                movieItem.setMerchant_key(json.getString("merchant_key"));
                movieItem.setSalt(json.getString("salt"));
                    movieItem.setPlan_amount(json.getString("price1"));
                    movieItem.setPhone(json.getString("phone"));
                    movieItem.setEmail(json.getString("email"));

            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }


            //adding the superhero to array list
            listSuperHeroes.add(movieItem);
        }

        //notifying the adapter that data has been added or changed
        adapter.notifyDataSetChanged();

    }
    /**
     * findLastCompletelyVisibleItemPositions returns one position per span, and the loop keeps the
     * largest. With 10 items and position 9 fully visible, the result is true. With nothing fully
     * visible it stays NO_POSITION (-1), and an empty adapter also gives false.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        int lastVisibleItemPos=0;

        if (recyclerView.getAdapter().getItemCount() != 0) {
            StaggeredGridLayoutManager layout = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            lastVisibleItemPos = RecyclerView.NO_POSITION;
            for (int pos : layout.findLastCompletelyVisibleItemPositions(null))
                lastVisibleItemPos = Math.max(lastVisibleItemPos, pos);
            if (lastVisibleItemPos != RecyclerView.NO_POSITION && lastVisibleItemPos == recyclerView.getAdapter().getItemCount() - 1)
                return true;


        }
        return false;
    }

    /**
     * This runs on every scroll change. Each call that finds the last row fully visible queues
     * another page through getData.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onScrollChange(View view, int i, int i1, int i2, int i3) {
        if(isLastItemDisplaying(recyclerView))
        {getData();}
    }
}
