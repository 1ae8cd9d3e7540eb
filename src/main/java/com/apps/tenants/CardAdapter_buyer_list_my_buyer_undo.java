/*
 * Shows a list of buyer requirement records as cards and lets the user undo one of them.
 * onBindViewHolder fills each card from its SuperHero record, using an "Any ..." placeholder for
 * every empty filter field. It also wires the card's undo button to a confirm dialog that calls
 * reject1. Every private request helper follows the same pattern: it builds a Retrofit client on
 * Constant.SERVER_URL, enqueues one Api call, and then dismisses a progress dialog and starts the
 * next screen with a "trans" extra. Several fields are shared between these steps, so order
 * matters: a bind must run before any request, because it sets phone, and the Yes click must
 * create progressDialog before reject1's callbacks dismiss it.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_Mycar;
import com.apps.fragment.Trasfering_Fragment_my_buyer;
import com.apps.fragment.Trasfering_Fragment_my_interest;
import com.apps.fragment.Trasfering_Fragment_mybuyer;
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

/**
 * The list passed to the constructor is held as is, not copied. getItemCount and onBindViewHolder
 * both read it, so the screen that owns it must notify the adapter after changing it.
 */
public class CardAdapter_buyer_list_my_buyer_undo extends RecyclerView.Adapter<CardAdapter_buyer_list_my_buyer_undo.ViewHolder> {

        /**
         * Used for preferences, dialogs, toasts and starting screens. Several callbacks cast it to
         * Activity or AppCompatActivity to finish it, so on those paths it must be an activity of
         * that kind.
         */
        private final Context context;
        List<SuperHero> superHeroes;
        AlertDialog.Builder builder;
        private ImageLoader imageLoader;
        /**
         * Filled from the LoginDetails preferences on every bind. phone holds the value stored
         * under the Password key, and it is the value the requests send with each id.
         */
        String loginID;
        String  phone;
        String countrycode;
        SharedPreferences prefs = null;
        /**
         * Shared by the undo Yes click, which creates it, and by the callbacks of reject1 and
         * Removedata, which dismiss it. Those callbacks assume it has already been assigned.
         */
        ProgressDialog progressDialog;
        ProgressDialog progress;
        /**
         * Reused by accept, addtofav, addtosend and removestar. Each call replaces this field, so
         * a callback dismisses whichever dialog was stored last.
         */
        private ProgressDialog dialog1;
        /**
         * fetchData writes the favourite icon and label into these two adapter fields, not into a
         * row holder.
         */
        ImageView details_fav;
        TextView textfav;
        String Id;
        String view;
        /**
         * Index into items. Opendialog's choice listener sets it, and its Done button reads it to
         * pick the reason text.
         */
        int selecteditem;
    /**
     * Reason labels offered by Opendialog. The chosen text itself is sent to the server, and
     * removeid compares it against the first label to decide whether to offer the review prompt.
     */
    final String[] items = new String[]{"Bought Bikes in PB", "Bought Bikes by Others", "Changed Mind"};
    String fav_id_string;
        String removeid;
        String getids;
        String getMobile;

        /**
         * Keeps the caller's list and context. Nothing is read until RecyclerView asks for rows.
         */
        public CardAdapter_buyer_list_my_buyer_undo(List<SuperHero> superHeroes, Context context) {
            super();
            this.superHeroes = superHeroes;
            this.context = context;
        }

