/*
 * A RecyclerView adapter that shows each SuperHero record as a card of buyer preferences (make,
 * model, place, price range, fuel, body type and so on), with placeholder text wherever a field is
 * empty. Each card has a pair of buttons that toggle between sending and removing interest, and a
 * button that opens the detail screen. Confirming an interest change calls a Retrofit endpoint on
 * Constant.SERVER_URL, keyed by the card's ppc_id and the phone value. That phone value is loaded
 * from SharedPreferences on every bind, so the network helpers rely on at least one bind having
 * run first. Most success paths start a new screen and finish the host, which requires the context
 * to be an Activity.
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
import com.apps.fragment.Trasfering_Fragment_shortlist_seller;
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

/**
 * Keeps the caller's list and context. It holds adapter-level fields that are shared by every row
 * and every callback, so the last confirmed action overwrites what an earlier one stored.
 */
public class CardAdapter_buyer_list_seller extends RecyclerView.Adapter<CardAdapter_buyer_list_seller.ViewHolder>  {

    /**
     * Reason labels for the single-choice dialog in Opendialog. The index held in selecteditem
     * picks which string is sent to removeba, so reordering this array changes the text sent for
     * each radio position.
     */
    final String[] items = {"Bought Bike in PB","Bought Bike by Others","Changed Mind"};

    /**
     * The list is stored as given, not copied. onBindViewHolder indexes it by adapter position,
     * and getItemCount reads its current size, so the caller must notify the adapter after
     * changing it.
     */
    List<SuperHero> superHeroes;


    /**
     * Must be an Activity, because several callbacks cast it to finish the host screen. The
     * Opendialog and removeid paths cast it to AppCompatActivity instead.
     */
    private final Context context;
    AlertDialog.Builder builder;

    String Id,fav_id_string;
    ProgressDialog progress;
    /**
     * Shared by addtofav, addtosend and removestar. Each call replaces the reference, and each
     * callback dismisses whatever dialog the field holds when the reply arrives.
     */
    private ProgressDialog dialog1;
    /**
     * These adapter-level views are written only by fetchData's callback. They are separate from
     * the ViewHolder fields with the same names.
     */
    TextView textfav;
    ImageView details_fav;
    /**
     * Refreshed from the "LoginDetails" preferences on each bind. phone is passed as the second
     * argument of every status request.
     */
    String loginID,phone,getMobile,countrycode;

    private ImageLoader imageLoader;

    /**
     * Holds the ppc_id of the card whose dialog was last confirmed. It is set just before the
     * request that uses it.
     */
    String getids,removeid;

    /**
     * The Java default of 0 matches the checked index passed to setSingleChoiceItems, so pressing
     * Done without touching the list sends items[0].
     */
    int selecteditem;
    ProgressDialog progressDialog;
    SharedPreferences prefs = null;


    /**
     * Constructor of the class
     */

