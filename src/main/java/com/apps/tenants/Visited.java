/*
 * Shows a paged, single-column list of visited entries for the stored login value, or sends the
 * user to log in when none is stored. onCreateView reads the "Password" preference into phone. If
 * it is empty, it shows a toast, starts MainActivity and returns the bare view; otherwise it
 * creates the list and queue and loads page 1 through getData. getDataFromServer builds the Volley
 * request, parseData turns each JSON object into a SuperHero appended to listSuperHeroes, and
 * scrolling to the last fully visible row fetches the next page. The remove button opens
 * Transfering_Fragment_buyer_undo and the back key opens Trasfering_Fragment_setting, each
 * finishing the host activity.
 */
package com.apps.tenants;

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
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_setting;
import com.apps.more.Transfering_Fragment_buyer_undo;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Visited extends Fragment implements
        View.OnScrollChangeListener {
    Button removeitems;

    private RecyclerView recyclerView;

    private List<SuperHero> listSuperHeroes;
    /**
     * Stays null when onCreateView returns early for a missing login, which is why onDestroyView
     * checks it.
     */
    private RequestQueue requestQueue;
    /**
     * Next page number: getData sends it and then increments it, so pages go 1, 2, 3 in call
     * order.
     */
    private int requestCount = 1;
    private RecyclerView.Adapter adapter;
    int save_sort = 1;
    StaggeredGridLayoutManager mLayoutManager;
    Button button1;
    String phone;
    TextView nodatafound;
    ProgressDialog progress;
    JsonUtils jsonUtils;
    ProgressBar progressBar = null;
    SharedPreferences prefs = null;
    String string_sort;
    private PublisherAdView adView;
    private PublisherAdView adView1;

    public Visited() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View v = inflater.inflate( R.layout.recycle, container, false );

        progressBar = (ProgressBar) v.findViewById( R.id.progressBar1 );
        removeitems=(Button)v.findViewById( R.id.removeitems );
        recyclerView = (RecyclerView) v.findViewById( R.id.recyclerView );
        button1 = (Button)v.findViewById( R.id.button1 );
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        // Shown at once; it is dismissed by either Volley callback, by the login redirect below,
        // or in onDestroyView.
        progress.show();
        button1.setBackgroundColor( getResources().getColor( R.color.xdColorBlue ));
        button1.setTextColor( Color.WHITE );
        nodatafound=(TextView)v.findViewById( R.id.nodatafound );
        // Stays visible until parseData receives at least one row.
        nodatafound.setVisibility( View.VISIBLE );

        recyclerView.setHasFixedSize( true );
        removeitems.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myintent = new Intent(getContext(), Transfering_Fragment_buyer_undo.class);
                // Opens the undo screen with trans="mylastviewedcarbuyer" and finishes the host so
                // that back does not return here.
                myintent.putExtra("trans", "mylastviewedcarbuyer");
                startActivity(myintent);
                getActivity().finish();
            }
        } );
        //Add Loyalout MAnager in Recycler View
        mLayoutManager = new StaggeredGridLayoutManager( 1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager( mLayoutManager );

        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // An absent value reads as an empty string, which the check below treats as not logged in.
        phone = prefs.getString("Password", "");

        recyclerView.setLayoutManager( mLayoutManager );
        // Returning here skips the list, queue, adapter and scroll listener. With no scroll
        // listener, getData and isLastItemDisplaying, which need them, are never reached. The
        // dialog is dismissed by hand because no request will do it.
        if (phone.isEmpty()) {
            Toast.makeText(getActivity(), "Please Login", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getActivity(), MainActivity.class);
            startActivity(intent);
            progress.dismiss();
            return v;
        }
        listSuperHeroes = new ArrayList<SuperHero>();

        requestQueue = Volley.newRequestQueue( getActivity() );

        // The response arrives on the main thread after this method returns, so the adapter set
        // below is ready when parseData calls notifyDataSetChanged.
        getData();
        // setOnScrollChangeListener on View needs API 23; below that only the first page is
        // loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener( this );
        }

        adapter = new CardAdapter_myview(listSuperHeroes, getActivity());
        recyclerView.setAdapter( adapter );
        setHasOptionsMenu(true);

        return v;


    }


    /**
     * Method used to load data from the server
     *
     * @param requestCount page number to load
     * */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        // Builds but does not queue the request; the URL carries the page and the URI-encoded
        // phone. Either callback dismisses the dialog and hides the bar. After a failure the list
        // is unchanged, and that page is not asked for again because requestCount has already
        // moved on.
        progressBar.setVisibility(ProgressBar.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);

        // Prepare volley json array request
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL + "getmobile_visisted.php?page=" + requestCount + "&phone="+Uri.encode(phone),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        parseData(response);
                        progress.dismiss();
                        progressBar.setVisibility(ProgressBar.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                progress.dismiss();
                progressBar.setVisibility(ProgressBar.GONE);
            }
        });
        return jsonArrayRequest;
    }

    private void getData() {
        // Start the queue
        requestQueue.add(getDataFromServer(requestCount));
        // Increment the counter
        requestCount++;
    }

    /**
     * Method to parse json data
     */
    private void parseData(JSONArray array) {
        // Each array element adds exactly one item, even when parsing it fails part-way.
        for (int i = 0; i < array.length(); i++) {
            nodatafound.setVisibility(View.GONE);

            SuperHero superHero = new SuperHero();

            try {
                JSONObject json = array.getJSONObject(i);
                superHero.setPpc_id( json.getString( "id" ) );
                superHero.setP_title( json.getString( "title".trim() ) );
                superHero.setHome_km( json.getString( "km_Range".trim() ) );
                superHero.setPpc_price( json.getString( "price" ) );
                superHero.setFuel( json.getString( "Fuel".trim() ) );
                superHero.setYears( json.getString( "years".trim() ) );
                superHero.setOwner( json.getString( "Owner".trim() ) );
                superHero.setCount( json.getString( "count" ) );
                superHero.setView( json.getString( "viewed".trim() ) );
                superHero.setPpc_image( json.getString( "car_image" ) );
                superHero.setPostedby( json.getString( "postedby" ) );
                superHero.setHomecall( json.getString( "homecall".trim() ) );
                superHero.setActivation_date( json.getString( "activation_date" ) );
                superHero.setHome_make( json.getString( "make".trim() ) );
                // The item id comes from "id1" here, while "id" fills Ppc_id.
                superHero.setId( json.getString( "id1" ) );
                superHero.setHome_model( json.getString( "model".trim() ) );
                superHero.setVariant( json.getString( "variant".trim() ) );
                superHero.setP_getid( json.getString( "getid" ) );
                superHero.setP_getgallery( json.getString( "gallery" ) );
                superHero.setFav( json.getString( "fav" ) );
                // The "viewed" value fills both View and Visted.
                superHero.setVisted( json.getString( "viewed" ) );
                // 1-based position within this page only, restarting at 1 for each page.
                superHero.setRequestCount(Integer.toString( i + 1 ));

            } catch (JSONException e) {
                // A missing key stops filling this item; the partly set item is still appended
                // below.
                e.printStackTrace();
            }

            listSuperHeroes.add( superHero );

        }

        adapter.notifyDataSetChanged();
    }


    /**
     * True only for a non-empty adapter whose largest last completely visible position is the last
     * index. With 5 items, a fully shown row 4 gives true and a half-shown one gives false.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if ( recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItemPosition = RecyclerView.NO_POSITION;
            for (int position : mLayoutManager.findLastCompletelyVisibleItemPositions(null)) lastVisibleItemPosition = Math.max(lastVisibleItemPosition, position);

            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1){return true;}

        }
        return false;
    }



    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Each scroll callback while the last row is fully visible queues another page, so more
        // than one may be requested before the list grows.
        if (isLastItemDisplaying(recyclerView)) {
            //Calling the method getdata again
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view needs focus to receive the back key through the listener below; this is
        // set again on every resume.
        getView().setFocusableInTouchMode( true );
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts on key release only, so one press acts once, and consumes the press so
                // the default back handling is skipped.
                if ( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
                    Intent myintent = new Intent(getContext(),Trasfering_Fragment_setting.class);
                    myintent.putExtra( "trans", "settingfragment" );
                    startActivity( myintent );
                    getActivity().finish();

                    return true;

                }
                return false;
            }
        } );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        progress.dismiss();
        // The queue is null when onCreateView returned early for a missing login.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
}
