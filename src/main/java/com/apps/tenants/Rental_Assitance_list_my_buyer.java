/*
 * Reuses everything of the rejected-sellers list except the script, the row's buttons and the
 * removed-list target. The adapter is an anonymous subclass: it lets the parent bind the row, then
 * hides Undo and shows Reject behind a confirmation dialog. Yes calls reject with the row's ppc_id
 * and the signed-in phone, and the reply reopens this list.
 */
package com.apps.tenants;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_my_buyer;
import com.apps.fragment.Trasfering_Fragment_mybuyer;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Buyer's requests with the sellers interested in them (my_buyer_interest.php: a row per seller,
 * id = that seller's interest, mobile = the seller's number), shown as its rejected twin shows them
 * but with Reject in place of Undo: Reject rejects the one seller (my_buyer_reject.php). The
 * rejected ones are on Trasfering_Fragment_mybuyer "undo".
 */
public class Rental_Assitance_list_my_buyer extends Rental_Assitance_list_my_buyer_undo {

    @Override
    String script() {
        // The script has no "?", so the base appends "?page=N&phone=...".
        return "my_buyer_interest.php";
    }

    @Override
    protected RecyclerView.Adapter adapter(final List<SuperHero> listSuperHeroes) {
        return new CardAdapter_buyer_list_my_buyer_undo(listSuperHeroes, getActivity()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // The parent binds first, so the visibility and listener set here override
                // whatever it left on the recycled holder.
                super.onBindViewHolder(holder, position);
                // Read from the list passed to adapter(), which is the same list the parent
                // adapter was built with.
                final SuperHero superHero = listSuperHeroes.get(position);
                holder.undo_list.setVisibility(View.GONE);
                holder.remove_list.setVisibility(View.VISIBLE);
                holder.remove_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog gates the request: No just closes it and nothing is sent.
                        new AlertDialog
                                .Builder(getActivity())
                                .setTitle("Reject")
                                .setMessage("Are you sure you want to reject this seller ?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        reject(superHero.getPpc_id());
                                    }
                                })
                                .setNegativeButton("No", null)
                                .show();
                    }
                });
            }
        };
    }

    /** Sends the reject of one interest, then shows this list again. */
    private void reject(String rejected_id) {
        // A client is built for each reject; Gson converts the reply, which the callback does not
        // inspect.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.reject(rejected_id, phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // Any reply, whatever its HTTP status, reopens the interest list through
                // Trasfering_Fragment_my_buyer with "my_buyer_interest"; only a transport failure
                // keeps the user here with a toast.
                leave(new Intent(getContext(), Trasfering_Fragment_my_buyer.class).putExtra("trans", "my_buyer_interest"));
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected Intent removedList() {
        return new Intent(getContext(), Trasfering_Fragment_mybuyer.class).putExtra("trans", "undo");
    }
}
