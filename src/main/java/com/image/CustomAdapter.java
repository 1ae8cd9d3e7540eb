/*
 * Binds a list of Arraylist rows to a RecyclerView, inflating the item2 layout for each row. Each
 * row's image view first gets the row's int as a drawable resource, then Picasso loads into it
 * from the row's name string with caching turned off. Tapping the remove icon sends the name to
 * the server's remove call and drops the row locally. Tapping the button sends the name to the
 * server's front-image call. Each request builds its own Retrofit client against
 * Constant.SERVER_URL, and results appear only as toasts on the adapter's context.
 */
package com.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {
    private final Context context;
    /**
     * The caller's list itself is kept, not a copy, so removing a row here also shrinks the list
     * the caller holds.
     */
    private final ArrayList<Arraylist> dataSet;
    public CustomAdapter(Context context,ArrayList<Arraylist> data) {
        this.context = context;this.dataSet = data;
    }
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textViewName;
        ImageView imageViewIcon,remove;
        Button txtView;
        public MyViewHolder(View itemView) {
            super(itemView);
            // This field and txtView are found by the same id, so they are one view, held once as
            // a TextView and once as a Button.
            this.textViewName = (TextView) itemView.findViewById(R.id.txtView);
            this.txtView = (Button) itemView.findViewById(R.id.txtView);
            this.imageViewIcon = (ImageView) itemView.findViewById(R.id.image);
            this.remove = (ImageView) itemView.findViewById(R.id.remove);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {}
            });
        }
    }
    @Override
    public CustomAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item2, parent, false);
        CustomAdapter.MyViewHolder myViewHolder = new CustomAdapter.MyViewHolder(view);
        return myViewHolder;
    }
    @Override
    public void onBindViewHolder(CustomAdapter.MyViewHolder holder, final int listPosition) {
        TextView textViewName = holder.textViewName;
        final Button txtView = holder.txtView;
        ImageView imageViewIcon = holder.imageViewIcon;
        final ImageView remove = holder.remove;
        // The row's int is set as a drawable resource, then Picasso loads into this same view.
        imageViewIcon.setImageResource(dataSet.get(listPosition).getImage());
        // The name string is captured for both click listeners and is the value each server call
        // receives.
        final String val = (dataSet.get(listPosition).getName());
        String front = (dataSet.get(listPosition).getFrontimage());
        // The name string is also the image source; the memory and network policies skip reading
        // and writing both caches, so every bind fetches the image again.
        Picasso.get().load(dataSet.get(listPosition).getName()).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).into(imageViewIcon);
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is dropped right away, without waiting for the server; a failed request
                // only shows "Please Try Again" and the row stays gone.
                removeimage(val);
                // Removal is by index, using the position captured when this row was bound.
                dataSet.remove(listPosition);
                notifyItemRemoved(listPosition);
                // Rebinds rows from the removed index on, so shifted rows capture their new
                // indexes; removing index 1 of 5 leaves 4 rows and rebinds from position 1.
                notifyItemRangeChanged(listPosition, dataSet.size());
            }
        });
        txtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {updatefrontimage(val);}
        });
    }
    /**
     * Builds a new Retrofit client on each call and enqueues the request, so it runs off the main
     * thread and Retrofit delivers the callbacks on the Android main thread, where toasts can be
     * shown.
     */
    private void removeimage(String s) {
        Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create()).build();
        Api api1 = retrofit1.create(Api.class);
        Call<List<Details_Pojo>> lc = api1.removeimage(s);
        lc.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // A null body, as on a non-success reply, or an empty list counts as failure,
                // which also keeps get(0) below in range.
                if (response.body() == null || response.body().isEmpty()) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the first row's status is shown; a null status prints as "null".
                String rpojo = response.body().get(0).getstatus();
                Toast.makeText(context,""+rpojo,Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Asks the server to make s the front image; the toast text is fixed whatever status the
     * reply row carries.
     */
    private void updatefrontimage(String s) {
        Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create()).build();
        Api api1 = retrofit1.create(Api.class);
        Call<List<Details_Pojo>> lc = api1.front(s);
        lc.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // Same guard as in removeimage: the success text appears only when the reply list
                // has at least one row.
                if (response.body() == null || response.body().isEmpty()) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                String rpojo = response.body().get(0).getstatus();
                Toast.makeText(context, "FRONT IMAGE UPDATED", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * The count follows dataSet, so it drops by one after each remove click.
     */
    @Override public int getItemCount() {
        return dataSet.size();
    }
}
