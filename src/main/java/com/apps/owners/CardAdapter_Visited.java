/*
 * A RecyclerView adapter that binds each SuperHero record into the receive layout and shows a
 * status label, id and title, a visit count, a time and an image. Tapping the visit count or the
 * call button opens the dialer. Tapping the card opens Detailed_car, but only when the status is
 * "1". The remove button asks for confirmation and then calls removeid, which sends the removal
 * through Retrofit and, on an HTTP success, restarts MainActivity. The progressBar field is shared
 * between removeid and its asynchronous callbacks.
 */
package com.apps.owners;

import Cars.Detailed_car;
import Cars.MainActivity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.pondybikes.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_Visited extends RecyclerView.Adapter<CardAdapter_Visited.ViewHolder> {
    /**
     * Created anew by each removeid call and dismissed by that call's callbacks; a callback
     * dismisses whatever dialog the field holds when it runs.
     */
    ProgressDialog progressBar = null;
    List<SuperHero> superHeroes;
    private ImageLoader imageLoader;
    private final Context context;
    private FragmentManager fragmentManager;

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ic_home_fav;
        public TextView remove_list;

        public TextView dateandtime, giveninterest;
        public TextView textViep_title;
        public TextView setstatus, home_id;
        public LinearLayout layout;
        public ImageView image;
        public TextView callnow;



        /**
         * Looks up each child view once per holder, so binding only sets text and listeners. The
         * ids must exist in the receive layout, or findViewById returns null and binding fails.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            textViep_title = (TextView) itemView.findViewById(R.id.home_title);
            setstatus = (TextView) itemView.findViewById(R.id.setstatus);
            remove_list = (Button) itemView.findViewById(R.id.remove_list);
            callnow = (Button) itemView.findViewById(R.id.callnow);
            dateandtime = (TextView) itemView.findViewById(R.id.dateandtime);
            giveninterest=(TextView)itemView.findViewById(R.id.giveninterest);
            home_id= (TextView)itemView.findViewById(R.id.home_id);
            image = (ImageView) itemView.findViewById(R.id.image);
            layout = (LinearLayout) itemView.findViewById(R.id.home_card_view);

        }


    }

    public CardAdapter_Visited(List<SuperHero> superHeroes, Context context){
        this.superHeroes = superHeroes;
        this.context=context;
    }

    @Override
    public CardAdapter_Visited.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.receive, parent, false);
        CardAdapter_Visited.ViewHolder viewHolder = new CardAdapter_Visited.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CardAdapter_Visited.ViewHolder holder, int position) {
        // The listeners below capture superHero and status as final locals. A click therefore acts
        // on the record bound at that time, even after the holder is recycled.
        final SuperHero superHero = superHeroes.get(position);
        final String p_getid=superHero.getP_getid();
        final String status=superHero.getStatus();

        // status must be non-null because equalsIgnoreCase is called on it. "2" and "3" both read
        // Pending, and the literal text "null" reads Expired. Any other value sets no text, so a
        // recycled view keeps its previous label.
        if (status.equalsIgnoreCase("0")) {
            holder.setstatus.setText("Property : Deleted");
        } else if (status.equalsIgnoreCase("1")) {
            holder.setstatus.setText("Property : Active");
        } else if (status.equalsIgnoreCase("2")) {
            holder.setstatus.setText("Property : Pending");
        }else if (status.equalsIgnoreCase("3")) {
            holder.setstatus.setText("Property : Pending");
        }else if (status.equalsIgnoreCase("null")) {
            holder.setstatus.setText("Property : Expired");
        }
        // An empty p_getid shows "-" and a deleted-property title instead of the record's id and
        // title.
        if(!p_getid.isEmpty()){
            holder.home_id.setText(superHero.getPpc_id());
            holder.textViep_title.setText(superHero.getP_title());
        }
        else{
            holder.home_id.setText("-");
            holder.textViep_title.setText("Your Property has been Deleted");
        }
        // The same getGiven_interest value is shown here after "Visited : " and is also used as
        // the number to dial below.
        holder.giveninterest.setText("Visited : " + superHero.getGiven_interest());
        holder.dateandtime.setText(superHero.getTime());
        holder.giveninterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call-phone
                // permission is needed.
                Uri number = Uri.parse("tel:" + superHero.getGiven_interest());
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                context.startActivity(callIntent);
            }
        });
        holder.callnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri number = Uri.parse("tel:" + superHero.getGiven_interest());
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                context.startActivity(callIntent);
            }
        });


        // Picasso shows the placeholder icon until the image at getPpc_image loads into this
        // holder's ImageView.
        Picasso.get()
                .load(superHero.getPpc_image())
                .placeholder(R.mipmap.default_icon)
                .into(holder.image);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only status "1" opens the detail screen, passing the id, main image, gallery and
                // price as extras; every other status shows a not-available toast.
                if (status.equalsIgnoreCase("1")) {
                    Intent intent = new Intent(context, Detailed_car.class);
                    intent.putExtra("Id", superHero.getP_getid());
                    intent.putExtra("f_image",superHero.getPpc_image());
                    intent.putExtra("gallery", superHero.getP_getgallery());
                    intent.putExtra("Price_Amount",superHero.getPpc_price());
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "Property Not Available", Toast.LENGTH_SHORT).show();
                }

            }
        });
        holder.remove_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new AlertDialog.Builder(context)
                        .setTitle("Matched Car")
                        .setMessage("Are you sure you want to Remove?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Removal uses getRowid, not p_getid, so the row is named by its
                                // own id.
                                removeid(superHero.getRowid());

                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener()

                        {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }

                        }).show();
            }
        });
    }

    /**
     * Shows the row id in a toast and a spinner, then sends the removal request asynchronously. A
     * new Retrofit client is built on every call.
     */
    private void removeid(String rowid) {
        Toast.makeText(context,""+rowid,Toast.LENGTH_SHORT).show();
        progressBar = new ProgressDialog(context);
        progressBar.setCancelable(true);
        progressBar.setMessage("Pleas Wait ...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.show();

        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://cardealer.example/live/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.removeid_buyer(rowid);
        // Retrofit delivers these callbacks on the main thread, so they can show toasts and start
        // activities directly.
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> p = response.body();
                // A non-2xx HTTP status counts as failure; on success the body is not inspected.
                if (!response.isSuccessful()) {
                    progressBar.dismiss();
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }

                Toast.makeText(context,"Matched Buyer Removed Successfully",Toast.LENGTH_SHORT).show();
                progressBar.dismiss();
                // Reopens MainActivity with the "Other_Visited" trans extra, so the list is
                // rebuilt without the removed row.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("trans", "Other_Visited");
                context.startActivity(intent);
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progressBar.dismiss();
                // onFailure covers network and conversion errors; the empty-string prefix makes a
                // null message show as "null" rather than throw.
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null; changes to it show only after the
        // adapter is notified.
        return superHeroes.size();

    }

}
