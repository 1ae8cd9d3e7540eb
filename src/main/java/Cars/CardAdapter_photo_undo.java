/*
 * Binds a list of SuperHero records to cards inflated from xd_undo, filling text, the image and
 * badges whose visibility depends on string flags. A record with a sold-out value shows the
 * sold_out button; otherwise the undo_list button is shown. Tapping a card opens Detailed_car with
 * the record's p_getid. Confirming on undo_list shows a progress dialog kept in a shared field and
 * calls remove with the record's id and the phone value read at bind time. remove sends the
 * request through Retrofit; on success it opens Transfering_Fragment_buyer with trans set to
 * photo_req_undo and finishes the hosting Activity.
 */
package Cars;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Transfering_Fragment_buyer;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * RecyclerView adapter whose rows map one to one onto the superHeroes list.
 */
public class CardAdapter_photo_undo extends RecyclerView.Adapter<CardAdapter_photo_undo.ViewHolder> {
    /**
     * Kept as passed in and read directly by getItemCount and onBindViewHolder, so it must not be
     * null.
     */
    List<SuperHero> superHeroes;
    /**
     * Used for preferences, dialogs, Toasts and starting activities; it is cast to Activity after
     * a successful undo, so it must be one.
     */
    private final Context context;
    SharedPreferences prefs = null;
    /**
     * Overwritten on every bind; phone holds the LoginDetails value stored under the "Password"
     * key and is sent with the undo request.
     */
    String loginID, phone;
    /**
     * Shared by all rows; each confirmed undo replaces the reference, and the callback dismisses
     * the one stored last.
     */
    private ProgressDialog progressDialog;

    public CardAdapter_photo_undo(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's layout params but does not attach, leaving that to
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xd_undo, parent, false);

