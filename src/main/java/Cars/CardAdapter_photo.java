/*
 * Binds a list of SuperHero records to cards inflated from xd_photo, filling each card's text, its
 * image and a set of badges whose visibility depends on string flags. Tapping a card opens
 * Detailed_car with the record's p_getid. The remove button asks for confirmation, shows a
 * progress dialog kept in a shared field and passes the record's id to remove. remove sends the
 * request through Retrofit in the background; its callbacks dismiss that same dialog, and on
 * success open Trasfering_Fragment_photo with trans set to photo_request and finish the hosting
 * Activity.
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
import com.apps.fragment.Trasfering_Fragment_photo;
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
 * RecyclerView adapter whose rows map one to one onto the superHeroes list, with no view types or
 * headers.
 */
public class CardAdapter_photo extends RecyclerView.Adapter<CardAdapter_photo.ViewHolder> {
    /**
     * Kept as passed in and read directly by getItemCount and onBindViewHolder, so it must not be
     * null.
     */
    List<SuperHero> superHeroes;
    /**
     * Used for preferences, dialogs, Toasts and starting activities; on a successful removal it is
     * cast to Activity, so it must be one.
     */
    private final Context context;
    /**
     * Filled again on every bind from the LoginDetails preferences, together with loginID and
     * phone.
     */
    SharedPreferences prefs = null;
    String loginID, phone;
    /**
     * One dialog reference shared by all rows; each confirmed removal replaces it, and the network
     * callback dismisses whichever dialog was stored last.
     */
    private ProgressDialog progressDialog;

    public CardAdapter_photo(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for its layout params but with attachToRoot false, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xd_photo, parent, false);

