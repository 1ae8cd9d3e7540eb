/*
 * Binds notification rows in a RecyclerView from a list of SuperHero items that the caller fills.
 * The adapter holds the caller's list reference, so the caller appends items and then calls
 * notifyDataSetChanged to show them. Each row inflates notification1, and onBindViewHolder writes
 * the item's title, message and date into the holder's text views. A separate helper posts a
 * notification id to the update_notification endpoint through Retrofit.
 */
package com.apps.notification;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.pondybikes.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_Notification extends RecyclerView.Adapter<CardAdapter_Notification.ViewHolder> {

    private FragmentManager fragmentManager;
    private ImageLoader imageLoader;
    List<SuperHero> superHeroes;
    private final Context context;

    /**
     * The list is stored as passed, not copied, so items the owner adds later appear once it
     * notifies the adapter. getItemCount reads the size on every call.
     */
    public CardAdapter_Notification(List<SuperHero> heroes, Context context){
        this.superHeroes=heroes;
        this.context=context;
    }

    ProgressDialog progressBar=null;

    @Override
    public CardAdapter_Notification.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.notification1, parent, false);

        return new CardAdapter_Notification.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardAdapter_Notification.ViewHolder holder, int position) {
        final SuperHero superHero=superHeroes.get(position);
        superHero.getNotiimage();

        holder.title.setText(superHero.getNotititle());
        holder.message.setText(superHero.getNotimessge());
        holder.date.setText(superHero.getDate());

}

    /**
     * Builds a new Retrofit client with Gson conversion on each call and queues
     * update_notification(id) asynchronously. The callbacks arrive on the main thread, and the
     * body is read into a local list.
     */
    private void updateNotification(String id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://listings.example/live/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.update_notification(id);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> advertises = response.body();


            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });
    }




    @Override
    public int getItemCount() {
        return  superHeroes.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder  {


        public TextView date;
        public TextView title;
        public TextView message;
        public ImageView noti_icon;
        public LinearLayout layout;
        /**
         * Only date, title and message are looked up here, and those are the three views that
         * onBindViewHolder writes.
         */
        public ViewHolder(View view) {
            super(view);

            date=view.findViewById(R.id.date);
            title=view.findViewById(R.id.title);
            message=view.findViewById(R.id.message);
        }
    }



}
