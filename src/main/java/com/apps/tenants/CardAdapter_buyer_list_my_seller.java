/*
 * Shows a list of buyer requirement cards, each with make, model, body type, fuel, registration,
 * price range, contact and location, and lets the user withdraw an interest over the network.
 * onBindViewHolder fills each card, reloads login values from the "LoginDetails" preferences into
 * fields that the network helpers send, and wires the remove button to a confirmation dialog that
 * calls removestar. Each helper builds a Retrofit client on Constant.SERVER_URL with a Gson
 * converter, enqueues one Api call, and on the reply usually dismisses a ProgressDialog and starts
 * another screen. The context passed in must be an Activity (an AppCompatActivity for the paths
 * that cast to it), because several callbacks cast it and call finish().
 */
package com.apps.tenants;

import Cars.MainActivity;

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
import com.apps.fragment.Trasfering_Fragment_my_interest;
import com.apps.fragment.Trasfering_Fragment_shortlist_seller;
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

public class CardAdapter_buyer_list_my_seller extends RecyclerView.Adapter<CardAdapter_buyer_list_my_seller.ViewHolder> {

    /**
     * Reason labels offered by Opendialog; the text of the chosen entry, not its index, is sent to
     * the server by removeid.
     */
    final String[] items = new String[]{"Bought Bike in PB", "Bought Bike by Others", "Changed Mind"};
    SharedPreferences prefs = null;
    ProgressDialog progress;
    List<SuperHero> superHeroes;
    AlertDialog.Builder builder;
    ProgressDialog progressDialog;
    /**
     * loginID, phone and countrycode are overwritten from preferences on every bind; removeid
     * holds the id of the card whose removal was last confirmed.
     */
    String fav_id_string, loginID, Id, phone, removeid, countrycode, getids, getMobile;
    /**
     * Index of the reason picked in Opendialog's single-choice list, shared between its item
     * listener and its Done button.
     */
    int selecteditem;
    private ImageLoader imageLoader;
    private final Context context;
    private ProgressDialog dialog1;
    /**
     * details_fav and textfav are reassigned on every bind, so they point at the most recently
     * bound card's views; fetchData's reply writes into whatever they hold when it arrives.
     */
    ImageView details_fav;
    TextView textfav;

    /**
     * The list is stored as given, so getItemCount and onBindViewHolder read the caller's list
     * directly.
     */
    public CardAdapter_buyer_list_my_seller(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; passing parent
        // still lets the layout's params resolve.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.zzzz, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Preferences are read again on each bind, so a change to the stored login values takes
        // effect for the next call a card triggers.
        prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        // The value stored under "Password" lands in phone, which is the second argument to
        // acceptbuyer, getstatusseller, getaddstasellerr, getsendseller and getremovestarseller; a
        // missing key yields "".
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");


        final SuperHero superHero = superHeroes.get(position);
        details_fav = holder.details_fav;
        textfav = holder.textfav;

        // Each criterion falls back to an "Any ..." label when its string is empty; a getter
        // returning null would throw here, since isEmpty is called on it directly.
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

        if (superHero.getGet_select_car_body().isEmpty()) {
            holder.textbodytype.setText("Any Body");
        } else {
            holder.textbodytype.setText(superHero.getGet_select_car_body());
        }

        if (superHero.getFuel().isEmpty()) {
            holder.textfueltype.setText(" Any Fuel");
        } else {
            holder.textfueltype.setText(superHero.getFuel());

        }
        if (superHero.getReg_state().isEmpty()) {
            holder.select_car_regtype.setText("Any Reg");
        } else {
            holder.select_car_regtype.setText(superHero.getReg_state());
        }

        if (superHero.getShow_pricemin().isEmpty()) {
            holder.textpricrmin.setText("Any Price");
        } else {
            holder.textpricrmin.setText(superHero.getShow_pricemin());
        }
        if (superHero.getShow_pricemax().isEmpty()) {
            holder.textpricrmax.setText("Any price");
        } else {
            holder.textpricrmax.setText(superHero.getShow_pricemax());
        }


        holder.mobile.setText(superHero.getOwner_no());
        holder.mobile1.setText(superHero.getOwner());
        holder.select_car_calender.setText(superHero.getDate());
        holder.list_id.setText(superHero.getPpc_id());
        holder.name.setText(superHero.getName());

        holder.state.setText(superHero.getState());
        // City, area and district get a trailing comma so they read as a joined list; state gets
        // none.
        holder.city.setText(superHero.getCity() + ",");
        holder.area.setText(superHero.getArea() + ",");
        holder.district.setText(superHero.getDistrict() + ",");

        holder.textcolor.setText(superHero.getColor());
        // The view flag picks which of two view pairs the card shows: mobile1 with
        // matched_property1, or mobile with matched_property.
        final String view = superHero.getView();

        // Null, empty or "1" show the owner name (mobile1) and matched_property1; the remove
        // button is visible in both branches.
        if (view == null || view.isEmpty() || view.equalsIgnoreCase("1")) {
            holder.mobile1.setVisibility(View.VISIBLE);
            holder.matched_property1.setVisibility(View.VISIBLE);
            holder.remove_list.setVisibility(View.VISIBLE);
            holder.matched_property.setVisibility(View.GONE);
            holder.mobile.setVisibility(View.GONE);


        } else if (view == null || view.isEmpty() || view.equalsIgnoreCase("0")) {
            holder.matched_property.setVisibility(View.VISIBLE);
            holder.mobile.setVisibility(View.VISIBLE);
            holder.remove_list.setVisibility(View.VISIBLE);

            holder.mobile1.setVisibility(View.GONE);
            holder.matched_property1.setVisibility(View.GONE);


        }


        // A new listener is set per bind and captures this position's superHero, so the click acts
        // on the record shown when the card was bound.
        holder.remove_list.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String mystatus = superHero.getStatus();

                // Only status "1" opens the dialog; any other status makes the click do nothing.
                if (mystatus.equalsIgnoreCase("1")) {

                    new AlertDialog
                            .Builder(context)
                            .setTitle("Remove Interest")
                            .setMessage("Are you sure you want to Remove Interest ?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                    // The id is kept in the removeid field before the request,
                                    // then passed straight to removestar.
                                    removeid = superHero.getPpc_id();
                                    removestar(removeid);

                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();

                                }
                            })

