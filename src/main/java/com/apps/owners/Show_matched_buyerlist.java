package com.apps.owners;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.Api;
import com.apps.Homepage.Config;
import com.apps.fragment.Trasfering_Fragment_remove_matched;
import com.apps.fragment.Trasfering_Fragment_setting;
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

/**
 * Lists the buyers whose requests match the seller's listings, loaded page by page from
 * Config.show_matched_buyerlist, narrowed by the optional "search_data" argument (one listing's
 * "&make=..&model=..&km=..&price=.."). removeitems opens the removed matches
 * (Trasfering_Fragment_remove_matched).
 */
public class Show_matched_buyerlist extends Fragment implements View.OnScrollChangeListener {
    String phone;
    TextView nodatafound;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private List<SuperHero> listSuperHeroes;
    private RequestQueue requestQueue;
    StaggeredGridLayoutManager mLayoutManager;
    Button removeitems, button1;
    JsonUtils jsonUtils;
    private PublisherAdView adView;
    private PublisherAdView adView1;
    int save_sort = 1;
    ProgressDialog progress;
    ProgressBar progressBar = null;
    SharedPreferences prefs = null;
    String search_data;
    private int requestCount = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.removebuyer, container, false);

        progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        removeitems = (Button) v.findViewById(R.id.removeitems);
        button1 = (Button) v.findViewById(R.id.button1);
        recyclerView = v.findViewById(R.id.recyclerView);
        // This blocking spinner is shown before any request and is dismissed by both the success
        // and the error listener of the page request.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();

        button1.setBackgroundColor(getResources().getColor(R.color.xdColorBlue));
        button1.setTextColor(Color.WHITE);

        nodatafound = v.findViewById(R.id.nodatafound);
        // nodatafound stays visible until parseData receives at least one element, so an empty
        // first page leaves it shown.
        nodatafound.setVisibility(View.VISIBLE);

        recyclerView.setHasFixedSize(true);
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(mLayoutManager);

        // phone must be read before Removedata and getData, because both send it.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        phone = prefs.getString("Password", "");
        search_data = getArguments().getString("search_data", "");

        // Sends buyer_viewed for this phone. The list load does not wait for it.
        Removedata(phone);

        recyclerView.setLayoutManager(mLayoutManager);

        // The list must exist before getData, because parseData appends to it. Volley delivers on
        // the main thread, so the response cannot arrive before this method returns and the
        // adapter is set.
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());

        getData();

        removeitems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getContext() must be an Activity for the cast. The host is finished after the
                // new screen starts.
                Intent i = new Intent(getContext(), Trasfering_Fragment_remove_matched.class);
                getContext().startActivity(i);
                ((Activity) getContext()).finish();
            }
        });

        // View.setOnScrollChangeListener only exists from API 23. On older devices only the first
        // page is loaded.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }
        adapter = new CardAdapter_Visited_showbuyerlist(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        setHasOptionsMenu(true);
        return v;

    }

    private void Removedata(String phone) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api m_api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call1 = null;
        call1 = m_api.buyer_viewed(phone);
        call1.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> verify = response.body();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });
    }

    /**
     * Builds the request for one page. getData passes the current count and then increments it,
     * so the first call fetches page 1.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        //Hiding ProgressBar
        progressBar.setVisibility(View.GONE);
        //Displaying Progressbar
        getActivity().setProgressBarIndeterminateVisibility(true);

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Config.show_matched_buyerlist + requestCount + search_data + "&phone=" + phone,
                new com.android.volley.Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        //Calling method parseData to parse the json response
                        parseData(response);
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                });

        //Returning the request
        return jsonArrayRequest;
    }

    //This method will get data from the web api
    private void getData() {
        //Adding the method to the queue by calling the method getDataFromServer
        requestQueue.add(getDataFromServer(requestCount));
        //Incrementing the request counter
        requestCount++;
    }

    //This method will parse json data
    private void parseData(JSONArray array) {
        // Each array element becomes one SuperHero. If a key is missing, the JSONException skips
        // the remaining keys, but the partly filled object is still added.
        for (int i = 0; i < array.length(); i++) {
            //Creating the superhero object
            nodatafound.setVisibility(View.GONE);
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                //Getting json
                json = array.getJSONObject(i);

                //Adding data to the superhero object
                superHero.setPpc_id(json.getString("id"));
                // CardAdapter_Visited_showbuyerlist reads every one of these without a null check.
                superHero.setGet_select_car_body(json.getString("body_type"));
                superHero.setP_title(json.getString("car_title"));
                superHero.setCar_image(json.getString("car_image"));
                superHero.setHome_make(json.getString("make"));
                superHero.setHome_model(json.getString("model"));
                superHero.setGetid(json.getString("ba_id"));
                superHero.setShow_area(json.getString("fuel"));
                superHero.setShow_pricemin(json.getString("rent_min"));
                superHero.setView(json.getString("view"));
                superHero.setAds_type(json.getString("ads_type"));
                superHero.setShow_pricemax(json.getString("rent_max"));
                superHero.setPhone(json.getString("customer"));
                superHero.setMobile(json.getString("customer1"));
                superHero.setOwner(json.getString("h_number"));
                superHero.setDate(json.getString("assistdate"));
                superHero.setPpc_price(json.getString("reg_state"));
                superHero.setState(json.getString("state"));
                superHero.setCity(json.getString("city"));
                superHero.setArea(json.getString("area"));
                superHero.setDistrict(json.getString("district"));
                superHero.setColor(json.getString("color"));
                superHero.setName(json.getString("name"));
                superHero.setEmail(json.getString("email"));
                superHero.setMerchant_key(json.getString("merchant_key"));
                superHero.setSalt(json.getString("salt"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //Adding the superhero object to the list
            listSuperHeroes.add(superHero);
        }
        //Notifying the adapter that data has been added or changed
        adapter.notifyDataSetChanged();
    }

    /**
     * onScrollChange uses this to decide whether to queue the next page.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() == 0) {
            int lastVisibleItemPosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }
        return true;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Every scroll event that passes the check calls getData, so several pages can be queued
        // during one fling.
        if (isLastItemDisplaying(recyclerView)) {
            //Calling the method getdata again
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused, or it receives no key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is handled only on ACTION_UP. Returning true consumes it so the default
                // back action does not also run. The matching ACTION_DOWN returns false.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent i = new Intent(getContext(), Trasfering_Fragment_setting.class);
                    i.putExtra("trans","settingfragment");
                    startActivity(i);
                    getActivity().finish();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
