/*
 * A RecyclerView adapter for matched-buyer rows in the seller_matched8 layout. Each row fills many
 * text fields, using an "Any …" fallback for each empty value. A server-side view flag chooses
 * between a revealed state (number, call, pay, remove) and a hidden state (only the view button
 * and h_number). The view button asks the server to reveal a row and updates that holder in place.
 * The remove button confirms, then calls Removedata, which reopens the matched-buyer list screen.
 * The phone read from SharedPreferences at bind time, and the progressDialog field, are shared
 * between the click handlers and the Retrofit callbacks.
 */
package com.apps.owners;

import Cars.Detailed_car;
import Cars.MainActivity;

import Subscription.Detail_image.Subscription_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_Showmatched_buyerlist;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_Visited_showbuyerlist extends RecyclerView.Adapter<CardAdapter_Visited_showbuyerlist.ViewHolder> {
    /**
     * id is set by the view handler. phone is re-read from SharedPreferences on every bind and
     * sent as the second argument to both server calls.
     */
    String id, phone;

    /**
     * Created by the remove confirmation and dismissed by Removedata's callbacks, so Removedata
     * must only run after that dialog has been assigned.
     */
    ProgressDialog progressDialog;
    String removeid;
    ProgressDialog progressBar = null;
    SharedPreferences prefs = null;
    List<SuperHero> superHeroes;
    private ImageLoader imageLoader;
    private final Context context;
    private FragmentManager fragmentManager;

    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ic_home_fav;
        public TextView list_id, home_title, remove_list;
        public TextView home_id, showprop_type, showrentaltype, showarea, show_price_min, show_price_max;
        public TextView dateandtime, matchedbuyernumber;
        public TextView body_type, show_bhk, show_floor, matcheddateandtime;
        public TextView state, city, area, district, textcolor, name, select_car_regtype, details_body, textmake, textmodel;
        public LinearLayout layout;
        public TextView h_number;

        public ImageView image;
        Button callnow, view, paynow, remove_item;
        CardView cardx;

        /**
         * Looks up each child view once per holder. Buttons and the CardView are package-private,
         * while the text fields are public.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            remove_item = (Button) itemView.findViewById(R.id.remove_item);

            details_body = (TextView) itemView.findViewById(R.id.details_body);
            list_id = (TextView) itemView.findViewById(R.id.list_id);
            cardx = (CardView) itemView.findViewById(R.id.cardx);
            home_title = (TextView) itemView.findViewById(R.id.home_title);
            home_id = (TextView) itemView.findViewById(R.id.home_id);
            showprop_type = (TextView) itemView.findViewById(R.id.showprop_type);
            showrentaltype = (TextView) itemView.findViewById(R.id.showrentaltype);
            showarea = (TextView) itemView.findViewById(R.id.showarea);
            show_price_min = (TextView) itemView.findViewById(R.id.show_price_min);
            show_price_max = (TextView) itemView.findViewById(R.id.show_price_max);
            image = (ImageView) itemView.findViewById(R.id.image);
            callnow = (Button) itemView.findViewById(R.id.callnow);
            dateandtime = (TextView) itemView.findViewById(R.id.dateandtime);
            body_type = (TextView) itemView.findViewById(R.id.body_type);
            matchedbuyernumber = (TextView) itemView.findViewById(R.id.matchedbuyernumber);
            matcheddateandtime = (TextView) itemView.findViewById(R.id.matcheddateandtime);
            view = (Button) itemView.findViewById(R.id.view);
            paynow = (Button) itemView.findViewById(R.id.paynow);
            textcolor = (TextView) itemView.findViewById(R.id.textcolor);
            state = (TextView) itemView.findViewById(R.id.state);
            city = (TextView) itemView.findViewById(R.id.city);
            area = (TextView) itemView.findViewById(R.id.area);
            name = (TextView) itemView.findViewById(R.id.name);
            district = (TextView) itemView.findViewById(R.id.district);
            select_car_regtype = (TextView) itemView.findViewById(R.id.select_car_regtype);
            textmake = (TextView) itemView.findViewById(R.id.textmake);
            textmodel = (TextView) itemView.findViewById(R.id.textmodel);
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
            h_number = (TextView) itemView.findViewById(R.id.h_number);
        }
    }

    public CardAdapter_Visited_showbuyerlist(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public CardAdapter_Visited_showbuyerlist.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.seller_matched8, parent, false);
        CardAdapter_Visited_showbuyerlist.ViewHolder viewHolder = new CardAdapter_Visited_showbuyerlist.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CardAdapter_Visited_showbuyerlist.ViewHolder holder, int position) {
        final SuperHero superHero = superHeroes.get(position);
        // The tag records which record this holder shows. The view handler's async callback
        // compares it by reference to detect recycling.
        holder.itemView.setTag(superHero);
        // Reads the "Password" entry of the private "LoginDetails" preferences, or "" if it is
        // absent. The value is stored in the shared phone field, so it reflects the latest bind.
        prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        phone = prefs.getString("Password", "");
        holder.h_number.setText(superHero.getOwner());
        holder.matcheddateandtime.setText(superHero.getDate());
        // Each getter below must return non-null because isEmpty is called on it. An empty value
        // shows the fixed fallback text instead; the layout decides what each view means.
        if (!superHero.getShow_area().isEmpty()) {
            holder.showarea.setText(superHero.getShow_area());
        } else {
            holder.showarea.setText("Fuel : Any");
        }
        if (!superHero.getShow_pricemin().isEmpty()) {
            holder.show_price_min.setText(superHero.getShow_pricemin());
        } else {
            holder.show_price_min.setText(" Any Price");
        }
        if (!superHero.getShow_pricemax().isEmpty()) {
            holder.show_price_max.setText(superHero.getShow_pricemax());
        } else {
            holder.show_price_max.setText("Any Make");
        }
        if (!superHero.getGet_select_car_body().isEmpty()) {
            holder.details_body.setText(superHero.getGet_select_car_body());
        } else {
            holder.details_body.setText("Any Model");
        }


        if (!superHero.getPhone().isEmpty()) {
            holder.matchedbuyernumber.setText(superHero.getPhone());
        } else {
            holder.matchedbuyernumber.setText("No item found");
        }

        if (superHero.getHome_make().isEmpty()) {
            holder.textmake.setText("Any Make");
        } else {
            holder.textmake.setText(superHero.getHome_make());
        }
        if (superHero.getHome_model().isEmpty()) {
            holder.textmodel.setText("Any Model");
        } else {
            holder.textmodel.setText(superHero.getHome_model());
        }

        if (superHero.getPpc_price().isEmpty()) {
            holder.select_car_regtype.setText("Any Reg");
        } else {
            holder.select_car_regtype.setText(superHero.getPpc_price());
        }
        if (superHero.getState().isEmpty()) {
            holder.state.setText("Any state");
        } else {
            holder.state.setText(superHero.getState());
        }
        if (superHero.getCity().isEmpty()) {
            holder.city.setText("Any city");
        } else {
            // City, area and district get a trailing comma when present, so "X", "Y" and "Z" read
            // as "X,Y,Z,". Their fallbacks carry no comma.
            holder.city.setText(superHero.getCity() + ",");
        }
        if (superHero.getArea().isEmpty()) {
            holder.area.setText("Any Area");
        } else {
            holder.area.setText(superHero.getArea() + ",");
        }
        if (superHero.getDistrict().isEmpty()) {
            holder.district.setText("Any district");
        } else {
            holder.district.setText(superHero.getDistrict() + ",");
        }
        if (superHero.getColor().isEmpty()) {
            holder.textcolor.setText("Any color");
        } else {
            holder.textcolor.setText(superHero.getColor());
        }
        if (superHero.getName().isEmpty()) {
            holder.name.setText("Name");
        } else {
            holder.name.setText(superHero.getName());
        }


        // View "0" is the revealed state. Within it, an ads type of "FREE" hides the call button
        // and shows pay, and any other ads type shows call and hides pay. View "1" hides every
        // action except the view button and shows h_number. Other values leave visibility as the
        // last binding set it.
        if (superHero.getView().equalsIgnoreCase("0")) {
            holder.view.setVisibility(View.GONE);
            holder.matchedbuyernumber.setVisibility(View.VISIBLE);
            holder.callnow.setVisibility(View.VISIBLE);
            holder.remove_item.setVisibility(View.VISIBLE);
            holder.paynow.setVisibility(View.VISIBLE);
            holder.h_number.setVisibility(View.GONE);
            holder.layout.setVisibility(View.VISIBLE);
            if (superHero.getAds_type().equalsIgnoreCase("FREE")) {
                holder.callnow.setVisibility(View.GONE);
                holder.paynow.setVisibility(View.VISIBLE);
                holder.remove_item.setVisibility(View.VISIBLE);

            } else {
                holder.callnow.setVisibility(View.VISIBLE);
                holder.paynow.setVisibility(View.GONE);
            }
        } else if (superHero.getView().equalsIgnoreCase("1")) {
            holder.view.setVisibility(View.VISIBLE);
            holder.matchedbuyernumber.setVisibility(View.GONE);
            holder.callnow.setVisibility(View.GONE);
            holder.remove_item.setVisibility(View.GONE);
            holder.paynow.setVisibility(View.GONE);
            holder.h_number.setVisibility(View.VISIBLE);
            holder.layout.setVisibility(View.GONE);
        }

        holder.paynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty email is replaced by the row's ppc id followed by a fixed address
                // suffix, and an empty name by "owner". A null email or name would throw here.
                String email = superHero.getEmail();
                String name = superHero.getName();
                if (email.equalsIgnoreCase("")) {
                    email = superHero.getPpc_id() + "owner@cardealer.example";
                }
                if (name.equalsIgnoreCase("")) {
                    name = "owner";
                }
                // Passes the buyer's details plus the plan amount, salt and merchant key taken
                // from the record to the Subscription_2 payment screen.
                Intent intent_pay_plan = new Intent(context, Subscription_2.class);
                intent_pay_plan.putExtra("name", name);
                intent_pay_plan.putExtra("phone", superHero.getPhone());
                intent_pay_plan.putExtra("email", email);
                intent_pay_plan.putExtra("getid", superHero.getPpc_id());
                intent_pay_plan.putExtra("amount", superHero.getPlan_amount());
                intent_pay_plan.putExtra("salt", superHero.getSalt());
                intent_pay_plan.putExtra("merchant", superHero.getMerchant_key());
                context.startActivity(intent_pay_plan);
            }
        });
        holder.remove_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alert = new AlertDialog.Builder(context);
                alert.setMessage("Are you sure want to remove ?");
                alert.setCancelable(true);
                alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The progress dialog is created non-cancelable and then made cancelable.
                        // It must be assigned before Removedata runs, because Removedata's
                        // callbacks dismiss it.
                        progressDialog = ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false);
                        progressDialog.setCancelable(true);
                        // Removal is keyed by the ppc id together with the phone from preferences.
                        removeid = superHero.getPpc_id();
                        Removedata(removeid, phone);
                    }
                });
                alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert1 = alert.create();
                alert1.show();
            }
        });
        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens Detailed_car with only the ppc id, whatever the view state.
                Intent intent = new Intent(context, Detailed_car.class);
                intent.putExtra("Id", superHero.getPpc_id());
                context.startActivity(intent);
            }
        });
        holder.callnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials getMobile, while the number text view shows getPhone, so the two can
                // differ.
                Uri number = Uri.parse("tel:" + superHero.getMobile());
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                context.startActivity(callIntent);
            }
        });
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                id = superHero.getPpc_id();
                // A new Retrofit client is built per click, and the request runs asynchronously.
                Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                Api api = retrofit.create(Api.class);
                Call<List<Details_Pojo>> call = api.view(id, phone);
                call.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                        List<Details_Pojo> p = response.body();
                        // Retrofit gives a null body for non-2xx responses, so this check handles
                        // both HTTP errors and an empty list.
                        if (p == null || p.isEmpty()) {
                            Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // If the holder has since been rebound to another record, the response is
                        // dropped so it does not change that other row.
                        if (holder.itemView.getTag() != superHero) {
                            return;
                        }
                        // Only a first-element view flag of "0" switches the row to the revealed
                        // state, repeating the bind logic. Any other value leaves the row as it
                        // was, with the view button still shown.
                        if (p.get(0).getView().equalsIgnoreCase("0")) {
                            holder.view.setVisibility(View.GONE);
                            holder.remove_item.setVisibility(View.VISIBLE);
                            holder.callnow.setVisibility(View.VISIBLE);
                            holder.matchedbuyernumber.setVisibility(View.VISIBLE);
                            holder.h_number.setVisibility(View.GONE);
                            holder.layout.setVisibility(View.VISIBLE);
                        if (superHero.getAds_type().equalsIgnoreCase("FREE")) {
                            holder.callnow.setVisibility(View.GONE);
                            holder.paynow.setVisibility(View.VISIBLE);
                            holder.remove_item.setVisibility(View.VISIBLE);

                        } else {
                            holder.callnow.setVisibility(View.VISIBLE);
                            holder.paynow.setVisibility(View.GONE);
                        }
                        }

                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        // Shows the throwable's toString, which includes its class name.
                        Toast.makeText(context, "" + t, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Sends the removal request asynchronously. It relies on progressDialog having been set by the
     * confirmation handler and on context being an Activity, because of the cast below.
     */
    private void Removedata(String remove_item, String phone) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.remove_interest_item(remove_item, phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> pojo = response.body();
                // A null or empty body, including any non-2xx response, dismisses the spinner and
                // asks the user to retry without leaving the screen.
                if (pojo == null || pojo.isEmpty()) {
                    progressDialog.dismiss();
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                String value = pojo.get(0).getstatus();
                progressDialog.dismiss();
                // Opens the matched-buyer list screen with its trans extra and finishes the
                // current activity, so the removed row is not shown on return.
                Intent intent = new Intent(context, Trasfering_Fragment_Showmatched_buyerlist.class);
                intent.putExtra("trans", "showmatched_buyerlist");
                context.startActivity(intent);
                ((Activity) context).finish();
                Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // On a network or conversion failure, this opens MainActivity with the
                // "matched_prop_list" trans extra instead of staying on the list.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("trans", "matched_prop_list");
                context.startActivity(intent);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();

            }
        });
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null; the adapter keeps a reference to it,
        // not a copy.
        return superHeroes.size();
    }

}
