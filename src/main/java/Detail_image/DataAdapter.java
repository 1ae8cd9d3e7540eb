/*
 * Binds a list of ImageUrl items to thumbnail rows. Each row inflates R.layout.item, and Picasso
 * loads its URL with a default icon as placeholder. A tap starts Zoon_image with that URL as the
 * "f_image" extra. The list passed in is held by reference, so changes to it show after a notify
 * call on this adapter.
 */
package Detail_image;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.Zoon_image;
import com.apps.pondybikes.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Thumbnails of a listing's images; a tap opens the image full size in Zoon_image.
 */
public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<ImageUrl> imageUrls;

    public DataAdapter(Context context, ArrayList<ImageUrl> imageUrls, List<String> urls, String id) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Kept in a final local so the listener holds the URL of this binding.
        final String url = imageUrls.get(position).getImageUrl();
        // The default icon shows until Picasso has loaded the image.
        Picasso.get().load(url).placeholder(R.mipmap.default_icon).into(holder.img);
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is the application's, so the screen needs a task of its own.
                Intent intent = new Intent(context, Zoon_image.class);
                intent.putExtra("f_image", url);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        ViewHolder(View view) {
            super(view);
            // Looked up once per holder, not at each bind.
            img = view.findViewById(R.id.imageViewMain);
        }
    }
}
