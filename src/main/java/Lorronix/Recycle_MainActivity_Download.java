/*
 * Fetches all of the seller's leads in one Retrofit call to Api.download and lists them through
 * CardAdapter_Downloads in a one-column staggered grid. onCreateView shows a blocking dialog and
 * reads the login value. If that value is empty, it sends the user to the hub and stops; otherwise
 * it creates the list and adapter and calls getData. The callback turns each Details_Pojo into a
 * SuperHero, hides the no-data text once a lead arrives, and dismisses the dialog on success or
 * failure.
 */
package Lorronix;

import Cars.MainActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The seller's leads (LorroNix): every lead of every kind on the seller's listings, from
 * web_download_excel.php (Api.download) with all of its "_all" filters set, one card per lead.
 */
public class Recycle_MainActivity_Download extends Fragment {

    private List<SuperHero> listSuperHeroes;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    TextView nodatafound;
    ProgressBar progressBar = null;
    ProgressDialog progress;
    String phone;
    SharedPreferences prefs = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recycle, container, false);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        nodatafound = (TextView) view.findViewById(R.id.nodatafound);
        // Visible from the start; only a response with at least one lead hides it.
        nodatafound.setVisibility(View.VISIBLE);
        // The whole result comes in one call with no paging, so the small progress bar is kept
        // hidden.
        progressBar.setVisibility(View.GONE);
        // The leads have no removed list: the layout's Current / Removed tabs are not for them.
        view.findViewById(R.id.button1).setVisibility(View.GONE);
        view.findViewById(R.id.removeitems).setVisibility(View.GONE);

        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.show();

        recyclerView.setHasFixedSize(true);
        // One span: a single column of cards.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // Read from the "Password" preference; the same value goes to the server as the first
        // download parameter.
        phone = prefs.getString("Password", "");
        // On this path the list and adapter are never created, and the view is returned without
        // content.
        if (phone.isEmpty()) {
            Toast.makeText(getActivity(), "Please Login", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), MainActivity.class));
            progress.dismiss();
            return view;
        }

        listSuperHeroes = new ArrayList<>();
        adapter = new CardAdapter_Downloads(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);

        getData();
        return view;
    }

    private void getData() {
        // A new Retrofit instance per call; Gson turns the JSON array into Details_Pojo objects.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        // No listing id and no date range: the leads of all listings, read and unread, of every kind.
        Call<List<Details_Pojo>> call = api.download(phone, null, null, null,
                "0", "0", "1", "0", "0", "1", "0", "0", "1", "0", "0", "1",
                "0", "0", "1", "0", "0", "1", "0", "0", "1");
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                progress.dismiss();
                // Retrofit's body() is null for a non-2xx answer or a null body. The dialog is
                // already gone and the no-data text stays.
                List<Details_Pojo> leads = response.body();
                if (leads == null) {
                    return;
                }
                for (Details_Pojo lead : leads) {
                    // Inside the loop, so an empty list leaves the no-data text showing.
                    nodatafound.setVisibility(View.GONE);
                    SuperHero superHero = new SuperHero();
                    superHero.setStatus(lead.getstatus());
                    superHero.setGetid(lead.getGetid());
                    // The lead's type is shown as the card title and its customer as the phone.
                    superHero.setP_title(lead.getType());
                    superHero.setPhone(lead.getCustomer());
                    superHero.setDate(lead.getDate());
                    superHero.setOffer(lead.getOffer());
                    listSuperHeroes.add(superHero);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progress.dismiss();
                // Nothing is retried, and the no-data text stays visible.
                Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
