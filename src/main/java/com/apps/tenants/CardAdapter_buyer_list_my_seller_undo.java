/*
 * Shows a list of SuperHero records as cards built from the z_undo layout. Each card has an undo
 * button that, after a Yes/No confirmation, sends the card's id and the stored phone value to the
 * server, then opens the buyer screen and finishes the current activity. Every network method
 * builds its own Retrofit client for Constant.SERVER_URL and enqueues one call. Its callbacks run
 * later, so they use the adapter fields (context, phone, dialog1) as they are at reply time. The
 * phone value is read from preferences in onBindViewHolder, so at least one card must be bound
 * before any request is sent.
 */
package com.apps.tenants;

import Cars.MainActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_Mycar;
import com.apps.fragment.Trasfering_Fragment_shortlist_seller;
import com.apps.more.Transfering_Fragment_buyer;
import com.apps.more.Trasfering_Fragment_buyer_assit;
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
 * Every request callback casts the context to Activity or AppCompatActivity to finish it, so the
 * context passed in must be an activity, not an application context.
 */
public class CardAdapter_buyer_list_my_seller_undo extends RecyclerView.Adapter<CardAdapter_buyer_list_my_seller_undo.ViewHolder> {
    private final Context context;
    /**
     * This is the caller's list, kept by reference. Changes the caller makes appear only after the
     * caller notifies the adapter.
     */
    List<SuperHero> superHeroes;
    /**
     * fetchData writes to this field and to textfav. They are separate from the ViewHolder fields
     * with the same names.
     */
    ImageView details_fav;
    String getids;
    String getMobile;
    /**
     * accept, addtofav, addtosend and removestar share this progress dialog, and each call
     * replaces it. A callback therefore dismisses whichever dialog was created last.
     */
    private ProgressDialog dialog1;
    ProgressDialog progressDialog;
    private ImageLoader imageLoader;
    /**
     * Index into items, set by the single-choice dialog in Opendialog and read by its Done button.
     * Its starting value of 0 matches the item checked by default.
     */
    int selecteditem;
    /**
     * The label text itself, not its index, is what removeid sends to the server.
     */
    final String[] items = {"Bought Bike in PB","Bought Bike by Others","Changed Mind"};
    String fav_id_string;
    SharedPreferences prefs = null;
    /**
     * loginID, phone and countrycode are refreshed on every bind. removeid holds the id of the
     * card whose undo was last confirmed.
     */
    String loginID,phone,countrycode,Id,removeid;
    AlertDialog.Builder builder;
    TextView textfav;
    ProgressDialog progress;

    /**
     * The adapter keeps both arguments as given. No request runs until a card is bound and its
     * undo button is used.
     */
    public CardAdapter_buyer_list_my_seller_undo(List<SuperHero> supers, Context cxt) {
        this.superHeroes = supers;
        this.context = cxt;
    }

