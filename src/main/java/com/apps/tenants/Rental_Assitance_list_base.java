package com.apps.tenants;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.SuperHero;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The paged lists of the buyer-assistance screens, in the shape of Rental_Assitance_list_undo and
 * Sent_Interest: one Volley page per request from Constant.SERVER_URL + the list's script with
 * page and phone, each row filled into a SuperHero for the list's adapter. Lists that have a
 * removed-items screen show the removeitems button that opens it.
 */
abstract class Rental_Assitance_list_base extends Fragment implements View.OnScrollChangeListener {

    private RequestQueue requestQueue;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private List<SuperHero> listSuperHeroes;
    ProgressDialog progress;
    ProgressBar progressBar = null;
    TextView nodatafound;
    Button refersh;
    SharedPreferences prefs = null;
    String phone;
    private int requestCount = 1;

    /** The script and the arguments the list adds after page and phone. */
    abstract String script();

    abstract RecyclerView.Adapter adapter(List<SuperHero> listSuperHeroes);

    abstract void parseRow(JSONObject json, SuperHero superHero) throws JSONException;

    /** The screen of this list's removed items, or null where there is none. */
    Intent removedList() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recycle, container, false);
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        nodatafound = (TextView) view.findViewById(R.id.nodatafound);
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        phone = prefs.getString("Password", "");
        Button removeitems = (Button) view.findViewById(R.id.removeitems);
        Button button1 = (Button) view.findViewById(R.id.button1);
        refersh = (Button) view.findViewById(R.id.refersh);
        final Intent removed = removedList();
        // With a removed-items screen the two buttons are the tabs of Sent_Interest: this list, removed items.
        if (removed == null) {
            removeitems.setVisibility(View.GONE);
            button1.setVisibility(View.GONE);
        } else {
            button1.setBackgroundColor(getResources().getColor(R.color.xdColorBlue));
            button1.setTextColor(Color.WHITE);
        }
        removeitems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(removed);
                getActivity().finish();
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());
        getData();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }
        adapter = adapter(listSuperHeroes);
        recyclerView.setAdapter(adapter);
        return view;
    }

    private JsonArrayRequest getDataFromServer(int requestCount) {
        progressBar.setVisibility(View.GONE);
        return new JsonArrayRequest(Constant.SERVER_URL + script() + (script().contains("?") ? "&" : "?")
                + "page=" + requestCount + "&phone=" + phone,
                new com.android.volley.Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray array) {
                        nodatafound.setVisibility(View.GONE);
                        refersh.setVisibility(View.GONE);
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

    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            SuperHero superHero = new SuperHero();
            try {
                parseRow(array.getJSONObject(i), superHero);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listSuperHeroes.add(superHero);
        }
        adapter.notifyDataSetChanged();
    }

    /** The keys of a buyer request row, as buyer_list_undo.php and assist_search.php give them; mobile = the other side's number. */
    static void parseRequest(JSONObject json, SuperHero superHero) throws JSONException {
        superHero.setHome_make(json.getString("make"));
        superHero.setHome_model(json.getString("model"));
        superHero.setShow_pricemin(json.getString("min"));
        superHero.setShow_pricemax(json.getString("max"));
        superHero.setPpc_id(json.getString("id"));
        superHero.setFuel(json.getString("fuel"));
        superHero.setReg_state(json.getString("regstate"));
        superHero.setGet_select_car_body(json.getString("get_select_car_body"));
        superHero.setName(json.getString("name"));
        superHero.setDate(json.getString("date"));
        superHero.setStatus(json.getString("status"));
        superHero.setState(json.getString("state"));
        superHero.setCity(json.getString("city"));
        superHero.setArea(json.getString("area"));
        superHero.setDistrict(json.getString("district"));
        superHero.setColor(json.getString("color"));
        superHero.setOwner(json.getString("mobile"));
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (!recyclerView.canScrollVertically(1)) {
            getData();
        }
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
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("trans", "more");
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
    }
}
