package com.apps.Homepage;

import Cars.MainActivity;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The paged Volley lists (in the shape of Sent_Interest and its twins): the recycle layout, one
 * JsonArrayRequest per page from url(page) with the phone of "LoginDetails", each row filled into a
 * SuperHero for the list's adapter; a scroll to the end asks for the next page. The buttons button1 and
 * removeitems are the two tabs "list" and "removed items": a list names the other tab's screen
 * (removedList or mainList) and leaves for it, finishing its host; a list with neither hides them.
 */
public abstract class Paged_list_base extends Fragment implements View.OnScrollChangeListener {

    private RequestQueue requestQueue;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private List<SuperHero> listSuperHeroes;
    protected ProgressDialog progress;
    protected ProgressBar progressBar = null;
    protected TextView nodatafound;
    protected Button refersh;
    protected SharedPreferences prefs = null;
    protected String phone;
    private boolean signedOut;
    private int requestCount = 1;

    /** The address of page number page. */
    protected abstract String url(int page);

    protected abstract RecyclerView.Adapter adapter(List<SuperHero> listSuperHeroes);

    /** Fills superHero from a row: the keys its adapter reads. */
    protected void parseRow(JSONObject json, SuperHero superHero) throws JSONException {
    }

    /** The same, for a list that numbers its rows: row is the place (from 0) in its page. */
    protected void parseRow(JSONObject json, SuperHero superHero, int row) throws JSONException {
        parseRow(json, superHero);
    }

    protected int layout() {
        return R.layout.recycle;
    }

    /** The screen of this list's removed items (the removeitems tab), or null where there is none. */
    protected Intent removedList() {
        return null;
    }

    /** On a removed-items list: the screen of the list itself (the button1 tab), or null. */
    protected Intent mainList() {
        return null;
    }

    /** Where Back leads; the host is finished. */
    protected Intent back() {
        return mainList();
    }

    /** Runs once the phone is read, before the first page is asked for. */
    protected void beforeFirstPage() {
    }

    /** Runs on each page that comes, before its rows are added. */
    protected void onPage(JSONArray array) {
    }

    /** Whether a scroll asks for the next page: only once the list cannot scroll further down. */
    protected boolean isLastItemDisplaying(RecyclerView recyclerView) {
        return !recyclerView.canScrollVertically(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // The "no data" text shows until the first row comes.
        nodatafound = (TextView) view.findViewById(R.id.nodatafound);
        nodatafound.setVisibility(View.VISIBLE);
        refersh = (Button) view.findViewById(R.id.refersh);
        Button removeitems = (Button) view.findViewById(R.id.removeitems);
        Button button1 = (Button) view.findViewById(R.id.button1);
        final Intent removed = removedList();
        final Intent main = mainList();
        if (removed != null) {
            button1.setBackgroundColor(getResources().getColor(R.color.xdColorBlue));
            button1.setTextColor(Color.WHITE);
            removeitems.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leave(removed);
                }
            });
        } else if (main != null) {
            removeitems.setBackgroundColor(getResources().getColor(R.color.red));
            removeitems.setTextColor(Color.WHITE);
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leave(main);
                }
            });
        } else {
            removeitems.setVisibility(View.GONE);
            button1.setVisibility(View.GONE);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        phone = prefs.getString("Password", "");
        beforeFirstPage();
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());
        if (!signedOut) getData();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }
        // Volley answers on the main thread after this method returns, so the adapter is set by then.
        adapter = adapter(listSuperHeroes);
        recyclerView.setAdapter(adapter);
        setHasOptionsMenu(true);
        return view;
    }

    /** Starts screen and finishes the host, so Back does not return to this list. */
    protected void leave(Intent screen) {
        startActivity(screen);
        getActivity().finish();
    }

    /** Without a phone: asks to log in, opens MainActivity and closes the wait dialog; the list asks for no page. */
    protected void askLogin() {
        if (phone.isEmpty()) {
            Toast.makeText(getActivity(), "Please Login", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), MainActivity.class));
            progress.dismiss();
            signedOut = true;
        }
    }

    /** Sends buyer_viewed for the phone; the list does not wait for it. */
    protected void buyerViewed() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create()).build();
        retrofit.create(Api.class).buyer_viewed(phone).enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
            }
        });
    }

    private JsonArrayRequest getDataFromServer(int requestCount) {
        progressBar.setVisibility(View.VISIBLE);
        return new JsonArrayRequest(url(requestCount),
                new com.android.volley.Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray array) {
                        onPage(array);
                        parseData(array);
                        progress.dismiss();
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        progress.dismiss();
                    }
                });
    }

    private void getData() {
        requestQueue.add(getDataFromServer(requestCount));
        requestCount++;
    }

    /** A row missing a key keeps the fields set before it and is still added. */
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            nodatafound.setVisibility(View.GONE);
            SuperHero superHero = new SuperHero();
            try {
                parseRow(array.getJSONObject(i), superHero, i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listSuperHeroes.add(superHero);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }
    }

    /** Back, on ACTION_UP only. */
    protected void onBack() {
        leave(back());
    }

    @Override
    public void onDestroyView() {
        if (progress != null) progress.dismiss();
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    onBack();
                    return true;
                }
                return false;
            }
        });
    }
}