        return new ViewHolder(view);
    }

    private final String[] imageUrls = new String[5];

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        SuperHero superHero = superHeroes.get(position);


        // Read again on each bind, so the phone value sent later is whatever was stored when this
        // row was last bound.
        prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");

        holder.home_title.setText(superHero.getP_title());
        // Suffixes the raw value, so "3" is shown as "3 Yr".
        holder.home_postedby.setText(superHero.getYears() + " Yr");
        holder.home_km.setText(superHero.getHome_km() + " Km");
        holder.home_Fuel.setText(superHero.getPostedby());
        // Prefixes the rupee sign with a space, so "250000" is shown as "₹ 250000".
        holder.home_price.setText("₹ " + superHero.getPpc_price());
        holder.home_years.setText(superHero.getHome_model());
        holder.count.setText(superHero.getCount());
        holder.home_activation_date.setText(superHero.getActivation_date());
        holder.home_id.setText(superHero.getPpc_id());

        // Picasso loads asynchronously and shows npa until the image arrives, replacing any
        // earlier request for a recycled ImageView.
        Picasso.get().load(superHero.getCar_image()).placeholder(R.mipmap.npa).into(holder.backgroundimage);

        String soldout = superHero.getSoldout();
        // Unlike the other flags, any non-empty value counts here, so even "0" shows sold_out and
        // hides undo_list; the two buttons always get opposite visibility.
        if ((soldout != null) && (!soldout.isEmpty())) {
            holder.sold_out.setVisibility(View.VISIBLE);
            holder.undo_list.setVisibility(View.GONE);
        } else {
            holder.undo_list.setVisibility(View.VISIBLE);
            holder.sold_out.setVisibility(View.GONE);
        }


        String featured = superHero.getFeatured();
        // A flag counts as set unless it is null, empty or "0"; both branches set visibility so a
        // recycled holder does not keep an earlier row's badge.
        if ((featured != null) && (!featured.isEmpty()) && (!featured.equalsIgnoreCase("0"))) {
            holder.featured12.setVisibility(View.VISIBLE);
        } else {
            holder.featured12.setVisibility(View.GONE);
        }
        String view = superHero.getView();
        // Same null, empty or "0" rule, applied to the eye badge.
        if ((view != null) && (!view.isEmpty()) && (!view.equalsIgnoreCase("0"))) {
            holder.eye.setVisibility(View.VISIBLE);
        } else {
            holder.eye.setVisibility(View.GONE);
        }
        String count = superHero.getCount();
        // A count such as "5" shows the camera badge, while "0", empty or null hides it.
        if ((count != null) && (!count.isEmpty()) && (!count.equalsIgnoreCase("0"))) {
            holder.camer1.setVisibility(View.VISIBLE);
        } else {
            holder.camer1.setVisibility(View.GONE);
        }

        // Reassigned on each bind so the click opens the record currently shown, keyed by p_getid.
        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, Detailed_car.class);
                intent.putExtra("Id", superHero.getP_getid());
                context.startActivity(intent);
            }
        });

        // Only reachable while undo_list is visible, so sold-out records never show this
        // confirmation.
        holder.undo_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure want to photo?");
                builder.setCancelable(true);
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Shown before sending; setCancelable(true) on the next line lets the back
                        // key close it while the request keeps running.
                        progressDialog = ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false);
                        progressDialog.setCancelable(true);

                        String id = superHero.getId();
                        // Passes the row's id and the phone field as it stood after the most
                        // recent bind of any row, since all rows share that field.
                        remove(id, phone);


                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.create().show();
            }
        });


    }


    /**
     * Builds a new Retrofit client against Constant.SERVER_URL on each call and enqueues
     * remove_photo_undo with id and phone; the callbacks run on the main thread, where the dialog,
     * Toasts and activity changes are allowed.
     */
    private void remove(String id, String phone) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.remove_photo_undo(id, phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // Dismissing a dialog that the user already closed with back has no further
                // effect, so a non-null check is enough here.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // A non-2xx status only shows a Toast and leaves the current screen as it is.
                if (!response.isSuccessful()) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<Details_Pojo> results = response.body();
                // On success the buyer screen is opened with trans set to photo_req_undo so it
                // reloads, and the current Activity is finished so back does not return to it.
                Intent intent = new Intent(context, Transfering_Fragment_buyer.class);
                intent.putExtra("trans", "photo_req_undo");
                context.startActivity(intent);
                ((Activity) context).finish();
                Toast.makeText(context, "Undo Sucessfullly", Toast.LENGTH_SHORT).show();


            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // Failure covers network errors and responses that cannot be processed; the user
                // only sees the retry Toast.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Matches the list size, so an empty list shows no rows.
        return superHeroes.size();
    }

    /**
     * Looks up each view once per inflated row; an id missing from xd_undo would leave its field
     * null and the matching call in onBindViewHolder would throw.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView home_title, car_owner1, offer1, home_km, home_Fuel, home_price, car_posted1, home_years;
        ImageView backgroundimage, fav_icon1, details_fav;
        Button btn_login, sold_out, undo_list;
        public View layout;
        CardView cardx;
        TextView count, home_activation_date, home_postedby, home_id;
        RelativeLayout featured12, eye;
        LinearLayout camer1;

        ViewPager viewPager;
        TabLayout tabLayout;

        public ViewHolder(View v) {
            super(v);
            home_title = (TextView) itemView.findViewById(R.id.home_title);
            sold_out = (Button) itemView.findViewById(R.id.sold_out);
            undo_list = (Button) itemView.findViewById(R.id.undo_list);
            offer1 = (TextView) itemView.findViewById(R.id.offer1);
            home_postedby = (TextView) itemView.findViewById(R.id.home_postedby);
            car_owner1 = (TextView) itemView.findViewById(R.id.car_owner1);
            home_km = (TextView) itemView.findViewById(R.id.home_km);
            home_Fuel = (TextView) itemView.findViewById(R.id.home_Fuel);
            home_price = (TextView) itemView.findViewById(R.id.home_price);
            home_years = (TextView) itemView.findViewById(R.id.home_years);
            car_posted1 = (TextView) itemView.findViewById(R.id.car_posted1);
            btn_login = (Button) itemView.findViewById(R.id.btn_login);
            backgroundimage = (ImageView) itemView.findViewById(R.id.backgroundimage);
            cardx = (CardView) itemView.findViewById(R.id.cardx);
            count = (TextView) itemView.findViewById(R.id.count);
            home_activation_date = (TextView) itemView.findViewById(R.id.home_activation_date);
            featured12 = (RelativeLayout) itemView.findViewById(R.id.featured12);
            eye = (RelativeLayout) itemView.findViewById(R.id.eye);
            details_fav = (ImageView) itemView.findViewById(R.id.details_fav);
            camer1 = (LinearLayout) itemView.findViewById(R.id.camer1);
            viewPager = (ViewPager) itemView.findViewById(R.id.view_pager);
            home_id = (TextView) itemView.findViewById(R.id.home_id);
            tabLayout = (TabLayout) itemView.findViewById(R.id.tab_layout);
        }
    }
}
