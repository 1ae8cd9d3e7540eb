package com.apps.owners;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.Config;
import com.apps.Homepage.SuperHero;
import com.apps.pondybikes.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The seller's "other visited" list (MainActivity "Other_Visited"): who viewed my bikes, from
 * getmobile_othervisited.php, one row per visit (CardAdapter_Visited: dial the visitor, open the
 * bike, remove the row).
 */
public class Other_Visited extends Fragment {

    List<SuperHero> listSuperHeroes = new ArrayList<>();
    RecyclerView.Adapter adapter;
    TextView nodatafound;
    ProgressDialog progress;
    String phone;

    protected String url() {
        return Config.DATA_URL_othervisited + 1 + "&phone=" + phone;
    }

    protected RecyclerView.Adapter adapter() {
        return new CardAdapter_Visited(listSuperHeroes, getActivity());
    }

    protected void parse(JSONObject json, SuperHero superHero) throws JSONException {
        superHero.setRowid(json.getString("rowid"));
        superHero.setStatus(json.getString("status"));
        superHero.setGiven_interest(json.getString("customer"));
        superHero.setTime(json.getString("time"));
        superHero.setPpc_image(json.getString("featured_img"));
        superHero.setP_getgallery(json.getString("gallery"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.recycle, container, false);
        root.findViewById(R.id.removeitems).setVisibility(View.GONE);
        root.findViewById(R.id.button1).setVisibility(View.GONE);
        root.findViewById(R.id.refersh).setVisibility(View.GONE);
        nodatafound = root.findViewById(R.id.nodatafound);
        nodatafound.setText("No Data Found");
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        phone = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).getString("Password", "");
        adapter = adapter();
        recyclerView.setAdapter(adapter);

        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.show();
        Volley.newRequestQueue(getActivity()).add(new JsonArrayRequest(url(), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                progress.dismiss();
                for (int i = 0; i < response.length(); i++) {
                    SuperHero superHero = new SuperHero();
                    try {
                        JSONObject json = response.getJSONObject(i);
                        superHero.setPpc_id(json.getString("id"));
                        superHero.setP_getid(json.getString("getid"));
                        superHero.setP_title(json.getString("title"));
                        superHero.setPpc_price(json.getString("price"));
                        parse(json, superHero);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    listSuperHeroes.add(superHero);
                }
                nodatafound.setVisibility(listSuperHeroes.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progress.dismiss();
            }
        }));
        return root;
    }
}
