/*
 * Lists the signed-in user's notifications and loads them page by page. onCreateView shows a
 * progress dialog and reads the "Password" entry from the LoginDetails preferences as phone. It
 * posts that value to noti_viewed, then creates a Volley queue and requests page 1 from
 * notification.php. Each reply is parsed into SuperHero items and appended to listSuperHeroes,
 * which this fragment shares with CardAdapter_Notification. Scrolling until the last row is fully
 * visible requests the next page. The refresh button and the back key both start MainActivity.
 */
package com.apps.notification;

import Cars.MainActivity;

import android.net.Uri;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public class Notification_Mainactivity extends Fragment implements View.OnScrollChangeListener {



    private RecyclerView.Adapter adapter;
    private List<SuperHero> listSuperHeroes;
    private PublisherAdView adView, adView1;
    private RequestQueue requestQueue;
    Button refersh;
    /**
     * Holds the next page number to fetch. It starts at 1, and getData advances it after each
     * queued request, so the pages go 1, 2, 3 and so on.
     */
    private int requestCount = 1;
    ProgressDialog progress;
    JsonUtils jsonUtils;
    StaggeredGridLayoutManager mLayoutManager;
    ImageView refersh1;
    private RecyclerView recyclerView;
    TextView nodatafound;
    String phone;
    int save_sort = 1;
    String string_sort;
    ProgressBar progressBar=null;
    SharedPreferences prefs=null;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_home_main, container, false);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);

        recyclerView = view.findViewById(R.id.recyclerView);

        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        nodatafound = (TextView) view.findViewById(R.id.nodatafound);
        refersh = (Button) view.findViewById(R.id.refersh);
        refersh1 = (ImageView) view.findViewById(R.id.refersh1);

        // The no-data text starts visible and is hidden only by a successful reply, so it stays on
        // screen if the first request fails.
        nodatafound.setVisibility(View.VISIBLE);

        recyclerView.setHasFixedSize(true);
        // A single vertical span makes the grid act as a plain list, and isLastItemDisplaying
        // casts to this manager and reads span 0.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        prefs =getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // An empty string is used when no entry is stored.
        phone = (prefs.getString("Password", ""));


        // Fire-and-forget: the noti_viewed reply is not used to update this screen.
        Removedata(phone);
        recyclerView.setLayoutManager(mLayoutManager);

        refersh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent start_buy=new Intent(getContext(), MainActivity.class);
                startActivity(start_buy);
                // Finishing the host activity after starting MainActivity removes this fragment
                // along with it.
                getActivity().finish();
            }
        });


        listSuperHeroes=new ArrayList<>();

        requestQueue= Volley.newRequestQueue(getActivity());
        // getData only queues the request. Volley delivers the reply on the main thread after
        // onCreateView returns, by which time the adapter created below exists for parseData to
        // notify.
        getData();

        // View.setOnScrollChangeListener exists only from API 23, so older devices never load
        // further pages by scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }
        adapter=new CardAdapter_Notification(listSuperHeroes,getActivity());
        recyclerView.setAdapter(adapter);



        setHasOptionsMenu(true);



        return view;
    }

    private void Removedata(String phone) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.noti_viewed(phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> advertises = response.body();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
            }
        });


    }


    /**
     * Builds the request for one page but does not queue it; getData does that.
     */
    private JsonArrayRequest getDataFromServer(final int requestCount) {
        //Hiding the progress bar
        progressBar.setVisibility(View.GONE);



        //Showing the activity's indeterminate progress indicator
        getActivity().setProgressBarIndeterminateVisibility(true);

        // For requestCount 2 the URL becomes notification.php?page=2&phone= followed by the
        // encoded phone. Uri.encode percent-escapes characters such as '&' or '+' so they cannot
        // split or change the query.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL+"notification.php?page="+requestCount+"&phone="+Uri.encode(phone), new com.android.volley.Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                nodatafound.setVisibility(View.GONE);
                refersh.setVisibility(View.GONE);
                refersh1.setVisibility(View.GONE);

                // The placeholder and refresh controls are hidden before parsing, even when the
                // array is empty.
                parseData(response);

                progress.dismiss();
                progressBar.setVisibility(View.GONE);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progress.dismiss();
                progressBar.setVisibility(View.GONE);

            }
        });
        return jsonArrayRequest;
    }
    private  void getData(){

        // The request has already captured the current number, so incrementing afterwards makes
        // the next call ask for the following page.
        requestQueue.add(getDataFromServer(requestCount));
        requestCount++;
    }

    private void parseData(JSONArray array){

        // Each array element becomes one SuperHero. If a key is missing, that getString throws,
        // the stack trace is printed, and the item is still added with only the fields set before
        // it. For example, an element without "date" keeps its title, message and image but has no
        // date or id.
        for (int i = 0; i<array.length(); i++){
            SuperHero  superHero = new SuperHero();
            JSONObject json = null;
            try {
                json = array.getJSONObject(i);
                superHero.setNotititle(json.getString("title"));
                superHero.setNotimessge(json.getString("message"));
                superHero.setNotiimage(json.getString("image"));
                superHero.setDate(json.getString("date"));
                superHero.setId(json.getString("id"));


            } catch (JSONException e) {
                e.printStackTrace();
            }

            listSuperHeroes.add(superHero);
        }

        // A full data-set refresh redraws every row, including those added by earlier pages.
        adapter.notifyDataSetChanged();
    }


    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        // An empty adapter counts as not at the end. NO_POSITION is returned when no row is
        // completely visible, which also gives false.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            // With one span the returned array holds a single entry, so index 0 is the last fully
            // visible row.
            int lastVisibleItemPosition = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null)[0];
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }
        return false;
    }



    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // For example, with 10 rows loaded, row 9 being fully visible triggers a request for the
        // next page. This happens on each scroll event that sees row 9 fully visible.
        if (isLastItemDisplaying(recyclerView)) {
            //Calling the method getData again
            getData();
        }
    }


    @Override
    public void onResume()
    {
        super.onResume();
        // The root view has to be focusable and focused for back-key events to reach the
        // OnKeyListener set below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Only ACTION_UP is handled, so one back press starts MainActivity once instead of
                // on both key down and key up.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )
                {

                    // The "trans" extra is set to "more". Unlike the refresh button, this path
                    // leaves the host activity running.
                    Intent intent = new Intent(getContext(),MainActivity.class);
                    intent.putExtra("trans","more");
                    startActivity(intent);
                    return true;
                }

                return false;
            }
        } );
    }



}
