/*
 * Shows the signed-in user's saved car listings as a one-column list that loads more pages as the
 * user scrolls. onCreateView reads the stored login value and builds the list, adapter and Volley
 * queue. It fetches page 1 only when that value is non-empty, and otherwise sends the user to
 * MainActivity. getData queues a request from getDataFromServer and advances requestCount, and the
 * response goes to parseData, which appends SuperHero rows to the list shared with
 * CardAdapter_myfav. onScrollChange fetches the next page once the last row is fully visible, and
 * onResume takes over the back key.
 */
package com.apps.Homepage;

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
import androidx.recyclerview.widget.LinearLayoutManager;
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

public class My_Favorite extends Fragment implements View.OnScrollChangeListener{
EditText Electricity,Total_Area,activation_date;
        EditText Mobileno;
        ProgressDialog progress;
        String check_id;
        LinearLayout search_noofattached,search_noofwesternattached;
        ProgressBar progressBar=null;
        ArrayList<String>items=new ArrayList<>();
        ArrayList<String>items1=new ArrayList<>();
        ArrayList<String>items2=new ArrayList<>();
        ArrayList<String>items3=new ArrayList<>();
        ArrayList<String>items4=new ArrayList<>();
        ArrayList<String>items5=new ArrayList<>();
        ArrayList<String>items6=new ArrayList<>();
        ArrayList<String>items7=new ArrayList<>();
        ArrayList<String>items8=new ArrayList<>();
        ArrayList<String>items9=new ArrayList<>();
        ArrayList<String>items10=new ArrayList<>();
        ArrayList<String>items17=new ArrayList<>();
        ArrayList<String>items18=new ArrayList<>();
        ArrayList<String>items19=new ArrayList<>();
        ArrayList<String>items20=new ArrayList<>();
        int save_sort=1;
        private RecyclerView recyclerView;
        TextView nodatafound;
        Button button1,removeitems,btn_advance,btn_clear,btn_seek_price_max,btn_seek_price_min,property_type_search,property_area_search,
                property_type_pincode,property_type_bhk,property_type_floor,property_type_bank,property_type_carparking,property_type_lift,property_type_ppa,property_type_furnished,property_type_facing,
                property_type_ownership,property_type_postedby,property_type_attached,property_type_noattached,property_type_age,property_type_areaunit,property_type_western,property_type_nowesternattached;
        private RecyclerView.Adapter adapter;
        /**
         * Rows shared with the adapter. parseData only appends to this list, so every loaded page
         * stays in it in arrival order.
         */
        private List<SuperHero> listSuperHeroes;
        private RequestQueue requestQueue;
        /**
         * Next page number to ask for. It starts at 1 and getData increments it after queueing, so
         * the first request asks for page=1 and the next for page=2.
         */
        private int requestCount = 1;

        StaggeredGridLayoutManager mLayoutManager;
        SpinnerDialog spinnerDialog;
        SpinnerDialog spinnerDialog1;
        SpinnerDialog spinnerDialog2;
        SpinnerDialog spinnerDialog3;
        SpinnerDialog spinnerDialog4;
        SpinnerDialog spinnerDialog5;
        SpinnerDialog spinnerDialog6;
        SpinnerDialog spinnerDialog7;
        SpinnerDialog spinnerDialog8;
        SpinnerDialog spinnerDialog9;
        SpinnerDialog spinnerDialog10;
        SpinnerDialog spinnerDialog11;
        SpinnerDialog spinnerDialog12;
        SpinnerDialog spinnerDialog13;
        SpinnerDialog spinnerDialog14;
        SpinnerDialog spinnerDialog15;
        SpinnerDialog spinnerDialog16;
        SpinnerDialog spinnerDialog17;
        SpinnerDialog spinnerDialog18;
        SpinnerDialog spinnerDialog19;
        SpinnerDialog spinnerDialog20;
        String get_pmid,string_sort;
        JsonUtils jsonUtils;

        private PublisherAdView adView;
        private PublisherAdView adView1;

        SharedPreferences prefs = null;
        String loginID,phone;

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =inflater.inflate(R.layout.recycle, container, false);


        progressBar = view.findViewById(R.id.progressBar1);
        removeitems=(Button)view.findViewById(R.id.removeitems);


        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        nodatafound=(TextView)view.findViewById(R.id.nodatafound);

        button1=(Button)view.findViewById(R.id.button1);

        nodatafound.setVisibility(View.VISIBLE);


        recyclerView.setHasFixedSize(true);
        // The blocking dialog stays up until the first response or error. It is also dismissed
        // when no login value is stored and in onDestroyView.
        progress=new ProgressDialog(getContext());
         progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();

        button1.setBackgroundColor(getResources().getColor(R.color.xdColorBlue));
        button1.setTextColor(Color.WHITE);

        // A staggered grid with a single span lays rows out as a plain vertical list.
        // isLastItemDisplaying casts the manager to this type, so a different manager would fail
        // that cast.
        mLayoutManager =new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL);



      recyclerView.setLayoutManager(mLayoutManager);

        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);

        // phone and loginID both take the value saved under "Password" in the "LoginDetails"
        // preferences. Both default to "" when nothing is saved, and that empty value is what
        // triggers the login prompt below.
        phone = prefs.getString("Password", "");

        loginID = prefs.getString("Password", "");


        recyclerView.setLayoutManager(mLayoutManager);