        return new ViewHolder(view);
    }

    private final String[] imageUrls = new String[5];

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // RecyclerView passes a position in the range 0 to getItemCount() - 1, so the lookup stays
        // inside the list.
        SuperHero superHero = superHeroes.get(position);


        // Preferences are read again on each bind, so the values reflect whatever is stored when
        // the row is drawn.
        prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");

        holder.car_owner1.setText(superHero.getCar_owner());
        holder.car_title1.setText(superHero.getHome_make());
        // Suffixes the raw value, so a years value of "3" is shown as "3 Yr".
        holder.car_reg_year.setText(superHero.getYears() + " Yr");
        holder.car_km1.setText(superHero.getHome_km() + " Km");
        // Prefixes the rupee sign with a space, so "250000" is shown as "₹ 250000".
        holder.car_price.setText("₹ " + superHero.getPpc_price());
        holder.car_dealer1.setText(superHero.getPostedby());
        holder.count.setText(superHero.getCount());
        holder.home_id.setText(superHero.getPpc_id());
        holder.approved_date.setText(superHero.getCar_owner() + " yr");
        holder.offer1.setText(superHero.getActivation_date());
        holder.property_title.setText(superHero.getHome_model());
        holder.home_activation_date.setText(superHero.getActivation_date());

        // Picasso loads asynchronously and shows npa until the image arrives; a new request for a
        // recycled ImageView takes the place of the earlier one.
        Picasso.get().load(superHero.getCar_image()).placeholder(R.mipmap.npa).into(holder.backgroundimage);

        String featured = superHero.getFeatured();
        // A flag counts as set unless it is null, empty or "0", so "1" shows the featured badge
        // and "0" hides it. Both branches set visibility because holders are recycled and must
        // undo what an earlier row changed.
        if ((featured != null) && (!featured.isEmpty()) && (!featured.equalsIgnoreCase("0"))) {
            holder.featured12.setVisibility(View.VISIBLE);
        } else {
            holder.featured12.setVisibility(View.GONE);
        }
        // A photo other than the default one means the request was already fulfilled
        String notiimage = superHero.getNotiimage();
        // The comparison ignores case, so "DEFAULT.JPG" also counts as the default; request and
        // added are always given opposite visibility.
        if ((notiimage != null) && (!notiimage.isEmpty()) && (!notiimage.equalsIgnoreCase("default.jpg"))) {
            holder.added.setVisibility(View.VISIBLE);
            holder.request.setVisibility(View.GONE);
        } else {
            holder.request.setVisibility(View.VISIBLE);
            holder.added.setVisibility(View.GONE);
        }
        String view = superHero.getView();
        // Same null, empty or "0" rule as the featured flag, applied to the eye badge.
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

        // Listeners are set again on every bind, replacing the previous ones, so each captures the
        // SuperHero of the row currently shown.
        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, Detailed_car.class);
                // The detail screen receives p_getid, whereas removal sends getId, a different
                // field of the same record.
                intent.putExtra("Id", superHero.getP_getid());
                context.startActivity(intent);
            }
        });

        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure want to remove ?");
                builder.setCancelable(true);
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Shown before the request starts so the user sees that it is running;
                        // setCancelable(true) on the next line lets the back key close it while
                        // the request continues.
                        progressDialog = ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false);
                        progressDialog.setCancelable(true);

                        String id = superHero.getId();
                        // Returns at once; the outcome arrives later in the Retrofit callbacks
                        // inside remove.
                        remove(id);


                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                // Nothing is sent unless the user taps Yes; No and cancelling only close the
                // dialog.
                builder.create().show();
            }
        });


    }

    /**
     * Builds a new Retrofit client against Constant.SERVER_URL with a Gson converter on each call,
     * creates the Api proxy and enqueues remove_photo so the network work runs off the main
     * thread; Retrofit on Android delivers the callbacks on the main thread, where touching the
     * dialog and starting activities is allowed.
     */
    private void remove(String id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.remove_photo(id);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // Checking isShowing covers the case where the user already closed the dialog with
                // the back key.
                if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
                // A non-2xx status only shows a Toast and leaves the current screen and list
                // unchanged.
                if (!response.isSuccessful()) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<Details_Pojo> results = response.body();
                // On success the list screen is opened again with trans set to photo_request so it
                // shows fresh data, and the current Activity is finished so back does not return
                // to the old list.
                Intent intent = new Intent(context, Trasfering_Fragment_photo.class);
                intent.putExtra("trans", "photo_request");
                context.startActivity(intent);
                ((Activity) context).finish();
                Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();


            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // Called for network errors or when the request or response cannot be processed;
                // the screen stays as it is.
                if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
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
     * Looks up each view once per inflated row so binds reuse the references; an id missing from
     * xd_photo would leave its field null and the matching call in onBindViewHolder would throw.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView car_title1, car_owner1, offer1, car_km1, car_reg_year, car_fuel1, car_price, car_dealer1, car_posted1;
        ImageView backgroundimage, fav_icon1, details_fav;
        Button btn_login, remove;
        public View layout;
        CardView cardx;
        TextView count, home_id, approved_date, property_title, home_activation_date;
        RelativeLayout featured12, eye;
        LinearLayout camer1, request, added;


        ViewPager viewPager;
        TabLayout tabLayout;

        public ViewHolder(View v) {
            super(v);
            car_title1 = (TextView) itemView.findViewById(R.id.car_title1);
            remove = (Button) itemView.findViewById(R.id.remove);
            offer1 = (TextView) itemView.findViewById(R.id.offer1);
            car_reg_year = (TextView) itemView.findViewById(R.id.car_reg_year);
            car_owner1 = (TextView) itemView.findViewById(R.id.car_owner1);
            car_km1 = (TextView) itemView.findViewById(R.id.car_km1);
            car_fuel1 = (TextView) itemView.findViewById(R.id.car_fuel1);
            car_price = (TextView) itemView.findViewById(R.id.car_price);
            car_dealer1 = (TextView) itemView.findViewById(R.id.car_dealer1);
            car_posted1 = (TextView) itemView.findViewById(R.id.car_posted1);
            btn_login = (Button) itemView.findViewById(R.id.btn_login);
            backgroundimage = (ImageView) itemView.findViewById(R.id.backgroundimage);
            cardx = (CardView) itemView.findViewById(R.id.cardx);
            count = (TextView) itemView.findViewById(R.id.count);
            approved_date = (TextView) itemView.findViewById(R.id.approved_date);
            featured12 = (RelativeLayout) itemView.findViewById(R.id.featured12);
            eye = (RelativeLayout) itemView.findViewById(R.id.eye);
            home_id = (TextView) itemView.findViewById(R.id.home_id);
            details_fav = (ImageView) itemView.findViewById(R.id.details_fav);
            camer1 = (LinearLayout) itemView.findViewById(R.id.camer1);
            viewPager = (ViewPager) itemView.findViewById(R.id.view_pager);
            request = (LinearLayout) itemView.findViewById(R.id.request);
            added = (LinearLayout) itemView.findViewById(R.id.added);
            property_title = (TextView) itemView.findViewById(R.id.property_title);
            home_activation_date = (TextView) itemView.findViewById(R.id.home_activation_date);
            tabLayout = (TabLayout) itemView.findViewById(R.id.tab_layout);
        }
    }
}
