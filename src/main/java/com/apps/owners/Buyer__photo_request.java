/*
 * Shows, in a one-column list, photo records fetched page by page from the server's
 * my_photo_seller.php endpoint for the phone value stored in the "LoginDetails" preferences. If
 * that value is empty, onCreateView shows a "Please Login" toast, opens MainActivity and returns
 * before any list, queue or adapter is created. Otherwise it sends a Retrofit buyer_viewed call
 * and queues the first Volley page through getData. parseData appends SuperHero records to the
 * list shared with the adapter, and scrolling to the last fully visible row fetches the next page.
 * The removeitems button leads to the photo-undo transfer activity, and the back key leads to the
 * settings transfer activity.
 */
package com.apps.owners;

import Cars.MainActivity;

import android.content.Context;
import android.net.Uri;
import android.app.Activity;
import android.app.ProgressDialog;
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
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_setting;
import com.apps.more.Trasfering_Fragment_seller_photo_undo;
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

public class Buyer__photo_request extends Fragment implements View.OnScrollChangeListener {
    //a list to store all the products
    private List<SuperHero> listSuperHeroes;
    //the recyclerview
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;
    private RequestQueue requestQueue;
    private PublisherAdView adView;
    private PublisherAdView adView1 ;
    TextView nodatafound;
    Button removeitems,button1;
    /**
     * Blocking spinner shown while the first page loads; it is dismissed by any response or error,
     * and also on the early login exit.
     */
    ProgressDialog progress;
    StaggeredGridLayoutManager mLayoutManager;
    /**
     * search_data is appended raw to the request URL and stays empty, so only page and phone are
     * sent.
     */
    String phone,search_data = "";
    JsonUtils jsonUtils;
    int save_sort = 1;
    ProgressBar progressBar = null;
    SharedPreferences prefs = null;
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.recycle, container, false);
        progressBar = (ProgressBar) layout.findViewById(R.id.progressBar1);
        removeitems = (Button) layout.findViewById(R.id.removeitems);
        button1 = (Button) layout.findViewById(R.id.button1);
        recyclerView =  layout.findViewById(R.id.recyclerView);
        progress  = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        nodatafound =  layout.findViewById(R.id.nodatafound);
        // Starts visible and is hidden only when parseData receives at least one record.
        nodatafound.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        button1.setBackgroundColor(getResources().getColor(R.color.xdColorBlue));
        button1.setTextColor(Color.WHITE);
        // A single vertical span, matching the index-0 lookup in isLastItemDisplaying.
        mLayoutManager = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // Falls back to "" when no entry is stored, which triggers the login redirect below.
        phone = prefs.getString("Password","");
        // This early return leaves listSuperHeroes, requestQueue and adapter null and registers no
        // click or scroll listener; onDestroyView null-checks the queue for this case.
        if(phone.isEmpty()) {
            Toast.makeText(getActivity(), "Please Login", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), MainActivity.class));
            progress.dismiss();
            return layout;
        }
        Removedata(phone);
        recyclerView.setLayoutManager(mLayoutManager);
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());
        // Runs before the adapter is attached, which is fine because Volley delivers responses on
        // the main thread after onCreateView has returned.
        getData();
        removeitems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the photo-undo transfer activity with trans=photo_undo and finishes the
                // host; the cast needs the context to be an Activity.
                Intent intent = new Intent(getContext(),Trasfering_Fragment_seller_photo_undo.class);
                intent.putExtra("trans","photo_undo");
                getContext().startActivity(intent);
                ((Activity) getContext()).finish();
            }
        });
        // Paging on scroll is wired only on API 23 and later; older devices load just the first
        // page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }
        adapter = new CardAdapter_buyer_photo(listSuperHeroes,getActivity());
        recyclerView.setAdapter(adapter);
        setHasOptionsMenu(true);
        return layout;
    }

    /**
     * Sends buyer_viewed asynchronously through a Retrofit client on Constant.SERVER_URL with a
     * Gson converter; neither callback updates the fragment.
     */
    private void Removedata(final String phone_number){
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>>call=api.buyer_viewed(phone_number);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> decode = response.body();
            }
            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
            }
        });
    }


    /**
     * Page number for the next request, starting at 1.
     */
    private int requestCount = 1;
    /**
     * Creates the request for one page and shows both progress indicators; the caller queues it.
     * For page 3 the URL is SERVER_URL + "my_photo_seller.php?page=3&phone=" + the phone escaped
     * by Uri.encode.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        progressBar.setVisibility(View.VISIBLE);
        getActivity().setProgressBarIndeterminateVisibility(true);
        final String url_all = Constant.SERVER_URL+"my_photo_seller.php?page="+requestCount+search_data+"&phone="+Uri.encode(phone);
        JsonArrayRequest request = new JsonArrayRequest(url_all, new com.android.volley.Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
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



        return request;
    }


    /**
     * Queues the current page and advances the counter, so consecutive calls request pages 1, 2, 3
     * and so on.
     */
    private void getData() {
        requestQueue.add(getDataFromServer(requestCount));
        requestCount++;
    }

    //parsing the response
    private void parseData(JSONArray array) {
        // Rows from each page are appended after the earlier ones, and only a non-empty page hides
        // the no-data text.
        for(int i = 0; i<array.length(); i++) {
            nodatafound.setVisibility(View.GONE);
            SuperHero hero = new SuperHero();
            JSONObject json = null;
            // h_number goes to owner_no here. A missing key stops the remaining setters, yet the
            // partial hero is still appended.
            try{
                json = array.getJSONObject(i);
                hero.setView(json.getString("view"));
                hero.setOwner_no(json.getString("h_number"));
                hero.setPpc_id(json.getString("id"));
                hero.setShow_prop(json.getString("customer"));
                hero.setGetid(json.getString("rowid"));
                hero.setAds_type(json.getString("ads_type"));
                hero.setP_title(json.getString("title"));
                hero.setPhone(json.getString("phone"));
                hero.setShow_date(json.getString("date"));
                hero.setCar_image(json.getString("car_image"));
                hero.setEmail(json.getString("email"));
                hero.setName(json.getString("name"));
                hero.setMerchant_key(json.getString("merchant_key"));
                hero.setSalt(json.getString("salt"));
                hero.setPhone(json.getString("phone"));

            }catch(JSONException e){
                e.printStackTrace();
            }
            listSuperHeroes.add(hero);
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * Returns true when the last adapter position is fully visible. For 5 items, a fully visible
     * row 4 gives true; an empty adapter always gives false.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItemPosition =
                    ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null)[0];
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1 ){
                return true;
            }

        }
        return false;
    }
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Every qualifying scroll event queues the next page.
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }
    }
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Dismisses the dialog so it does not outlive the view; the null check on the queue covers
        // the early login exit, where no queue was created.
        if (progress != null) progress.dismiss();
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
    @Override
    public void onResume()
    {
        super.onResume();
        // Focus is needed for the key listener to receive the back key; this runs on the
        // early-exit path as well.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Reacts on key release and consumes it, replacing default back handling with a
                // move to the settings transfer activity carrying trans=settingfragment.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )
                {

                    Intent intent = new Intent(getContext(), Trasfering_Fragment_setting.class);
                    intent.putExtra("trans","settingfragment");
                    startActivity(intent);
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        } );
    }
}
