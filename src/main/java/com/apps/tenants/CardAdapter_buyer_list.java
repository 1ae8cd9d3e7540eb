/*
 * Binds a list of SuperHero records, each a buyer assistance request with make, model, location,
 * price range, plan and status, into rows of the test100 layout. Empty fields show "Any ..." text
 * instead. Row buttons open other screens with the record's ppc id and then finish the host, so
 * the context must be an Activity. Removing a row is a chain: a yes/no dialog, then Opendialog to
 * pick a reason, then removeid, which sends the id and reason through Retrofit. Depending on the
 * reason it either offers a store rating prompt or reopens the buyer assistance list. The chosen
 * reason index is held in the selecteditem field from Opendialog until removeid is called.
 */
package com.apps.tenants;

import Cars.MainActivity;

import Subscription.buyer_assiatant.Subscription_ca_plan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_Mycar;
import com.apps.fragment.Trasfering_Fragment_assitance_list_matched;
import com.apps.more.Trasfering_Fragment_buyer_assit;
import com.apps.pondybikes.R;
import com.apps.search.rental_detail;
import com.apps.util.Constant;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_buyer_list extends RecyclerView.Adapter<CardAdapter_buyer_list.ViewHolder> {

    /**
     * Removal reasons shown in Opendialog; the chosen string is sent to the server, and removeid
     * compares it with the first entry.
     */
    final String[] items ={"Bought Bike in PB","Bought Bike by Others","Changed Mind"};
    /**
     * The adapter keeps the caller's list itself, so getItemCount and binding always read its
     * current contents.
     */
    List<SuperHero> superHeroes;
    /**
     * Used for dialogs, toasts and starting activities, and cast to Activity or AppCompatActivity
     * to finish it, so it must be an activity.
     */
    private final Context context;
    String removeid;
    private ImageLoader imageLoader;
    String name, email;
    /**
     * Index into items, written by taps in the reason dialog and read when Done! is pressed.
     */
    int selecteditem;

    ProgressDialog progressDialog;

    public CardAdapter_buyer_list(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context= context;



    }

    @Override
    public CardAdapter_buyer_list.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test100, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {




        // Each getter checked below must return a non-null string, since isEmpty is called on it
        // directly; an empty value gets the placeholder text.
        final SuperHero superHero = superHeroes.get(position);



        if (superHero.getHome_make().isEmpty()) {
            holder.textmake.setText("Any Make");
        }
        else{
            holder.textmake.setText(superHero.getHome_make());
        }

        if (superHero.getHome_model().isEmpty()) {
            holder.textmodel.setText("Any Model");
        }
        else{
            holder.textmodel.setText(superHero.getHome_model());
        }

        if (superHero.getColor().isEmpty()) {
            holder.textcolor.setText("Any color");
        }
        else{
            holder.textcolor.setText(superHero.getColor());
        }

        if (superHero.getName().isEmpty()) {
            holder.name.setText("Name");
        }
        else{
            holder.name.setText(superHero.getName());
        }

        if (superHero.getState().isEmpty()) {
            holder.state.setText("Any state");
        }
        else{
            holder.state.setText(superHero.getState());
        }

        if (superHero.getCity().isEmpty()) {
            holder.city.setText("Any city");
        }
        else{
            // The trailing comma lets area, district and city read as one address line when they
            // are laid out together.
            holder.city.setText(superHero.getCity()+",");
        }

        if (superHero.getArea().isEmpty()) {
            holder.area.setText("Any Area");
        }
        else{
            holder.area.setText(superHero.getArea()+",");
        }

        if (superHero.getDistrict().isEmpty()) {
            holder.district.setText("Any district");
        }
        else{
            holder.district.setText(superHero.getDistrict()+",");
        }


        if (superHero.getGet_select_car_body().isEmpty()) {
            holder.textbodytype.setText("Any Body");
        }
        else{
            holder.textbodytype.setText(superHero.getGet_select_car_body());
        }



        if (superHero.getFuel().isEmpty()) {
            holder.textfueltype.setText(" Any Fuel");
        }
        else{
            holder.textfueltype.setText(superHero.getFuel());
        }

        if (superHero.getReg_state().isEmpty()) {
            holder.select_car_regtype.setText("Any Reg");
        }
        else{
            holder.select_car_regtype.setText(superHero.getReg_state());
        }

        if (superHero.getShow_pricemin().isEmpty()) {
            holder.textpricrmin.setText("Any Price");
        }
        else{
            holder.textpricrmin.setText(superHero.getShow_pricemin());
        }

        if (superHero.getShow_pricemax().isEmpty()) {
            holder.textpricrmax.setText("Any price");
        }
        else{
            holder.textpricrmax.setText(superHero.getShow_pricemax());
        }

        holder.select_car_calender.setText(superHero.getDate());

        // For example, a ppc id of "42" is shown as "BA ID:42".
        holder.list_id.setText("BA ID:"+superHero.getPpc_id());

        holder.planname.setText(superHero.getPlan_name());
        holder.planexpire.setText(superHero.getExpiry_date());






        // Status "1" shows the matched-list button and both detail blocks; "2" and "6" show the
        // plan button and hide the details. Any other value changes no visibility, so the recycled
        // row keeps what its previous binding set. The status must not be null.
        String status = superHero.getStatus();
        if(status.equalsIgnoreCase("1")) {
            holder.matched_property.setVisibility(View.VISIBLE);
            holder.matched_property1.setVisibility(View.GONE);
            holder.details.setVisibility(View.VISIBLE);
            holder.details2.setVisibility(View.VISIBLE);
        }
        else if(status.equalsIgnoreCase("2")) {
            holder.matched_property1.setVisibility(View.VISIBLE);
            holder.matched_property.setVisibility(View.GONE);
            holder.details.setVisibility(View.GONE);
            holder.details2.setVisibility(View.GONE);
        }
        else if(status.equalsIgnoreCase("6")) {
            holder.matched_property1.setVisibility(View.VISIBLE);
            holder.matched_property.setVisibility(View.GONE);
            holder.details.setVisibility(View.GONE);
            holder.details2.setVisibility(View.GONE);
        }




        // Opens the subscription plan screen for this record, passing its ppc id, name and email
        // as extras.
        holder.matched_property1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, Subscription_ca_plan.class);
                // The name and email fields get fallback values when null or empty, but the extras
                // below are read from superHero, so these fallbacks do not reach the intent.
                if (email==null || email.isEmpty() || email.equalsIgnoreCase("")){
                    email = "owner@dealer.example";
                }
                if (name==null || name.isEmpty() || name.equalsIgnoreCase("")) {
                    name = "owner";
                }
                intent.putExtra("getid", superHero.getPpc_id());
                intent.putExtra("name", superHero.getName());
                intent.putExtra("email", superHero.getEmail());
                // Finishing the host after the new screen starts means Back does not return to
                // this list; the cast fails if the context is not an Activity.
                context.startActivity(intent);
                ((Activity)context).finish();
            }
        });

        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen for this record under the "getid" key.
                Intent intent=new Intent(context,rental_detail.class);
                intent.putExtra("getid", superHero.getPpc_id());
                context.startActivity(intent);
                ((Activity)context).finish();
            }
        });

        holder.matched_property.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen reads the id under "list_id" rather than "getid".
                Intent intent = new Intent(context, Trasfering_Fragment_assitance_list_matched.class);
                intent.putExtra("list_id",superHero.getPpc_id());
                context.startActivity(intent);
                ((Activity)context).finish();
            }
        });

        holder.remove_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deletion needs two confirmations: Yes here leads to the reason dialog, and No
                // only closes this dialog.
                new AlertDialog.Builder(context)
                        .setTitle("Remove Bike")
                        .setMessage("Are you sure you want to delete this Assistance?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                Opendialog(superHero.getPpc_id());

                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();


                            }
                        }).show();






            }


        });








    }



    /**
     * Finds each view by id once, when the row is inflated, so binding does not search the layout
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textbodytype,select_car_calender,textfueltype,textmake,
                list_id,textpricrmin,textmodel,textpricrmax,select_car_regtype,
                planname,planexpire,textcolor,state,city,area,name,district;

        public LinearLayout layout,details,details2;
        RelativeLayout pending, active, expired;
        public Button matched_property1,remove_list,matched_property,more;
        public ImageView image,ic_home_fav;
        public TextView asset_id;



        public ViewHolder(View itemView) {
            super(itemView);



            pending = (RelativeLayout) itemView.findViewById(R.id.pending);
            active = (RelativeLayout)itemView.findViewById(R.id.active);
            expired = (RelativeLayout)itemView.findViewById(R.id.expired);

            textbodytype =(TextView) itemView.findViewById(R.id.textbodytype);
            select_car_calender =(TextView) itemView.findViewById(R.id.select_car_calender);
            textfueltype =(TextView) itemView.findViewById(R.id.textfueltype);
            textmake=(TextView)itemView.findViewById(R.id.textmake);

            list_id =(TextView) itemView.findViewById(R.id.list_id);
            matched_property1 =(Button)itemView.findViewById(R.id.matched_property1);
            textpricrmin =(TextView) itemView.findViewById(R.id.textpricrmin);
            textmodel=(TextView)itemView.findViewById(R.id.textmodel);
            textpricrmax=(TextView)itemView.findViewById(R.id.textpricrmax);
            remove_list =(Button)itemView.findViewById(R.id.remove_list);
            matched_property =(Button)itemView.findViewById(R.id.matched_property);
            select_car_regtype=(TextView)itemView.findViewById(R.id.select_car_regtype);

            planname=(TextView)itemView.findViewById(R.id.planname);
            planexpire =(TextView) itemView.findViewById(R.id.planexpire);

            details=(LinearLayout) itemView.findViewById(R.id.details);
            details2=(LinearLayout) itemView.findViewById(R.id.details2);

            textcolor =(TextView) itemView.findViewById(R.id.textcolor);
            state =(TextView) itemView.findViewById(R.id.state);
            city =(TextView) itemView.findViewById(R.id.city);
            area =(TextView) itemView.findViewById(R.id.area);
            name =(TextView) itemView.findViewById(R.id.name);
            district =(TextView) itemView.findViewById(R.id.district);

            more=(Button)itemView.findViewById(R.id.more);



        }
    }

    /**
     * Shows a reason picker that cannot be cancelled by Back or by tapping outside it, so the user
     * must press Done! or Cancel. The first reason is preselected, which matches selecteditem's
     * initial 0. For example, tapping "Changed Mind" sets selecteditem to 2, and Done! then calls
     * removeid with that text.
     */
    private void Opendialog(final String remove_id) {

        final ArrayList<String> selcetedkeywords = new ArrayList<>();
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("Reason to Delete Bike Assistance");
        builder.setCancelable(false);

        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int item) {
                {
                    // Only taps update the field, so if the user presses Done! without tapping,
                    // the index left from earlier use is sent.
                    selecteditem = item;
                }
            }
        }).setPositiveButton("Done!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                removeid(remove_id,items[selecteditem]);
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();


                // Cancel leaves the list entirely and opens the "my_car" screen, finishing the
                // host.
                Intent intent=new Intent(context,Trasfering_Fragment_Mycar.class);
                intent.putExtra("trans", "my_car");
                context.startActivity(intent);
                ((AppCompatActivity)context).finish();
            }
        });

        AlertDialog ad =builder.create();

        ad.show();




    }


    /**
     * Shows a spinner, builds a Retrofit client on the server base URL with Gson conversion, and
     * sends removeba with the record id and reason text asynchronously. Retrofit on Android runs
     * these callbacks on the main thread, so they can touch dialogs and start activities directly.
     * The spinner can be cancelled by the user, but the request still completes and its callback
     * still navigates.
     */
    private void removeid(String id, final String selecteditem) {
        // The dialog is a local that is never reassigned, which lets the anonymous callbacks below
        // capture it.
        ProgressDialog statusDialog;{
            statusDialog = new ProgressDialog(context);
        }
        statusDialog.setCancelable(true);
        statusDialog.setMessage("Pleas Wait ...");
        statusDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        statusDialog.setProgress(0);
        statusDialog.setMax(100);
        statusDialog.show();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        retrofit2.Call<List<Details_Pojo>> call = api.removeba(id, selecteditem);

        // Each outcome dismisses the spinner before showing anything else, so the spinner does not
        // remain over the next screen or dialog.
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(retrofit2.Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // onResponse runs for any HTTP status, so error codes are checked first.
                // The body is not read further.
                if (!response.isSuccessful()) {
                    statusDialog.dismiss();
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<Details_Pojo> movies = response.body();
                Toast.makeText(context, "Bike Assistance Removed Successfully", Toast.LENGTH_SHORT).show();
                statusDialog.dismiss();
                // Only the first reason leads to the rating prompt; the other two go straight back
                // to the buyer assistance list.
                if (selecteditem.equalsIgnoreCase("Bought Bike in PB"))
                {
                    final String appPackageName = context.getPackageName();
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setCancelable(false);
                    builder.setMessage("Review")
                            .setTitle("Post Your Review");
                    // This call replaces the "Review" message set above, and alert.setTitle below
                    // replaces the builder's title, so the dialog shows "Review Our App" with
                    // "Time to Rate Our App ?".
                    builder.setMessage("Time to Rate Our App ?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Opens the app's store listing through the market scheme; if
                                    // no app handles that scheme, the catch opens the web store
                                    // page instead.
                                    final Uri uri = Uri.parse("market://details?id=" + appPackageName);
                                    final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                                    // NO_HISTORY keeps the store out of the back stack, and
                                    // NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task.
                                    rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                    try {
                                        context.startActivity(rateAppIntent);
                                    } catch (ActivityNotFoundException e) {
                                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                                    }
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                // Declining the rating still leaves this screen, opening the buyer
                                // assistance list and finishing the host.
                                public void onClick(DialogInterface dialog, final int id) {
                                    dialog.cancel();

                                    Intent intent=new Intent(context,Trasfering_Fragment_buyer_assit.class);
                                    intent.putExtra("trans", "buyerassit");
                                    context.startActivity(intent);
                                    ((AppCompatActivity)context).finish();
                                }
                            });

                    AlertDialog alert = builder.create();
                    alert.setTitle("Review Our App");
                    alert.show();
                }
                else {
                    Intent intent=new Intent(context,Trasfering_Fragment_buyer_assit.class);
                    intent.putExtra("trans", "buyerassit");
                    context.startActivity(intent);
                    ((AppCompatActivity)context).finish();
                }

            }

            // Runs when no HTTP response arrives or the body cannot be converted; the user is then
            // taken to the "my_car" screen rather than shown an error.
            @Override
            public void onFailure(retrofit2.Call<List<Details_Pojo>> call, Throwable t) {
                statusDialog.dismiss();
                Intent intent=new Intent(context, Trasfering_Fragment_Mycar.class);
                intent.putExtra("trans", "my_car");
                context.startActivity(intent);
                ((AppCompatActivity)context).finish();

            }
        });



    }
    /**
     * Sends buyer_remove for the id and, whatever HTTP status comes back, opens the buyer
     * assistance list and finishes the host before showing the toast. On failure it opens
     * MainActivity without finishing the host.
     */
    private void Removedata(String id) {


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        retrofit2.Call<List<Details_Pojo>> call = api.buyer_remove(id);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(retrofit2.Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> movies = response.body();

                Intent intent=new Intent(context,Trasfering_Fragment_buyer_assit.class);
                intent.putExtra("trans", "buyerassit");
                context.startActivity(intent);
                ((Activity)context).finish();

                Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(retrofit2.Call<List<Details_Pojo>> call, Throwable t) {
                Intent intent=new Intent(context,MainActivity.class);
                intent.putExtra("trans", "buyerassit");
                context.startActivity(intent);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();

            }
        });



    }


    @Override
    public int getItemCount() {
        // The count follows the shared list, so callers must notify the adapter after changing
        // that list.
        return superHeroes.size();
    }

}