                            .show();
                }


            }
        });


    }

    /**
     * Sends the id with phone to acceptbuyer; the reply body is read but not used, and the
     * progress dialog is dismissed whether the call succeeds or fails.
     */
    private void accept(String id) {
        builder = new AlertDialog.Builder(context);
        dialog1 = new ProgressDialog(context);

        dialog1.setMessage("Please wait...");
        dialog1.show();

        // A fresh Retrofit client is built per call; the Gson converter turns the JSON reply into
        // a List of Details_Pojo.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.acceptbuyer(id, phone);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so the dialog and UI calls inside them are allowed.
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> superHeroList = response.body();

                dialog1.dismiss();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {


                dialog1.dismiss();

            }
        });


    }

    /**
     * Looks up the favourite status for id and sets the icon and label on details_fav and textfav
     * accordingly.
     */
    private void fetchData(String id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        // Shows the raw id as a toast before the request is made.
        Toast.makeText(context, "" + id, Toast.LENGTH_SHORT).show();

        Call<List<Details_Pojo>> call = api.getstatusseller(id, phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                // Only the first element's status is read; "1", ignoring case, shows the fs66 icon
                // and "Remove Favorite", any other value shows fav66 and "Add to Favorite".
                String status1 = response.body().get(0).getstatus();
                if (status1.equalsIgnoreCase("1")) {
                    details_fav.setImageResource(R.drawable.fs66);
                   textfav.setText("Remove Favorite");
                } else {
                    details_fav.setImageResource(R.drawable.fav66);
                    textfav.setText("Add to Favorite");
                }


            }

            // Failure leaves the icon and label unchanged.
            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });


    }

    /**
     * Posts id and phone to getaddstasellerr, then opens the seller shortlist screen with trans
     * "seller_sortlist" on any HTTP reply; the current activity stays open.
     */
    private void addtofav(String id) {
        builder = new AlertDialog.Builder(context);
        dialog1 = new ProgressDialog(context);

        dialog1.setMessage("Please wait...");
        dialog1.show();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.getaddstasellerr(id, phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> superHeroList = response.body();


                dialog1.dismiss();
                // onResponse runs for any HTTP reply, error codes included, so this navigation
                // does not depend on the body's content.
                Intent intent = new Intent(context, Trasfering_Fragment_shortlist_seller.class);
                intent.putExtra("trans", "seller_sortlist");
                context.startActivity(intent);


            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {


                dialog1.dismiss();

            }
        });


    }

    /**
     * Same request pattern as addtofav but calls getsendseller and also finishes the current
     * activity after starting the shortlist screen.
     */
    private void addtosend(String id) {
        builder = new AlertDialog.Builder(context);
        dialog1 = new ProgressDialog(context);

        dialog1.setMessage("Please wait...");
        dialog1.show();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.getsendseller(id, phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> superHeroList = response.body();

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
     * Removes the interest for id via getremovestarseller and, on a non-empty reply, moves the
     * user to the interest list.
     */
    private void removestar(String id) {
        builder = new AlertDialog.Builder(context);
        dialog1 = new ProgressDialog(context);

        dialog1.setMessage("Please wait...");
        dialog1.show();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.getremovestarseller(id, phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> superHeroList = response.body();
                dialog1.dismiss();
                // Retrofit returns a null body for unsuccessful HTTP codes, so this check covers
                // both error replies and an empty list; the user stays on this screen and sees a
                // retry toast.
                if (superHeroList == null || superHeroList.isEmpty()) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The status is read from the first element, but the navigation below runs
                // whatever its value.
                String msg = superHeroList.get(0).getstatus();

                // Starting the interest screen and then finishing this activity takes the current
                // screen off the back stack, so Back does not return to it.
                Intent intent = new Intent(context, Trasfering_Fragment_my_interest.class);
                intent.putExtra("trans", "myinterest");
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
     * The card count always equals the size of the list passed to the constructor.
     */
    @Override
    public int getItemCount() {
        return superHeroes.size();
    }

    /**
     * Asks for a removal reason and passes it to removeid; setCancelable(false) means the dialog
     * closes only through Done or Cancel.
     */
    private void Opendialog(final String remove_id) {
        List<String> app = new ArrayList<>();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Reason for delete Car Assistance ");
        builder.setCancelable(false);

        // Reset to 0 to match the item pre-checked by setSingleChoiceItems, so pressing Done
        // without touching the list sends the first reason.
        selecteditem = 0;
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                selecteditem = i;

            }
        }).setPositiveButton("Done!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // For example, choosing the second entry and pressing Done sends remove_id with
                // "Bought Bike by Others".
                removeid(remove_id, items[selecteditem]);

            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

                // Cancel leaves the flow: it opens the my-car screen with trans "my_car" and
                // finishes the current AppCompatActivity.
                Intent intent = new Intent(context, Trasfering_Fragment_Mycar.class);
                intent.putExtra("trans", "my_car");
                context.startActivity(intent);
                ((AppCompatActivity) context).finish();

            }
        });

        AlertDialog mDialog = builder.create();
        mDialog.show();
    }

    /**
     * Sends remove_id with the reason text to removeba, then either offers a rating prompt or
     * returns to the buyer-assistance screen.
     */
    private void removeid(String remove_id, final String selecteditem) {
        final ProgressDialog progressBar = new ProgressDialog(context);
        // The spinner dialog can be dismissed with Back while the request is still running; the
        // callbacks still run afterwards.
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

        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.removeba(remove_id, selecteditem);
        call.enqueue(new Callback<List<Details_Pojo>>() {

            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> mylist = response.body();
                // This toast appears for any HTTP reply, since onResponse is not limited to
                // success codes.
                Toast.makeText(context, "Car Assistance Removed Successfully", Toast.LENGTH_SHORT).show();


                progressBar.dismiss();
                // Only a reason equal to "Sold Through PUC", ignoring case, leads to the rating
                // prompt; every other reason goes straight to the buyer-assistance screen.
                if (selecteditem.equalsIgnoreCase("Sold Through PUC")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setCancelable(false);
                    builder.setMessage("Review").setTitle("Post Your Review");

//Setting message manually and performing action on button click
                    builder.setMessage("Time to Rate Our App ?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The market: scheme opens this app's store page in an
                                    // installed store app, keyed by the package name.
                                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                    // NO_HISTORY keeps the store page off the back stack;
                                    // MULTIPLE_TASK with NEW_DOCUMENT opens it as a separate
                                    // document task.
                                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                                    // If no app handles market: links, ActivityNotFoundException
                                    // is caught and the same page is opened through a web URL
                                    // instead.
                                    try {
                                        context.startActivity(goToMarket);
                                    } catch (ActivityNotFoundException e) {
                                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                                    }

                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                // Declining the rating closes the dialog, opens the
                                // buyer-assistance screen and finishes the current activity.
                                public void onClick(DialogInterface dialog, int id) {
                                    //  Action for 'NO' Button
                                    dialog.cancel();
                                    Intent intent = new Intent(context, Trasfering_Fragment_buyer_assit.class);
                                    intent.putExtra("trans", "buyerassit");
                                    context.startActivity(intent);
                                    ((AppCompatActivity) context).finish();
                                }
                            });
                    //Creating dialog box
                    AlertDialog alert = builder.create();
                    //Setting the title manually
                    alert.setTitle("Review Our App");
                    alert.show();
                } else {

                    // Same destination and extra as the "No" path above, so both non-rating
                    // outcomes end on the buyer-assistance list.
                    Intent intent = new Intent(context, Trasfering_Fragment_buyer_assit.class);
                    intent.putExtra("trans", "buyerassit");
                    context.startActivity(intent);
                    ((AppCompatActivity) context).finish();
                }


            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // On a network failure the spinner is dismissed and the user is sent to the my-car
                // screen instead of the buyer-assistance list.
                progressBar.dismiss();
                Intent intent = new Intent(context, Trasfering_Fragment_Mycar.class);
                intent.putExtra("trans", "my_car");
                context.startActivity(intent);
                ((AppCompatActivity) context).finish();

            }
        });

    }

    /**
     * Deletes the record with datafeed_id through buyer_remove; no progress dialog is shown for
     * this request.
     */
    private void Removedata(String datafeed_id) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);

        Call<List<Details_Pojo>> call = api.buyer_remove(datafeed_id);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> onlineList = response.body();

                // On any HTTP reply the buyer-assistance screen opens and this activity is
                // finished before the success toast is shown.
                Intent intent = new Intent(context, Trasfering_Fragment_buyer_assit.class);
                intent.putExtra("trans", "buyerassit");
                context.startActivity(intent);
                ((Activity) context).finish();

                Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                // On failure MainActivity is started with the same extra and the current activity
                // is not finished.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("trans", "buyerassit");
                context.startActivity(intent);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                // The null check lets this run when no progressDialog has been assigned.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

            }

        });
    }

    /**
     * Looks up each card's views once when the holder is created, so onBindViewHolder only sets
     * text, visibility and listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textmodel, asset_id, textmake, textbodytype, textfueltype, textpricrmin, textcolor,
                select_car_regtype, textpricrmax, select_car_calender, textfav,
                name, state, mobile1, mobile, matched_property, matched_property1, list_id,
                area, city, district;

        public Button reject, remove_list;
        public ImageView ic_home_fav, image,details_fav;
        public LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            textbodytype = (TextView) itemView.findViewById(R.id.textbodytype);
            mobile = (TextView) itemView.findViewById(R.id.mobile);
            mobile1 = (TextView) itemView.findViewById(R.id.mobile1);
            reject = (Button) itemView.findViewById(R.id.reject);
            // details_fav and textfav are the views copied into the adapter's fields on each bind.
            details_fav = (ImageView) itemView.findViewById(R.id.details_fav);
            select_car_calender = (TextView) itemView.findViewById(R.id.select_car_calender);
            textfueltype = (TextView) itemView.findViewById(R.id.textfueltype);
            textmake = (TextView) itemView.findViewById(R.id.textmake);
            list_id = (TextView) itemView.findViewById(R.id.list_id);
            textfav = (TextView) itemView.findViewById(R.id.textfav);
            textpricrmin = (TextView) itemView.findViewById(R.id.textpricrmin);
            textmodel = (TextView) itemView.findViewById(R.id.textmodel);
            textpricrmax = (TextView) itemView.findViewById(R.id.textpricrmax);
            remove_list = (Button) itemView.findViewById(R.id.remove_list);
            matched_property = (TextView) itemView.findViewById(R.id.matched_property);
            matched_property1 = (TextView) itemView.findViewById(R.id.matched_property1);
            select_car_regtype = (TextView) itemView.findViewById(R.id.select_car_regtype);
            textcolor = (TextView) itemView.findViewById(R.id.textcolor);
            state = (TextView) itemView.findViewById(R.id.state);
            city = (TextView) itemView.findViewById(R.id.city);
            area = (TextView) itemView.findViewById(R.id.area);
            district = (TextView) itemView.findViewById(R.id.district);
            name = (TextView) itemView.findViewById(R.id.name);

        }

    }
}
