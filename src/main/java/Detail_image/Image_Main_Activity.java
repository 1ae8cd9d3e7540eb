/*
 * Shows the gallery images for one listing. The listing id arrives as the "Id" intent extra,
 * getimage fetches its image records through Retrofit, and the callback turns them into full URLs
 * in imageUrls. Those URLs feed both a horizontal RecyclerView through DataAdapter and a
 * full-screen image viewer opened by tapping the detail_images area. imageUrls is shared state
 * that is filled asynchronously, so a tap before the response arrives opens the viewer with an
 * empty list.
 */
package Detail_image;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.stfalcon.frescoimageviewer.ImageViewer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Image_Main_Activity<DataAdapter> extends AppCompatActivity {
    List<String> imageUrls = new ArrayList<>();
    String[] imageUrls1 =
            new String[]{"https://demo-site.example/demo/car_gallery/car_gallery/10196_5.jpg",
                    "https://demo-site.example/demo/car_gallery/car_gallery/108751_Jellyfish.jpg",
                    "https://demo-site.example/demo/car_gallery/car_gallery/108751_Jellyfish.jpg",
                    "https://demo-site.example/demo/car_gallery/car_gallery/108751_Jellyfish.jpg"};
    private ImageView imageView;
    String Id;

    RecyclerView recyclerView;
    RelativeLayout detail_images;
    GridLayoutManager gridLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_activity_main2);
        imageView = findViewById(R.id.imageView);
        recyclerView = findViewById(R.id.recyclerView);
        detail_images = findViewById(R.id.detail_images);
        // This one-column grid applies until the response callback replaces it with a horizontal
        // LinearLayoutManager.
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        Intent i = getIntent();
        // A missing extra leaves Id null, and that null is still passed to the API call.
        Id = i.getStringExtra("Id");
        getimage();
        detail_images.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The viewer draws its images through Fresco, so Fresco is initialised before the
                // viewer is built.
                Fresco.initialize(Image_Main_Activity.this.getApplicationContext());
                new ImageViewer.Builder<>(Image_Main_Activity.this, imageUrls)
                        .show();
            }
        });

    }

    /**
     * Wraps each URL in an ImageUrl object in the same order, so item i of the result matches
     * imageUrls.get(i); for example, three URLs give three objects and log "List count: 3".
     */
    private ArrayList prepareData() {

        ArrayList theimage = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            ImageUrl imageUrl = new ImageUrl();
            imageUrl.setImageUrl(imageUrls.get(i));
            theimage.add(imageUrl);
        }
        Log.d("MainActivity", "List count: " + theimage.size());
        return theimage;
    }

    private void getimage() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);

        // enqueue runs the request off the main thread, and on Android Retrofit delivers
        // onResponse and onFailure on the main thread, so the views can be changed directly there.
        Call<List<Details_Pojo>> json = api.detail_image(Id);
        json.enqueue(new Callback<List<Details_Pojo>>() {


            @Override

            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> details_pojos = response.body();
                // Retrofit gives a null body for a non-success HTTP code, and the list and adapter
                // are then left untouched.
                if (details_pojos == null) {
                    return;
                }
                for (int i = 0; i < details_pojos.size(); i++) {
            // Each record's image name is appended to the fixed gallery prefix, so a record named
            // a.jpg becomes the prefix followed by "a.jpg".
            imageUrls.add("https://media-site.example/car_gallery/car_gallery/" + details_pojos.get(i).getImage());
                }
                // Both the wrapped ImageUrl list and the raw URL list go to the adapter, along
                // with the listing id.
                ArrayList androidVersions = prepareData();
                // the class's type parameter shadows the simple name, so the adapter class is qualified
                Detail_image.DataAdapter adapter = new Detail_image.DataAdapter(Image_Main_Activity.this.getApplicationContext(), androidVersions, imageUrls, Id);
                recyclerView.setAdapter(adapter);
                LinearLayoutManager layoutManager = new LinearLayoutManager(Image_Main_Activity.this, RecyclerView.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });
    }

}
