/*
 * Shows a paged, single-column list of entries fetched from the server for the stored login value,
 * and lets the user return to the called-list screen. onCreateView reads the "Password" preference
 * into phone and fires a separate Retrofit buyer_viewed call. It then queues page 1 through
 * getData: getDataFromServer builds the Volley request, and parseData appends each JSON object as
 * a SuperHero to listSuperHeroes, which the adapter displays. Scrolling until the last row is
 * fully visible calls getData again for the next page. Both the button and the back key open
 * Trasfering_Fragment_called_list and finish the host activity.
 */
package com.apps.tenants;

import android.net.Uri;
import android.app.Activity;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_called_list;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Show_Called_list_buyerlist_remove extends Fragment implements
        View.OnScrollChangeListener {

    private RecyclerView recyclerView;

    /**
     * Shared by parseData, which appends to it, and the adapter, which reads it; it is created
     * before getData so that responses have a list to fill.
     */
    private List<SuperHero> listSuperHeroes;
    private RequestQueue requestQueue;
    /**
     * Next page to request: getData sends it and then increments it, so the first call asks for
     * page=1 and leaves 2.
     */
    private int requestCount = 1;
    private RecyclerView.Adapter adapter;
    int save_sort = 1;
    Button button1, removeitems;
    StaggeredGridLayoutManager mLayoutManager;
    TextView nodatafound;
    ProgressBar progressBar = null;
    String phone;
    SharedPreferences prefs = null;
    JsonUtils jsonUtils;
    ProgressDialog progress;

    String search_data;
    private PublisherAdView adView;
    private PublisherAdView adView1;

    public Show_Called_list_buyerlist_remove() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.removebuyer, container, false);

        progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        // Blocking spinner shown as soon as the view is built; either Volley callback dismisses
        // it, and so does onDestroyView.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();

        nodatafound=(TextView)v.findViewById( R.id.nodatafound );
        button1=(Button)v.findViewById( R.id.button1) ;
        removeitems=(Button)v.findViewById( R.id.removeitems );
        // Stays visible until parseData meets a first row, so an empty first page leaves it
        // showing.
        nodatafound.setVisibility( View.VISIBLE );
        recyclerView.setHasFixedSize(true);
        removeitems.setBackgroundColor( getResources().getColor(R.color.red ));
        removeitems.setTextColor( Color.WHITE );

        //Add Loyalout MAnager in Recycler View
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // The stored "Password" value, or an empty string when absent, is sent as the phone
        // parameter of both requests.
        phone = prefs.getString("Password", "");

        // Runs independently of the Volley paging below; its result never reaches listSuperHeroes.
        Removedata( phone);
        recyclerView.setLayoutManager(mLayoutManager);
        listSuperHeroes = new ArrayList<SuperHero>();

        requestQueue = Volley.newRequestQueue(getActivity());

        // Volley delivers the response on the main thread, which is still running this method, so
        // the adapter assigned below exists before parseData calls notifyDataSetChanged.
        getData();

        button1.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the called-list screen with trans="called_list", then finishes the host
                // (the context cast to Activity) so the user does not come back here.
                Intent myintent = new Intent(getContext(), Trasfering_Fragment_called_list.class);
                myintent.putExtra("trans", "called_list");
                getContext().startActivity(myintent);
                ((Activity)getContext()).finish();
            }
        } );

        // View.setOnScrollChangeListener exists only from API 23, so on older devices only the
        // first page is loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }
        adapter = new CardAdapter_mylast_undo(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        setHasOptionsMenu(true);

        return v;

    }
    /**
     * Builds a Retrofit client on Constant.SERVER_URL with Gson conversion and enqueues
     * api.buyer_viewed(phone) asynchronously. The response body is only read into a local list,
     * and onFailure does nothing.
     */
    private void Removedata( String phone) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl( Constant.SERVER_URL).addConverterFactory( GsonConverterFactory.create()).build();
        Api api = retrofit.create( Api.class );
        Call<List<Details_Pojo>>get_save = api. buyer_viewed( phone );
        get_save.enqueue( new Callback<List<Details_Pojo>>() {

            @Override
            public void onResponse(Call<List<Details_Pojo>>call, Response<List<Details_Pojo>> response) {
                final List<Details_Pojo> starter_series = response.body();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>>call, Throwable t) {

            }
        } );
    }



    /**
     * Method used to load data from the server
     *
     * @param requestCount page number to load
     * */
    private JsonArrayRequest getDataFromServer(int requestCount) {

        // Only builds the request for the given page; getData is what adds it to the queue. The
        // URL carries the page and the URI-encoded phone, so page 2 gives "...?page=2&phone=" plus
        // the encoded value. Both callbacks dismiss the dialog and hide the bar, so a failed page
        // leaves the list unchanged.
        progressBar.setVisibility(ProgressBar.VISIBLE);


        getActivity().setProgressBarIndeterminateVisibility(true);

        // Prepare volley json array request
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest( Constant.SERVER_URL + "show_called_list_buyerlist_remove.php?page=" + requestCount + "&phone=" + Uri.encode(phone),

                new com.android.volley.Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        parseData(response);
                        progress.dismiss();
                        progressBar.setVisibility(ProgressBar.GONE);
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progress.dismiss();
                progressBar.setVisibility(ProgressBar.GONE);
            }
        });
        return jsonArrayRequest;
    }

    /**
     * Queues the current page and then advances requestCount, so repeated calls ask for pages 1,
     * 2, 3 in order, even before earlier responses arrive.
     */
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
        // An empty array adds nothing and leaves nodatafound as it was.
        for (int i = 0; i < array.length(); i++) {

            // Hidden at the first row of any page and never shown again afterwards.
            nodatafound.setVisibility( View.GONE );
            SuperHero superHero = new SuperHero();

            try {
                JSONObject json = array.getJSONObject(i);
                superHero.setPpc_id( json.getString( "id" ) );
                superHero.setP_title( json.getString( "title".trim() ) );
                superHero.setHome_km( json.getString( "km_Range".trim() ) );
                superHero.setSoldout(json.getString("delete"));
                superHero.setPpc_price( json.getString( "price" ) );
                superHero.setView( json.getString( "viewed".trim() ) );
                superHero.setCount( json.getString( "count" ) );
                superHero.setId( json.getString( "rowid" ) );
                superHero.setPostedby( json.getString( "postedby" ) );
                superHero.setHomecall( json.getString( "homecall" ) );
                superHero.setActivation_date( json.getString( "activation_date" ) );
                superHero.setHome_make( json.getString( "make".trim() ) );
                superHero.setHome_model( json.getString( "model".trim() ) );
                superHero.setOwner( json.getString( "Owner" ) );
                superHero.setPpc_image( json.getString( "car_image" ) );
                superHero.setVariant( json.getString( "variant".trim() ) );
                superHero.setYears( json.getString( "years" ) );
                superHero.setP_getid( json.getString( "getid" ) );
                superHero.setFuel( json.getString( "Fuel" ) );
                superHero.setFav( json.getString( "fav" ) );
                // 1-based position within this page only; it restarts for every page, so the first
                // item of page 2 is also "1".
                superHero.setRequestCount(Integer.toString( i + 1 ));

            } catch (JSONException e) {
                // A missing key throws after the earlier setters have run; the trace is printed
                // and the partly filled item is still added below, so every array element yields
                // one item.
                e.printStackTrace();
            }
            listSuperHeroes.add( superHero );

        }
        // Refreshes the whole list once per page rather than once per item.
        adapter.notifyDataSetChanged();
    }



    /**
     * Returns true only when the adapter is non-empty and the largest last completely visible
     * position equals the last index. With one span the array has one entry: 10 items with row 9
     * fully shown gives true, while a cut-off row 9 gives false.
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
        // Every scroll callback while the last row stays fully visible queues one more page, so
        // several pages can be requested in a row.
        if (isLastItemDisplaying(recyclerView)) {
            //Calling the method getdata again
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable and focused to receive key events through the listener;
        // this is set again on each resume.
        getView().setFocusableInTouchMode( true );
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on ACTION_UP so that one back press triggers once. Returning true
                // consumes the press, so the default back handling does not also run.
                if ( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
                    Intent myintent = new Intent(getContext(), Trasfering_Fragment_called_list.class);
                    myintent.putExtra("trans", "called_list");
                    startActivity(myintent);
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
        // Dismissing here keeps the dialog from outliving the view when no response has arrived
        // yet; stopping the queue halts its dispatching of pending requests.
        progress.dismiss();
        requestQueue.stop();
    }
}