// With no stored value the fragment shows a toast, starts MainActivity and dismisses the dialog.
// It still builds the rest of its view, but no request is sent, so nodatafound stays visible.
if(phone.isEmpty())
        {
                Toast.makeText(getActivity(), "Please Login", Toast.LENGTH_SHORT).show();
                Intent i = new Intent(getActivity(), MainActivity.class);
                startActivity(i);
                progress.dismiss();
        }
        // The list and queue must exist before getData, because getDataFromServer and parseData
        // use them. The adapter can be attached later because Volley delivers the response on the
        // main thread only after onCreateView has returned.
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());

        if(!phone.isEmpty())
        getData();


        removeitems.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        // Opens Transfering_Fragment_buyer_undo with "trans" set to "myshortlistcarbuyer", then
        // finishes the current activity so it is not left behind it.
        Intent i = new Intent(getContext(), Transfering_Fragment_buyer_undo.class);
        i.putExtra("trans","myshortlistcarbuyer");
        startActivity(i);
        getActivity().finish();
        }
        });
        // View.setOnScrollChangeListener exists only from API 23. On older devices only page 1 is
        // ever loaded.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {

        recyclerView.setOnScrollChangeListener(this);
        }



        adapter = new CardAdapter_myfav(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);

        setHasOptionsMenu(true);

        return view; }

@Override
public void onResume() {
        super.onResume();

        // The root view must be focusable and focused, or it never receives the key events handled
        // below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
@Override
public boolean onKey( View v, int keyCode, KeyEvent event ) {
        // Only the release of the back key is handled. Returning true consumes it, so the default
        // back navigation does not also run after the settings screen is started.
        if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
        // handle back button
                Intent i=new Intent(getContext(), Trasfering_Fragment_setting.class);
                i.putExtra("trans","settingfragment");
                startActivity(i);
                getActivity().finish();
        return true;
        }

        return false;
        }
        } );

}



        /**
         * Builds the request for one page. For example, requestCount 3 and phone "98 76" give
         * SERVER_URL + "my_fav.php?page=3&phone=98%2076", because Uri.encode escapes the space.
         */
        private JsonArrayRequest getDataFromServer(int requestCount) {

        progressBar.setVisibility(View.VISIBLE);
        getActivity().
                setProgressBarIndeterminateVisibility(true);

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL+"my_fav.php?page="+requestCount+"&phone="+Uri.encode(phone),
        new Response.Listener<JSONArray>() {
@Override
public void onResponse(JSONArray response) {



        parseData(response);

        // Dismissing an already dismissed dialog does nothing, so later pages pass through this
        // line harmlessly.
        progress.dismiss();

        progressBar.setVisibility(View.GONE);

        }
        },
        new Response.ErrorListener() {
@Override
public void onErrorResponse(VolleyError error) {

        progress.dismiss();
        progressBar.setVisibility(View.GONE);
        // getActivity returns null once the fragment is detached, and the toast needs a context,
        // so an error that arrives late is dropped silently.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "Unable to load data. Please try again.", Toast.LENGTH_SHORT).show();
        }

        }
        });

        return jsonArrayRequest;
        }


@Override
public void onDestroyView() {
    // The dialog is dismissed before the view goes away so its window is not left attached.
    // Stopping the queue halts its dispatchers so queued pages are not processed afterwards.
    if (progress != null) progress.dismiss();
    super.onDestroyView();
    requestQueue.stop();
}

private void getData() {
        // The counter advances even if this request later fails, so the next call asks for the
        // following page.
        requestQueue.add(getDataFromServer(requestCount));
        requestCount++;
        }


private void parseData(JSONArray array){
        for(int i = 0; i<array.length(); i++) {
        // nodatafound is hidden only inside the loop. An empty array therefore leaves it as it
        // was, which is visible on the first load.
        nodatafound.setVisibility(View.GONE);
        SuperHero superHero = new SuperHero();
        JSONObject json = null;
        // A missing or mistyped key throws at that field. The object is still added below with
        // only the fields set before it.
        try {
        json = array.getJSONObject(i);
        superHero.setPpc_id(json.getString("id"));

        superHero.setP_title(json.getString("title"));

        superHero.setHome_km(json.getString("km_Range"));

        superHero.setView(json.getString("viewed"));

        superHero.setCount(json.getString("count"));

        superHero.setPpc_price(json.getString("price"));

        superHero.setPostedby(json.getString("postedby"));

        superHero.setHomecall(json.getString("homecall"));

        superHero.setActivation_date(json.getString("activation_date"));

        superHero.setHome_make(json.getString("make"));

        superHero.setHome_model(json.getString("model"));

        superHero.setOwner(json.getString("Owner"));

        superHero.setVariant(json.getString("variant"));

        superHero.setYears(json.getString("years"));

        superHero.setP_getid(json.getString("getid"));

        superHero.setFuel(json.getString("Fuel"));


        superHero.setPpc_image(json.getString("car_image"));

        superHero.setP_getgallery(json.getString("gallery"));

        superHero.setFav(json.getString("fav"));

        // "viewed" feeds both setView and setVisted.
        superHero.setVisted(json.getString("viewed"));

        // The number is the 1-based position within this page only, so it restarts each page. For
        // example, the first row of page 2 also gets "1".
        superHero.setRequestCount(Integer.toString(i+1));

        } catch (JSONException e) {
        e.printStackTrace();
        }

        listSuperHeroes.add(superHero);
        }
        adapter.notifyDataSetChanged();
        }


/**
 * Returns true only for a non-empty adapter whose last item is completely visible. For example,
 * with 10 items a last visible position of 9 gives true and 8 gives false. Passing null lets the
 * manager allocate one slot per span, and [0] reads the single span.
 */
private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
        int lastVisibleItemPosition = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null)[0];
        if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
        return true;

        }
        return false;
        }


@Override
public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // Every scroll change that finds the last row fully visible queues another page.
        if (isLastItemDisplaying(recyclerView)) {


        getData();

        }
        }
        }
