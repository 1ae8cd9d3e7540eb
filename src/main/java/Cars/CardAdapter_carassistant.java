/*
 * Binds a list of SuperHero records into cards for saved car-assistance requests. Each card shows
 * make, model, body, fuel, registration, price range, date and BA ID, with an "Any …" label when a
 * field is empty. The remove button goes through a yes/no confirmation, then a reason dialog, then
 * an asynchronous Retrofit removeba call, and the chosen reason also decides the next screen after
 * success. The matched button opens the matched list for that ID. Most navigation finishes the
 * hosting activity, so the context passed in must be an Activity, and must be an AppCompatActivity
 * on the remove paths.
 */
package Cars;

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
import com.apps.util.Constant;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class CardAdapter_carassistant extends RecyclerView.Adapter<CardAdapter_carassistant.ViewHolder> {
    /**
     * Reason labels for the delete dialog. The picked label text itself is sent to the server and
     * compared in removeid, so editing a label changes both what is stored and which screen
     * follows a successful removal.
     */
    final String[] items = {"Bought Car in PUC", "Bought car by Others", "Changed Mind"};
    /**
     * The constructor keeps the caller's list reference rather than a copy, and item count and
     * bound positions come straight from it.
     */
    List<SuperHero> superHeroes;
    String removeid;
    /**
     * Index into items of the reason picked in the delete dialog. It starts at 0, which matches
     * the reason the dialog preselects, so pressing Done without tapping an option sends "Bought
     * Car in PUC".
     */
    int selecteditem;
    private ImageLoader imageLoader;
    private final Context context;
    ProgressDialog progressDialog;

    public CardAdapter_carassistant(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.newcarassitant, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Every getter tested with isEmpty below must return non-null. An empty string swaps in
        // the fallback label, so an empty make shows "Any Make".
        SuperHero superHero = superHeroes.get(position);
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
        // Date and ID have no fallback. An id of "42" shows as "BA ID:42".
        holder.select_car_calender.setText(superHero.getDate());
        holder.list_id.setText("BA ID:" + superHero.getPpc_id());
        holder.matched_property.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this card's id as list_id and finishes the current activity, so pressing
                // back does not return to this list.
                Intent intent = new Intent(context, Trasfering_Fragment_assitance_list_matched.class);
                intent.putExtra("list_id", superHero.getPpc_id());
                context.startActivity(intent);
                ((Activity) context).finish();
            }
        });

        holder.remove_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only Yes continues to the reason dialog. The id comes from the superHero
                // captured for this position at bind time.
                new AlertDialog.Builder(context)
                        .setTitle("Delete Car")
                        .setMessage("Are you sure you want to delete this Car?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                String remove_id = superHero.getPpc_id();
                                Opendialog(remove_id);

                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });

    }

    /**
     * Shows the reason picker for one id. Done forwards the id and the reason text to removeid.
     * Cancel abandons the deletion, reopens the my-car screen with trans=my_car and finishes the
     * current activity.
     */
    private void Opendialog(final String remove_id) {
        final List<String> colorList = new ArrayList<>();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Reason for delete Car Assistance ");
        // Not cancelable, so back or an outside touch cannot close it; the user must press Done or
        // Cancel.
        builder.setCancelable(false);
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selecteditem = which;
            }
        }).setPositiveButton("Done!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Maps the stored index back to its label; for example, tapping the third option
                // sets selecteditem to 2 and sends "Changed Mind".
                removeid(remove_id, items[selecteditem]);
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(context, Trasfering_Fragment_Mycar.class);
                intent.putExtra("trans", "my_car");
                context.startActivity(intent);
                ((AppCompatActivity) context).finish();

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Here the selecteditem parameter is the reason string, and it shadows the int field of the
     * same name. The method shows a spinner, then enqueues the removal; all follow-up happens in
     * the callbacks on completion.
     */
    private void removeid(String removeid, String selecteditem) {

        final ProgressDialog progressBar;
        progressBar = new ProgressDialog(context);
        progressBar.setCancelable(true);
        progressBar.setMessage("Pleas Wait ...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        // The spinner is cancelable, so the user can hide it while the request still runs; the
        // callbacks still fire afterwards.
        progressBar.show();

        // A new Retrofit instance is built on every call, against SERVER_URL with Gson conversion.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        Api service = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = service.removeba(removeid, selecteditem);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> moviesList = response.body();
                // On a non-2xx status, the user stays on the current screen with a toast and can
                // try again.
                if (!response.isSuccessful()) {
                    progressBar.dismiss();
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }

                Toast.makeText(context, "Car Assistance Removed Successfully", Toast.LENGTH_SHORT).show();
                progressBar.dismiss();
                // The review prompt is shown only when the reason text equals "Bought Car in PUC",
                // ignoring case. Every other reason goes straight to the buyer-assist screen.
                if (selecteditem.equalsIgnoreCase("Bought Car in PUC")) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setCancelable(false);
                    // The later setMessage replaces "Review", and alert.setTitle below replaces
                    // this title, so the dialog shows "Review Our App" with "Time to Rate Our App
                    // ?".
                    builder.setMessage("Review")
                            .setTitle("Post Your Review");

                    builder.setMessage("Time to Rate Our App ?")
                            .setCancelable(false)
                            .setPositiveButton("Yes",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            // Tries the store app's market scheme first. The catch
                                            // falls back to the web store page when no app handles
                                            // that scheme.
                                            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                            // To count with Play market backstack, After pressing back button,
                                            // to taken back to our application, we need to add following flags to intent.
                                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                                            // The Yes path neither navigates nor finishes the
                                            // activity, so after leaving the store the user is
                                            // back on this screen.
                                            try {
                                                context.startActivity(goToMarket);
                                            } catch (ActivityNotFoundException e) {
                                                context.startActivity(new Intent(Intent.ACTION_VIEW,
                                                        Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                                            }
                                        }
                                    }).setNegativeButton("No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    // The No path ends on the same buyer-assist screen as the
                                    // non-PUC branch below.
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
                    Intent intent1 = new Intent(context, Trasfering_Fragment_buyer_assit.class);
                    intent1.putExtra("trans", "buyerassit");
                    context.startActivity(intent1);
                    ((AppCompatActivity) context).finish();
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // A network failure returns to the my-car screen instead of buyer-assist, and
                // shows no message.
                progressBar.dismiss();
                Intent intent = new Intent(context, Trasfering_Fragment_Mycar.class);
                intent.putExtra("trans", "my_car");
                context.startActivity(intent);
                ((AppCompatActivity) context).finish();
            }
        });


    }

    /**
     * Removes a buyer entry by id through buyer_remove. Any HTTP response, successful or not,
     * opens the buyer-assist screen with trans=buyerassit, finishes the activity and shows a
     * toast. A network failure opens MainActivity instead.
     */
    private void Removedata(String id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api service = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = service.buyer_remove(id);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> moviesList = response.body();
                Intent intent = new Intent(context, Trasfering_Fragment_buyer_assit.class);
                intent.putExtra("trans", "buyerassit");
                context.startActivity(intent);
                ((Activity) context).finish();
                Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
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
        return superHeroes.size();
    }

    /**
     * Looks up each card's views once per inflated row. Only the fields assigned in this
     * constructor are usable; image, ic_home_fav, layout and asset_id stay null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textmake, textmodel, textbodytype, textfueltype, select_car_regtype,
                select_car_calender, textpricrmin, textpricrmax,
                list_id;
        public ImageView image, ic_home_fav;
        public LinearLayout layout;
        public TextView asset_id;
        public Button remove_list;
        public Button matched_property;


        public ViewHolder(View itemView) {
            super(itemView);
            textbodytype = (TextView) itemView.findViewById(R.id.textbodytype);
            select_car_calender = (TextView) itemView.findViewById(R.id.select_car_calender);
            textfueltype = (TextView) itemView.findViewById(R.id.textfueltype);
            textmake = (TextView) itemView.findViewById(R.id.textmake);
            list_id = (TextView) itemView.findViewById(R.id.list_id);
            textpricrmin = (TextView) itemView.findViewById(R.id.textpricrmin);
            textmodel = (TextView) itemView.findViewById(R.id.textmodel);
            textpricrmax = (TextView) itemView.findViewById(R.id.textpricrmax);
            remove_list = (Button) itemView.findViewById(R.id.remove_list);
            matched_property = (Button) itemView.findViewById(R.id.matched_property);
            select_car_regtype = (TextView) itemView.findViewById(R.id.select_car_regtype);


        }


    }

}