        @Override
        public CardAdapter_buyer_list_my_buyer_undo.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // passed only so the root's layout params apply.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mybyer, parent, false);
            return new CardAdapter_buyer_list_my_buyer_undo.ViewHolder(v);
        }


        @Override
        public void onBindViewHolder(CardAdapter_buyer_list_my_buyer_undo.ViewHolder holder, int position) {
            // Read on every bind, so the latest stored login values are used. A missing key yields
            // an empty string, not null.
            prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);

            loginID = prefs.getString("Phone", "");
            phone = prefs.getString("Password", "");
            countrycode = prefs.getString("countrycode", "");

            // The record is final so the undo listener below can capture it. Each bind installs a
            // new listener tied to the record at this position.
            final SuperHero superHero = superHeroes.get(position);
            // Each filter field uses the same rule: an empty value shows a generic placeholder, so
            // a blank make appears as "Any Make" and "Honda" appears unchanged.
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


            // The date has no placeholder, so an empty date leaves the view blank. It is set again
            // further down with the same value.
            holder.select_car_calender.setText(superHero.getDate());


            if (superHero.getState().isEmpty()) {
                holder.state.setText("Any state");
            } else {
                holder.state.setText(superHero.getState());
            }
            if (superHero.getCity().isEmpty()) {
                holder.city.setText("Any city");
            } else {
                // City, area and district get a trailing comma when present, so "Chennai" shows as
                // "Chennai,"; the placeholder texts have no comma.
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

            holder.select_car_calender.setText(superHero.getDate());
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
            // The id is shown with a fixed prefix, so id 123 displays as "BA ID:123".
            holder.list_id.setText("BA ID:"+superHero.getPpc_id());
            holder.mobile1.setText(superHero.getOwner());


            // The undo flow runs in two steps: this click only asks for confirmation, and the
            // request starts from the Yes button.
            holder.undo_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AlertDialog.Builder dialogBuilder=new AlertDialog.Builder(context);

                    dialogBuilder.setMessage("Are you sure want to undo ?");
                    // Cancelable, so Back or a tap outside closes the question without sending
                    // anything.
                    dialogBuilder.setCancelable(true);
                    dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Shown before the request and stored in the field, because reject1's
                            // callbacks dismiss it through that field. It is non-cancelable when
                            // created and then made cancelable, so Back can hide it while the
                            // request still runs.
                            progressDialog = ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false);
                            progressDialog.setCancelable(true);

                            // The id comes from the captured record, not from the current
                            // position, so it is the one bound when the listener was installed.
                            String remove_id = superHero.getPpc_id();
                            reject1(remove_id);

                        }
                    });

                    dialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    AlertDialog alertDialog=dialogBuilder.create();
                    alertDialog.show();


                }
            });




        }

        /**
         * Sends the undo for one id together with the stored phone value. Retrofit calls
         * onResponse for any HTTP reply, error statuses included, so the status is checked and the
         * success screen and toast follow only a successful reply. The body is not read.
         */
        private void reject1(String rejected_id) {

            // A new client is built for each request, and the Gson converter turns the reply into
            // a list of Details_Pojo.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
            Api api = retrofit.create(Api.class);
            // phone is the value loaded during the last bind, so reject1 depends on at least one
            // bind having run.
            Call<List<Details_Pojo>> call = api.reject_undo(rejected_id, phone);
            call.enqueue(new Callback<List<Details_Pojo>>() {
                @Override
                public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                    List<Details_Pojo> jsonResponse = response.body();
                    // Dismissed before the status check so that both the error branch and the
                    // success branch hide it.
                    progressDialog.dismiss();
                    if (!response.isSuccessful()) {
                        Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The next screen is started with trans "undo", so it can tell which action
                    // led to it.
                    Intent intent = new Intent(context, Trasfering_Fragment_mybuyer.class);
                    intent.putExtra("trans", "undo");
                    context.startActivity(intent);
                    Toast.makeText(context, "undo Successfullly", Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                    // Reached on a network error or when the reply cannot be converted; the user
                    // only sees a retry toast.
                    progressDialog.dismiss();
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
            });
        }


        /**
         * Sends an accept for one id with phone. On any HTTP reply it opens the my-buyer screen
         * with trans "my_buyer_interest"; on failure it only closes the wait dialog.
         */
        private void accept(String accepted_id) {
            builder = new AlertDialog.Builder(context);
            dialog1 = new ProgressDialog(context);
            dialog1.setMessage("Please wait...");
            dialog1.show();

            Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
            Api api = retrofit.create(Api.class);
            // Same id-plus-phone form as the other helpers; only the endpoint differs.
            Call<List<Details_Pojo>> call = api.accept(accepted_id, phone);
            call.enqueue(new Callback<List<Details_Pojo>>() {
                @Override
                public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                    List<Details_Pojo> jsonResponse = response.body();
                    dialog1.dismiss();
                    Intent intent = new Intent(context, Trasfering_Fragment_my_buyer.class);
                    intent.putExtra("trans", "my_buyer_interest");
                    context.startActivity(intent);
                }

                @Override
                public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                    dialog1.dismiss();
                }
            });
        }

        /**
         * Asks the server for an id's favourite status and reads the first element of the reply. A
         * status of "1", compared ignoring case, shows the remove icon and label, and any other
         * value shows the add pair.
         */
        private void fetchData(String remove_fav) {
            Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
            Api api = retrofit.create(Api.class);
            Call<List<Details_Pojo>> call = api.getstatusseller(remove_fav, phone);
            call.enqueue(new Callback<List<Details_Pojo>>() {
                @Override
                public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {


                    if (response.body().get(0).getstatus().equalsIgnoreCase("1")) {
                        details_fav.setImageResource(R.drawable.fs66);
                        textfav.setText("Remove Favorite");
                    } else {
                        details_fav.setImageResource(R.drawable.fav66);
                        textfav.setText("Add to Favorite");
                    }
                }

                // On failure the icon and label keep whatever they showed before.
                @Override
                public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                }
            });
        }

        /**
         * Adds one id through getaddstasellerr. On any HTTP reply it opens the seller shortlist
         * screen with trans "seller_sortlist", without checking the status.
         */
        private void addtofav(String ad_fav) {
            builder = new AlertDialog.Builder(context);
            dialog1 = new ProgressDialog(context);
            dialog1.setMessage("Please wait...");
            dialog1.show();
            Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
            Api api = retrofit.create(Api.class);
            Call<List<Details_Pojo>> call = api.getaddstasellerr(ad_fav, phone);
            call.enqueue(new Callback<List<Details_Pojo>>() {
                @Override
                public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                    List<Details_Pojo> jsonResponse = response.body();
                    dialog1.dismiss();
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
         * Same request shape and target screen as addtofav, but it also finishes the current
         * activity afterwards, so Back does not return to it.
         */
        private void addtosend(String addlist_id) {
            builder = new AlertDialog.Builder(context);
            dialog1 = new ProgressDialog(context);
            dialog1.setMessage("Please wait...");
            dialog1.show();
            Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
            Api api = retrofit.create(Api.class);
            Call<List<Details_Pojo>> call = api.getsendseller(addlist_id, phone);
            call.enqueue(new Callback<List<Details_Pojo>>() {
                @Override
                public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                    List<Details_Pojo> jsonResponse = response.body();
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
         * Removes a star for one id. The reply's first status is read but does not change the
         * outcome: it always opens the interest screen with trans "myinterest" and finishes the
         * current activity.
         */
        private void removestar(String remove_star) {
            builder = new AlertDialog.Builder(context);
            dialog1 = new ProgressDialog(context);
            dialog1.setMessage("Please wait...");
            dialog1.show();
            Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
            Api api = retrofit.create(Api.class);
            Call<List<Details_Pojo>> call = api.getremovestarseller(remove_star, phone);
            call.enqueue(new Callback<List<Details_Pojo>>() {
                @Override
                public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                    List<Details_Pojo> jsonResponse = response.body();
                    dialog1.dismiss();
                    // Reading index 0 expects a non-empty list body in every HTTP reply.
                    String status1 = jsonResponse.get(0).getstatus();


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
         * Asks for a delete reason before calling removeid. It is not cancelable, so the user must
         * press Done or Cancel.
         */
        private void Opendialog(String remove_id) {
            final List selectedlist = new ArrayList();
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            dialogBuilder.setTitle("Reason for delete Bike Assistance ");
            dialogBuilder.setCancelable(false);
            // Index 0 is pre-checked. The listener stores each tap in selecteditem, and the last
            // tap before Done wins.
            dialogBuilder.setSingleChoiceItems(items, 0,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            selecteditem = item;
                        }
                    }).setPositiveButton("Done!", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichbtn) {

                    // The reason text, not the index, is sent; picking index 2 sends "Changed
                    // Mind".
                    removeid(remove_id, items[selecteditem]);
                }
            }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                // Cancel does not send a request; it leaves for the my-car screen and finishes the
                // current activity.
                public void onClick(DialogInterface dialog, int whichbtn) {
                    dialog.dismiss();
                    Intent intent = new Intent(context, Trasfering_Fragment_Mycar.class);
                    intent.putExtra("trans", "my_car");
                    context.startActivity(intent);
                    ((AppCompatActivity) context).finish();
                }
            });
            AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.show();
        }

        /**
         * Sends the delete with the id and reason text, then either offers a review prompt or
         * returns to the buyer-assist list, depending on the reason.
         */
        private void removeid(String remove_id, String selecteditem) {
            final ProgressDialog progressBar = new ProgressDialog(context);
            progressBar.setCancelable(true);//you can cancel it by pressing back button
            progressBar.setMessage("Pleas Wait ...");
            progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);//progress style
            progressBar.setProgress(0);//set it to 0
            progressBar.setMax(100);
            progressBar.show();//show it

            Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
            Api api = retrofit.create(Api.class);
            // This endpoint takes the reason instead of phone.
            Call<List<Details_Pojo>> call = api.removeba(remove_id,selecteditem);
            call.enqueue(new Callback<List<Details_Pojo>>() {
                @Override
                public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                    List<Details_Pojo> jsonResponse = response.body();
                    // onResponse runs for every HTTP reply, so this toast and the navigation below
                    // follow any status.
                    Toast.makeText(context, "Car Assistance Removed Successfully", Toast.LENGTH_SHORT).show();
                    progressBar.dismiss();
                    // The check ignores case, and only the first offered reason leads to the
                    // review prompt. Any other reason goes straight back to the buyer-assist list.
                    if (selecteditem.equalsIgnoreCase("Bought Bikes in PB")) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setCancelable(false);
                        // The later setMessage call replaces "Review", and alert.setTitle further
                        // down replaces this title, so the dialog shows "Review Our App" with
                        // "Time to Rate Our App ?".
                        builder.setMessage("Review")
                                .setTitle("Post Your Review");

                        builder.setMessage("Time to Rate Our App ?")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The market scheme opens the store app for this package's
                                        // listing.
                                        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                        // To count with Play market backstack, After pressing back button,
                                        // to taken back to our application, we need to add following flags to intent.
                                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                        // If no app handles the market URI, startActivity throws
                                        // ActivityNotFoundException and the web listing opens
                                        // instead. The Yes path does not finish the current
                                        // activity.
                                        try {
                                            context.startActivity(goToMarket);
                                        } catch (ActivityNotFoundException e) {
                                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                                    Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                                        }

                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    // Declining the review returns to the buyer-assist list and
                                    // finishes the current activity, the same as the non-review
                                    // branch.
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        Intent intent = new Intent(context, Trasfering_Fragment_buyer_assit.class);
                                        intent.putExtra("trans", "buyerassit");
                                        context.startActivity(intent);
                                        ((AppCompatActivity) context).finish();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        // This title is the one that shows, because it is set on the created
                        // dialog after the builder's title.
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

                    // A failed delete sends the user to the my-car screen, not to the buyer-assist
                    // list, and no toast explains why.
                    Intent intent = new Intent(context, Trasfering_Fragment_Mycar.class);
                    intent.putExtra("trans", "my_car");
                    context.startActivity(intent);
                    ((AppCompatActivity) context).finish();
                }
            });
        }

        /**
         * Removes one buyer entry by id alone; phone is not sent. On any HTTP reply it returns to
         * the buyer-assist list and finishes the current activity.
         */
        private void Removedata(String remove_id) {
            Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
            Api api = retrofit.create(Api.class);
            Call<List<Details_Pojo>> call = api.buyer_remove(remove_id);
            call.enqueue(new Callback<List<Details_Pojo>>() {
                @Override
                public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                    List<Details_Pojo> jsonResponse = response.body();
                    Intent intent = new Intent(context, Trasfering_Fragment_buyer_assit.class);
                    intent.putExtra("trans", "buyerassit");
                    context.startActivity(intent);
                    ((Activity) context).finish();
                    // The toast uses the application-level display, so it still appears after
                    // finish.
                    Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                    // On failure it goes to MainActivity with trans "buyerassit" and a retry
                    // toast, and it dismisses the shared progressDialog field.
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
            // Counts the live list on each call, so the row count follows whatever the list holds
            // when RecyclerView asks.
            return superHeroes.size();

        }


        /**
         * Looks up the row's views once when the holder is created, so each rebind only sets text
         * and listeners.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            public TextView textbodytype;
            public Button accepted;
            public TextView mobile;
            public Button undo_list;
            public Button accept;
            public TextView mobile1;
            public ImageView details_fav;
            public TextView select_car_calender;
            public TextView textfueltype;
            public TextView textmake;
            public TextView list_id;
            public TextView textfav;
            public TextView textpricrmin;
            public TextView textmodel;
            public TextView textpricrmax;
            public Button remove_list;
            public Button matched_property;
            public Button matched_property1;
            public TextView select_car_regtype;
            public TextView textcolor;
            public ImageView ic_home_fav;
            public TextView state;
            public TextView city;
            public TextView area;
            public TextView name;
            public TextView district;
            public ImageView image;
            public TextView asset_id;
            public LinearLayout layout;

            /**
             * Every lookup uses an id from the mybyer layout, so the inflated row must contain
             * these ids; a missing id leaves that field null.
             */
            public ViewHolder(View view) {
                super(view);
                textbodytype = (TextView) view.findViewById(R.id.textbodytype);
                accepted = (Button) view.findViewById(R.id.accepted);
                mobile = (TextView) view.findViewById(R.id.mobile);
                undo_list = (Button) view.findViewById(R.id.undo_list);
                accept = (Button) view.findViewById(R.id.accept);
                mobile1 = (TextView) view.findViewById(R.id.mobile1);
                details_fav = (ImageView) view.findViewById(R.id.details_fav);
                select_car_calender = (TextView) view.findViewById(R.id.select_car_calender);
                textfueltype = (TextView) view.findViewById(R.id.textfueltype);
                textmake = (TextView) view.findViewById(R.id.textmake);
                list_id = (TextView) view.findViewById(R.id.list_id);
                textfav = (TextView) view.findViewById(R.id.textfav);
                textpricrmin = (TextView) view.findViewById(R.id.textpricrmin);
                textmodel = (TextView) view.findViewById(R.id.textmodel);
                textpricrmax = (TextView) view.findViewById(R.id.textpricrmax);
                remove_list = (Button) view.findViewById(R.id.remove_list);
                matched_property = (Button) view.findViewById(R.id.matched_property);
                matched_property1 = (Button) view.findViewById(R.id.matched_property1);
                select_car_regtype = (TextView) view.findViewById(R.id.select_car_regtype);
                textcolor = (TextView) view.findViewById(R.id.textcolor);
                state = (TextView) view.findViewById(R.id.state);
                city = (TextView) view.findViewById(R.id.city);
                area = (TextView) view.findViewById(R.id.area);
                name = (TextView) view.findViewById(R.id.name);
                district = (TextView) view.findViewById(R.id.district);
            }
        }
    }