    @NonNull
    @Override
    public CardAdapter_buyer_list_my_seller_undo.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        //We are inflating the card view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.z_undo, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The preferences are read again for every card. phone takes the value saved under the
        // "Password" key and loginID takes the one under "Phone". Of these three values, only
        // phone is sent with the requests below.
        prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");
        //Describe an item view and its place within the RecyclerView
        final SuperHero superHero = superHeroes.get(position);
        // Each filter field that is empty shows an "Any ..." placeholder instead of a blank. For
        // example, a make of "" shows "Any Make". isEmpty is called directly, so each getter here
        // must return a non-null string.
        if (superHero.getHome_make().isEmpty()){
            holder.textmake.setText("Any Make");
        }else {
            holder.textmake.setText(superHero.getHome_make());
        }
        if (superHero.getHome_model().isEmpty()){
            holder.textmodel.setText("Any Model");
        }else {
            holder.textmodel.setText(superHero.getHome_model());
        }
        if (superHero.getGet_select_car_body().isEmpty()){
            holder.textbodytype.setText("Any Body");
        }else {
            holder.textbodytype.setText(superHero.getGet_select_car_body());
        }
        if (superHero.getFuel().isEmpty()){
            holder.textfueltype.setText(" Any Fuel");
        }else {
            holder.textfueltype.setText(superHero.getFuel());
        }
        if (superHero.getReg_state().isEmpty()){
            holder.select_car_regtype.setText("Any Reg");
        }else {
            holder.select_car_regtype.setText(superHero.getReg_state());
        }
        if (superHero.getShow_pricemin().isEmpty()){
            holder.textpricrmin.setText("Any Price");
        }else {
            holder.textpricrmin.setText(superHero.getShow_pricemin());
        }
        if (superHero.getShow_pricemax().isEmpty()){
            holder.textpricrmax.setText("Any price");
        }else {
            holder.textpricrmax.setText(superHero.getShow_pricemax());
        }
        // The remaining fields are shown as they are, with no placeholder for empty values.
        holder.mobile1.setText(superHero.getOwner());
        holder.select_car_calender.setText(superHero.getDate());
        // For example, a ppc_id of "42" shows "BA ID:42". The same id is what the undo request
        // sends.
        holder.list_id.setText("BA ID:"+superHero.getPpc_id());
        holder.name.setText(superHero.getName());
        holder.state.setText(superHero.getState());
        // City, area and district each get a trailing comma so they read as one address line
        // ending with the state.
        holder.city.setText(superHero.getCity()+",");
        holder.area.setText(superHero.getArea()+",");
        holder.district.setText(superHero.getDistrict()+",");
        holder.textcolor.setText(superHero.getColor());
        // A recycled holder gets a new listener on each bind, replacing the old one. Each listener
        // captures the superHero of its own position, so a tap always acts on the card shown.
        holder.undo_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a status of "1", compared without case, opens the confirmation. For any
                // other status the tap does nothing.
                if(superHero.getStatus().equalsIgnoreCase("1")){
                    new AlertDialog.Builder(context)
                            .setTitle("Undo Interest")
                            .setMessage("Are you sure you want to Undo Interest ?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The id is stored in the field before the request starts, so
                                    // it names the card whose undo was confirmed last.
                                    removeid = superHero.getPpc_id();
                                    removestar(removeid);
                                }})
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // No only closes the dialog. Nothing is sent and the list
                                    // stays as it is.
                                    dialog.dismiss();

                                }
                            }).show();

                }
            }
        });
    }

    /**
     * Sends acceptbuyer with the given id and the stored phone value. On both a reply and a
     * failure it only closes the progress dialog. It does not navigate or refresh the list.
     */
    private void accept(String ppc_id) {
        builder = new AlertDialog.Builder(context);
        dialog1 = new ProgressDialog(context);
        dialog1.setMessage("Please wait...");
        dialog1.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        //creating the api interface
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call1 = api.acceptbuyer(ppc_id,phone);
        call1.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call1, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> datas = response.body();
                dialog1.dismiss();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                dialog1.dismiss();
            }
        });
    }

    /**
     * Asks getstatusseller about the given id and shows the id in a toast first. The callback
     * reads the status of the first element, so the reply must be a non-empty list. A status of
     * "1" shows the filled icon with "Remove Favorite"; any other value shows the outline icon
     * with "Add to Favorite".
     */
    private void fetchData(String fav_id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        //creating the api interface
        Api api = retrofit.create(Api.class);
        Toast.makeText(context, ""+fav_id, Toast.LENGTH_SHORT).show();
        Call<List<Details_Pojo>> call = api.getstatusseller(fav_id,phone);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                boolean status = response.body().get(0).getstatus().equalsIgnoreCase("1");
                if (status) {
                    details_fav.setImageResource(R.drawable.fs66);
                    textfav.setText("Remove Favorite");
                }else {
                    details_fav.setImageResource(R.drawable.fav66);
                    textfav.setText("Add to Favorite");
                }
            }

            // A failure leaves the favourite icon and text unchanged.
            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
            }
        });
    }

    /**
     * Sends getaddstasellerr with the id and phone value. On any reply it opens the seller
     * shortlist screen with trans "seller_sortlist". Unlike addtosend, it leaves the current
     * activity on the back stack.
     */
    private void addtofav(String getid) {
        builder = new AlertDialog.Builder(context);
        dialog1 = new ProgressDialog(context);
        dialog1.setMessage("Please wait...");
        dialog1.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        //creating the api interface
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call1 = api.getaddstasellerr(getid,phone);
        call1.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call1, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> datas = response.body();
                dialog1.dismiss();
                Intent intent = new Intent(context, Trasfering_Fragment_shortlist_seller.class);
                intent.putExtra("trans", "seller_sortlist");
                context.startActivity(intent);
            }

            // A failure only closes the progress dialog, so the user stays on this list.
            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                dialog1.dismiss();
            }
        });
    }

    /**
     * Sends getsendseller with the id and phone value. On any reply it opens the same shortlist
     * screen as addtofav and finishes the current activity, so Back does not return here.
     */
    private void addtosend(String ppc_id) {
        builder = new AlertDialog.Builder(context);
        dialog1 = new ProgressDialog(context);
        dialog1.setMessage("Please wait...");
        dialog1.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        //creating the api interface
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call1 = api.getsendseller(ppc_id,phone);
        call1.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call1, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> datas = response.body();
                dialog1.dismiss();
                Intent intent = new Intent(context, Trasfering_Fragment_shortlist_seller.class);
                intent.putExtra("trans", "seller_sortlist");
                context.startActivity(intent);
                ((Activity) context).finish();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                dialog1.dismiss();
            }
        });
    }

    /**
     * Sends the undo request for this id with the stored phone value. A missing or empty body
     * shows "Please Try Again". The navigation that follows does not depend on the status.
     */
    private void removestar(String ppc_id) {
        builder = new AlertDialog.Builder(context);
        dialog1 = new ProgressDialog(context);
        dialog1.setMessage("Please wait...");
        dialog1.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        //creating the api interface
        Api api = retrofit.create(Api.class);
        // Undo request: the card's ppc_id plus the phone value read during binding.
        Call<List<Details_Pojo>> call1 = api.getremovestarseller_undo(ppc_id,phone);
        call1.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call1, Response<List<Details_Pojo>> response) {
                final List<Details_Pojo> datas = response.body();
                // The dialog is dismissed before any check, so the spinner closes on every reply
                // path, including the early return.
                dialog1.dismiss();
                // Retrofit returns a null body for non-success HTTP codes, so this check covers
                // server errors as well as an empty list.
                if (datas == null || datas.isEmpty()) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                String success = datas.get(0).getstatus();

                    // Opens the buyer screen with trans "interestundo1" and finishes this
                    // activity, so Back does not show the list from before the undo.
                    Intent intent = new Intent(context, Transfering_Fragment_buyer.class);
                    intent.putExtra("trans", "interestundo1");
                    context.startActivity(intent);
                    ((Activity) context).finish();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                // Network or parse failure: the user stays on the list and can tap undo again.
                dialog1.dismiss();
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so the user must pick Done or Cancel.
     * The removeid parameter hides the field of the same name, so Done sends the id passed in
     * here.
     */
    private void Opendialog(String removeid) {

        final ArrayList seletedItems = new ArrayList();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Reason for delete Car Assistance ");
        builder.setCancelable(false);
        // which is the position within items. The first item starts checked, and Done sends the
        // label at selecteditem.
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selecteditem = which;
            }
        }).setPositiveButton("Done!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                removeid(removeid,items[selecteditem]);
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Cancel sends nothing. It returns to the my-car screen with trans "my_car" and
                // finishes this activity.
                Intent intent = new Intent(context, Trasfering_Fragment_Mycar.class);
                intent.putExtra("trans", "my_car");
                context.startActivity(intent);
                ((AppCompatActivity) context).finish();
            }
        });
        builder.create().show();
    }

    /**
     * Sends removeba with the id and the chosen reason label. The spinner can be cancelled by the
     * user without stopping the request.
     */
    private void removeid(String remove_id, String selecteditem) {
        final ProgressDialog progressBar = new ProgressDialog(context);
        progressBar.setCancelable(true);
        progressBar.setMessage("Pleas Wait ...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        //creating the api interface
        Api api = retrofit.create(Api.class);


        Call<List<Details_Pojo>> call1 = api.removeba(remove_id,selecteditem);
        call1.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> data = response.body();
                // The success toast is shown for any HTTP reply. The body is not checked.
                Toast.makeText(context, "Car Assistance Removed Successfully", Toast.LENGTH_SHORT).show();
                progressBar.dismiss();

                // The reason label is compared without case. A match offers the rating prompt; any
                // other label goes straight to the buyer-assistance screen.
                if (selecteditem.equalsIgnoreCase("Sold Through PUC")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setCancelable(false);
                    builder.setMessage("Review").setTitle("Post Your Review");
                    // This second setMessage replaces "Review". The title set on the created
                    // dialog below likewise replaces "Post Your Review".
                    builder.setMessage("Time to Rate Our App ?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The market: scheme opens the store app's page for this
                                    // package name.
                                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                    // To count with Play market backstack, After pressing back button,
                                    // to taken back to our application, we need to add following flags to intent.
                                    myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                                    // If no app can handle the market: link, the same page is
                                    // opened with an http link instead.
                                    try {
                                        context.startActivity(myAppLinkToMarket);
                                    } catch (ActivityNotFoundException e) {
                                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                                    }
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Declining the rating goes to the buyer-assistance screen and
                                    // finishes this activity. Yes opens the store without
                                    // finishing it.
                                    dialog.cancel();
                                    Intent intent = new Intent(context, Trasfering_Fragment_buyer_assit.class);
                                    intent.putExtra("trans", "buyerassit");
                                    context.startActivity(intent);
                                    ((AppCompatActivity) context).finish();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.setTitle("Review Our App");
                    alert.show();
                } else {
                    Intent intent = new Intent(context, Trasfering_Fragment_buyer_assit.class);
                    intent.putExtra("trans", "buyerassit");
                    context.startActivity(intent);
                    ((AppCompatActivity) context).finish();
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // On failure the user is sent to the my-car screen, and this activity is finished.
                Intent intent = new Intent(context, Trasfering_Fragment_Mycar.class);
                intent.putExtra("trans", "my_car");
                context.startActivity(intent);
                ((AppCompatActivity) context).finish();
            }
        });
    }


    /**
     * Sends buyer_remove with only the id, without the phone value. A reply opens the
     * buyer-assistance screen, finishes this activity and then shows the toast.
     */
    private void Removedata(String id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        //creating the api interface
        final Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.buyer_remove(id);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                final List<Details_Pojo> datas = response.body();
                Intent intent = new Intent(context, Trasfering_Fragment_buyer_assit.class);
                intent.putExtra("trans", "buyerassit");
                context.startActivity(intent);
                ((Activity) context).finish();
                Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // A failure opens MainActivity with the same trans extra but does not finish this
                // activity.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("trans", "buyerassit");
                context.startActivity(intent);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();

            }
        });
    }


    @Override
    public int getItemCount() {
        // The card count is the size of the list as it is right now, so an empty list shows no
        // cards.
        return superHeroes.size();
    }

    /**
     * Looks up each view once, when the card is created, so binding only sets text and listeners.
     * Every id must exist in z_undo.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

          public TextView mobile,mobile1,state, city,area,district,name,select_car_calender,textpricrmin,
                  textpricrmax,textmake,textmodel,textbodytype,textfueltype,select_car_regtype,textcolor,textfav,list_id,asset_id;
          public ImageView image,ic_home_fav,details_fav;
        public LinearLayout layout;
        public Button reject,matched_property,undo_list,matched_property1;

        /**
         * The casts assume each id belongs to a view of the declared type in the z_undo layout.
         */
        public ViewHolder(View view) {
            super(view);

            textbodytype = (TextView)view.findViewById(R.id.textbodytype);
            mobile = (TextView)view.findViewById(R.id.mobile);
            mobile1 = (TextView)view.findViewById(R.id.mobile1);
            reject = (Button) view.findViewById(R.id.reject);
            details_fav = (ImageView) view.findViewById(R.id.details_fav);
            select_car_calender = (TextView)view.findViewById(R.id.select_car_calender);
            textfueltype = (TextView)view.findViewById(R.id.textfueltype);
            textmake = (TextView)view.findViewById(R.id.textmake);
            list_id = (TextView)view.findViewById(R.id.list_id);
            textfav= (TextView)view.findViewById(R.id.textfav);
            textpricrmin = (TextView)view.findViewById(R.id.textpricrmin);
            textmodel = (TextView)view.findViewById(R.id.textmodel);
            textpricrmax = (TextView)view.findViewById(R.id.textpricrmax);
            undo_list = (Button) view.findViewById(R.id.undo_list);
            matched_property = (Button) view.findViewById(R.id.matched_property);
            matched_property1 = (Button) view.findViewById(R.id.matched_property1);
            select_car_regtype = (TextView)view.findViewById(R.id.select_car_regtype);
            textcolor = (TextView)view.findViewById(R.id.textcolor);
            state = (TextView)view.findViewById(R.id.state);
            city = (TextView)view.findViewById(R.id.city);
            area = (TextView)view.findViewById(R.id.area);
            district = (TextView)view.findViewById(R.id.district);
            name = (TextView)view.findViewById(R.id.name);
        }
    }

}