    public CardAdapter_buyer_list_seller(List<SuperHero> superHeroes, Context context){
        super();
        //Getting all the superheroes
        this.superHeroes = superHeroes;
        this.context = context;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself. Passing the
        // parent still lets the layout's params resolve against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lt, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Reading the preferences on every bind keeps the network helpers using the current login.
        // A missing key yields an empty string, not null.
        prefs = context.getSharedPreferences("LoginDetails", context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");
        //Getting the particular item from the list
        final SuperHero sh = superHeroes.get(position);

        // The badge shows only for a non-null, non-empty plan other than FREE, compared ignoring
        // case. For example, "Gold" shows it, while "free", "" or null hide it.
        String plan = sh.getPlan_name();
        if( plan != null && !plan.isEmpty() && !plan.equalsIgnoreCase("FREE")){
            holder.Verified.setVisibility(View.VISIBLE);

        }
        else
            holder.Verified.setVisibility(View.GONE);

        // Each field below shows a placeholder when its value is empty. The getters are called
        // with isEmpty directly, so they must never return null for any bound record.
        if (sh.getHome_make().isEmpty()){
            holder.textmake.setText("Any Make");

        }
        else
            holder.textmake.setText(sh.getHome_make());

        if (sh.getHome_model().isEmpty()){
            holder.textmodel.setText("Any Model");

        }
        else
            holder.textmodel.setText(sh.getHome_model());

        if (sh.getState().isEmpty()){
            holder.state.setText("Any state");

        }
        else
            holder.state.setText(sh.getState());

        // City, area and district append a comma so the three read as one address line, for
        // example "Anna Nagar," then "Chennai,". Their placeholders carry no comma.
        if (sh.getCity().isEmpty()){
            holder.city.setText("Any city");

        }
        else
            holder.city.setText(sh.getCity()+",");

        if (sh.getArea().isEmpty()){
            holder.area.setText("Any Area");

        }
        else
            holder.area.setText(sh.getArea()+",");
        if (sh.getDistrict().isEmpty()){
            holder.district.setText("Any district");

        }
        else
            holder.district.setText(sh.getDistrict()+",");

        if (sh.getColor().isEmpty()){
            holder.textcolor.setText("Any color");

        }
        else
            holder.textcolor.setText(sh.getColor());


        // The placeholder set here does not last, because the name is set again further down from
        // getName without the empty check, so an empty name ends up blank.
        if (sh.getName().isEmpty()){
            holder.name.setText("Name");

        }
        else
            holder.name.setText(sh.getName());

        if (sh.getGet_select_car_body().isEmpty()){
            holder.textbodytype.setText("Any Body");

        }
        else
            holder.textbodytype.setText(sh.getGet_select_car_body());
        if (sh.getFuel().isEmpty()){
            holder.textfueltype.setText(" Any Fuel");

        }
        else
            holder.textfueltype.setText(sh.getFuel());
        if (sh.getReg_state().isEmpty()){
            holder.select_car_regtype.setText("Any Reg");

        }
        else
            holder.select_car_regtype.setText(sh.getReg_state());

        if (sh.getShow_pricemin().isEmpty()){
            holder.textpricrmin.setText("Any Price");

        }
        else
            holder.textpricrmin.setText(sh.getShow_pricemin());

        if (sh.getShow_pricemax().isEmpty()){
            holder.textpricrmax.setText("Any price");

        }
        else
            holder.textpricrmax.setText(sh.getShow_pricemax());

        // Date, ppc_id and contact number are shown as received, with no placeholder.
        holder. select_car_calender.setText(sh.getDate());
        holder.list_id.setText(sh.getPpc_id());
        holder.name.setText(sh.getName());
        holder. mobile.setText(sh.getH_number());

        // Only one of the two buttons is visible at a time. A non-empty status other than "1"
        // shows matched_property (send); null, empty or "1" shows matched_property1 (remove). For
        // example, "0" gives the send button.
        final String interest = sh.getStatus();
        if (interest != null && !interest.isEmpty() && !interest.equalsIgnoreCase("1")) {
            holder.matched_property.setVisibility(View.VISIBLE);
            holder.matched_property1.setVisibility(View.GONE);
        }
        else{

            holder.matched_property1.setVisibility(View.VISIBLE);
            holder.matched_property.setVisibility(View.GONE);

        }

        holder.matched_property.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a status of exactly "0", ignoring case, opens the dialog. Any other value
                // that still shows this button, such as "2", makes the click do nothing.
                if (sh.getStatus().equalsIgnoreCase("0")) {
                    new AlertDialog.Builder(context)
                            .setTitle("Send Interest")
                            .setMessage("Are you sure you want to Add send interest ?")


                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    removeid = sh.getPpc_id();
                                    String carid = sh.getAsst_id();
                                    // An asst_id of "0" blocks the request: a toast is shown and
                                    // the send button stays visible. A null or empty asst_id falls
                                    // through to the else branch and sends.
                                    if (carid != null && !carid.isEmpty() && carid.equalsIgnoreCase("0")) {
                                        Toast.makeText(context, "Please add new Bike to give an Interest ", Toast.LENGTH_SHORT).show();
                                        holder. matched_property.setVisibility(View.VISIBLE);
                                        holder. matched_property1.setVisibility(View.GONE);

                                    }
                                    else {
                                        // The buttons flip at once, before the server answers. On
                                        // a successful reply addtosend restarts the shortlist
                                        // screen anyway, and a failure leaves the flipped state on
                                        // screen.
                                        addtosend(removeid);
                                        holder. matched_property1.setVisibility(View.VISIBLE);
                                        holder. matched_property.setVisibility(View.GONE);
                                    }
                                }

                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            })
                            .show();
                }

            }

        });
        
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the card's ppc_id as "getid" and finishes the host, so Back from the
                // detail screen does not return to this list.
                Intent intent=new Intent(context, rental_detail.class);
                intent.putExtra("getid",sh.getPpc_id());
                context.startActivity(intent);
                ((Activity)context).finish();

            }
        });

        holder.matched_property1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal is offered only when the status is "1", ignoring case, which mirrors the
                // check on the send button.
                if (sh.getStatus().equalsIgnoreCase("1")) {
                    new AlertDialog.Builder(context)
                            .setTitle("Remove Interest")
                            .setMessage("Are you sure you want to Remove Interest ?")


                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    removeid = sh.getPpc_id();
                                    // Like the send path, the buttons flip before the reply.
                                    // removestar then restarts the list only when the body is
                                    // non-empty.
                                    removestar(removeid);
                                    holder. matched_property.setVisibility(View.VISIBLE);
                                    holder. matched_property1.setVisibility(View.GONE);
                                }

                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            })
                            .show();

                }
            }

        });



    }
    /**
     * Builds a new Retrofit client on each call. It expects a non-empty body, because the first
     * element's status chooses the icon: "1" gives the filled icon with "Remove Favorite", and
     * anything else gives the empty icon with "Add to Favorite".
     */
    private void fetchData(String Id) {

        Api api = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);
        Toast.makeText(context, ""+Id, Toast.LENGTH_SHORT).show();


        // Retrofit runs onResponse on the main thread for any HTTP reply, including error codes
        // where body() is null. onFailure covers only network or conversion errors and does
        // nothing here.
        api.getstatusseller(Id,phone).enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                String fav_id_string = response.body().get(0).getstatus();

                if (fav_id_string.equalsIgnoreCase("1")) {
                    details_fav.setImageResource(R.drawable.fs66);
                    textfav.setText("Remove Favorite");
                } else {
                    details_fav.setImageResource(R.drawable.fav66);
                    textfav.setText("Add to Favorite");
                }

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
            }
        });

    }
    /**
     * Shows a blocking wait dialog, then posts the id and phone to getaddstasellerr. Any HTTP
     * reply, whatever its body, dismisses the dialog and opens the seller shortlist with trans
     * "seller_sortlist". Unlike addtosend, the host is not finished.
     */
    private void addtofav(String Id) {
        builder = new AlertDialog.Builder(context);
        dialog1 = new ProgressDialog(context);
        dialog1.setMessage("Please wait...");
        dialog1.show();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.getaddstasellerr(Id,phone);

        call.enqueue(new Callback<List<Details_Pojo>>() {

            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> verify_phone_pojoList = response.body();
                // The dialog is dismissed before navigating so it does not outlive its window. On
                // failure it is only dismissed, and the user gets no message.
                dialog1.dismiss();
                Intent intent=new Intent(context, Trasfering_Fragment_shortlist_seller.class);
                intent.putExtra("trans","seller_sortlist");
                context.startActivity(intent);


            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                dialog1.dismiss();
            }
        });
    }

    /**
     * Same flow as addtofav but calls getsendseller, and finishes the host after opening the
     * shortlist, so the list is rebuilt from fresh server data.
     */
    private void addtosend(String Id) {
        builder = new AlertDialog.Builder(context);
        dialog1 = new ProgressDialog(context);
        dialog1.setMessage("Please wait...");
        dialog1.show();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final Api api = retrofit.create(Api.class);

        Call<List<Details_Pojo>> call = api.getsendseller(Id,phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {

            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> verify_phone_pojoList = response.body();
                dialog1.dismiss();
                Intent intent=new Intent(context, Trasfering_Fragment_shortlist_seller.class);
                intent.putExtra("trans","seller_sortlist");
                context.startActivity(intent);
                ((Activity)context).finish();


            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                dialog1.dismiss();
            }
        });
    }
    /**
     * Calls getremovestarseller, and treats a null or empty body as failure: it shows a retry
     * toast and stays on the current screen. Any non-empty body restarts the seller shortlist
     * screen and finishes the host.
     */
    private void removestar(String Id) {
        builder = new AlertDialog.Builder(context);
        dialog1 = new ProgressDialog(context);
        dialog1.setMessage("Please wait...");
        dialog1.show();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final Api api = retrofit.create(Api.class);

        Call<List<Details_Pojo>> call = api.getremovestarseller(Id,phone);

        call.enqueue(new Callback<List<Details_Pojo>>() {

            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> verify_phone_pojoList = response.body();
                dialog1.dismiss();
                if (verify_phone_pojoList == null || verify_phone_pojoList.isEmpty()) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                String status = verify_phone_pojoList.get(0).getstatus();
                Intent intent=new Intent(context, Trasfering_Fragment_shortlist_seller.class);
                intent.putExtra("trans","seller_sortlist");
                context.startActivity(intent);
                ((Activity)context).finish();


            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                dialog1.dismiss();
            }
        });
    }
    /**
     * Opens a non-cancelable single-choice dialog of removal reasons. Done passes the chosen label
     * to removeid; Cancel leaves for the "my_car" screen and finishes the host.
     */
    private void Opendialog(final String remove_id) {
        new ArrayList<>();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Reason for delete Car Assistance ");
        builder.setCancelable(false);

        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only stores the index; nothing is sent until Done is pressed.
                selecteditem = which;
            }
        }).setPositiveButton("Done!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Uses the last radio index tapped. Because the field persists on the adapter, a
                // later dialog starts from the previous choice even though index 0 is shown
                // checked.
                removeid(remove_id, items[selecteditem]);

            }
        })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent=new Intent(context, Trasfering_Fragment_Mycar.class);
                        intent.putExtra("trans","my_car");
                        context.startActivity(intent);
                        ((AppCompatActivity)context).finish();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Sends the id and reason label to removeba behind a cancelable spinner. Every HTTP reply is
     * reported as a success before the branch on the reason. A network failure sends the user back
     * to the "my_car" screen.
     */
    private void removeid(String remove_id, final String reason) {


        final ProgressDialog progressBar = new ProgressDialog(context);
        progressBar.setCancelable(true);
        progressBar.setMessage("Pleas Wait ...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.show();


        Api api = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);
        Call<List<Details_Pojo>> call = api.removeba(remove_id, reason);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> removeid = response.body();
                Toast.makeText(context, "Car Assistance Removed Successfully", Toast.LENGTH_SHORT).show();
                progressBar.dismiss();
                // Only an exact match with this label, ignoring case, shows the rating prompt.
                // Every other reason goes straight to the buyer-assist screen.
                if (reason.equalsIgnoreCase("Sold Through PUC")){
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setCancelable(false);
                    // The second setMessage call replaces "Review", and setTitle on the built
                    // dialog replaces this title, so the user sees "Review Our App" with "Time to
                    // Rate Our App ?".
                    builder.setMessage("Review")
                            .setTitle("Post Your Review");
                    builder.setMessage("Time to Rate Our App ?").setCancelable(false)
                            .setPositiveButton("Yes",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                            // These flags keep the store page out of the back
                                            // stack and open it as its own document task. This Yes
                                            // path does not finish the host or navigate further.
                                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                            try {
                                                context.startActivity(goToMarket);
                                            } catch (ActivityNotFoundException e) {
                                                // Fall back to the web store page when no market app is installed
                                                context.startActivity(new Intent(Intent.ACTION_VIEW,
                                                        Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                                            }
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining the rating leads to the same buyer-assist screen as the
                            // non-matching reasons, and finishes the host.
                            dialog.cancel();
                            Intent intent=new Intent(context, Trasfering_Fragment_buyer_assit.class);
                            intent.putExtra("trans","buyerassit");
                            context.startActivity(intent);
                            ((AppCompatActivity)context).finish();

                        }
                    });
                    AlertDialog alert11 = builder.create();
                    alert11.setTitle("Review Our App");
                    alert11.show();
                }

                else {
                    Intent intent=new Intent(context, Trasfering_Fragment_buyer_assit.class);
                    intent.putExtra("trans","buyerassit");
                    context.startActivity(intent);
                    ((AppCompatActivity)context).finish();

                }

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Intent intent=new Intent(context, Trasfering_Fragment_Mycar.class);
                intent.putExtra("trans","my_car");
                context.startActivity(intent);
                ((AppCompatActivity)context).finish();
            }
        });

    }

    /**
     * Calls buyer_remove with the given id. Any HTTP reply opens the buyer-assist screen and
     * finishes the host before the toast is shown. A network failure opens MainActivity with a
     * retry toast.
     */
    private void Removedata(String car_id) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final Api api = retrofit.create(Api.class);

        Call<List<Details_Pojo>> call = api.buyer_remove(car_id);

        call.enqueue(new Callback<List<Details_Pojo>>() {

            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> cancelbookingPojoList = response.body();
                Intent intent=new Intent(context, Trasfering_Fragment_buyer_assit.class);
                intent.putExtra("trans","buyerassit");
                context.startActivity(intent);
                ((Activity)context).finish();
                Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Intent intent=new Intent(context, MainActivity.class);
                intent.putExtra("trans","buyerassit");
                context.startActivity(intent);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                // Uses the adapter-level progressDialog field, which this class never assigns; the
                // other helpers use dialog1 or a local progress dialog instead.
                progressDialog.dismiss();
            }
        });
    }
    @Override
    public int getItemCount() {
        // Reads the live list size, so an empty list shows no rows, and the count tracks the
        // caller's list without copying it.
        return superHeroes.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the layout again.
     * The fields image, asset_id, layout and ic_home_fav are not assigned here and stay null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView name,
                select_car_calender;
        public TextView h_number,mobile;
        public TextView asset_id,textbodytype,textfueltype,textmake,textmodel,textpricrmax,textpricrmin,select_car_regtype; public ImageView image;
        public Button remove_list,matched_property,matched_property1;
        public LinearLayout layout;
        public TextView list_id;
        public ImageView ic_home_fav,details_fav;
        public TextView state;
        public TextView area;
        public TextView district;
        public TextView city;
        public TextView textcolor,textfav;
        public Button more;
        public LinearLayout Verified;


        public ViewHolder(View v) {
            super(v);

            textbodytype=(TextView)v.findViewById(R.id.textbodytype);
            name=(TextView)v.findViewById(R.id.name);
            details_fav=(ImageView)v.findViewById(R.id.details_fav);
            select_car_calender=(TextView)v.findViewById(R.id.select_car_calender);
            textfueltype=(TextView)v.findViewById(R.id.textfueltype);
            textmake=(TextView)v.findViewById(R.id.textmake);
            list_id=(TextView)v.findViewById(R.id.list_id);
            textfav=(TextView)v.findViewById(R.id.textfav);
            textpricrmin=(TextView)v.findViewById(R.id.textpricrmin);
            textmodel=(TextView)v.findViewById(R.id.textmodel);
            textpricrmax=(TextView)v.findViewById(R.id.textpricrmax);
            remove_list=(Button)v.findViewById(R.id.remove_list);
            matched_property=(Button)v.findViewById(R.id.matched_property);
            matched_property1=(Button)v.findViewById(R.id.matched_property1);

            select_car_regtype=(TextView)v.findViewById(R.id.select_car_regtype);
            state = (TextView) v.findViewById(R.id.state);
            city = (TextView) v.findViewById(R.id.city);
            area = (TextView) v.findViewById(R.id.area);
            name = (TextView) v.findViewById(R.id.name);
            district = (TextView) v.findViewById(R.id.district);
            textcolor = (TextView) v.findViewById(R.id.textcolor);
            h_number = (TextView) v.findViewById(R.id.h_number);
            mobile = (TextView) v.findViewById(R.id.mobile);
            more = (Button) v.findViewById(R.id.more);
            // Verified is the container of the plan badge that onBindViewHolder shows or hides, so
            // it must exist in R.layout.lt.
            Verified=(LinearLayout)v.findViewById(R.id.Verified);
        }
    }
}
