/*
 * Shows a paged, single-column list of photo-request undo records that the server returns for the
 * phone value kept in shared preferences, and loads the next page when the last row comes fully
 * into view. onCreateView checks the stored value, creates the Volley queue and calls getData.
 * getData enqueues the request built by getDataFromServer for the current page counter and then
 * advances the counter. Each response goes to parseData, which appends the records to
 * listSuperHeroes, the list the adapter reads. onScrollChange calls getData again through
 * isLastItemDisplaying, and both button1 and the back key open Trasfering_Fragment_photo with
 * "trans" set to "photo_request" and finish the host activity.
 */
package Cars;

import android.net.Uri;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_photo;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Recycle_MainActivity_photo_req_undo extends Fragment implements View.OnScrollChangeListener {
    /**
     * Declared as the base adapter type but always assigned a CardAdapter_photo_undo built over
     * listSuperHeroes, so parseData only needs notifyDataSetChanged to refresh it.
     */
    private RecyclerView.Adapter adapter;

    private RequestQueue requestQueue;
    ProgressBar progressBar = null;
    /**
     * The same list instance is handed to the adapter, so rows appended by parseData become
     * visible without creating a new adapter.
     */
    private List<SuperHero> listSuperHeroes;
    private RecyclerView recyclerView;
    StaggeredGridLayoutManager mLayoutManager;
    ProgressDialog progress;
    JsonUtils jsonUtils;
    private PublisherAdView adView;
    private PublisherAdView adView1;
    EditText Mobileno,Electricity,Total_Area,activation_date;
    String get_pmid;
    Button property_type_search,btn_clear,property_type_areaunit,property_area_search,btn_seek_price_min,btn_seek_price_max,btn_advance;
    Button button1;
    TextView nodatafound;
    Button property_type_noattached,property_type_attached,property_type_nowesternattached,property_type_western,removeitems,property_type_lift
            ,property_type_ppa,property_type_ownership,property_type_furnished,property_type_floor,property_type_bhk
            ,property_type_age,property_type_postedby,property_type_bank,property_type_pincode,property_type_facing,property_type_carparking;
    LinearLayout search_noofattached,search_noofwesternattached;
    String string_sort;

    SpinnerDialog spinnerDialog,spinnerDialog1,spinnerDialog2,spinnerDialog3,spinnerDialog4,spinnerDialog5,spinnerDialog6,spinnerDialog7,spinnerDialog8,spinnerDialog9
            ,spinnerDialog10,spinnerDialog11,spinnerDialog12,spinnerDialog13,spinnerDialog14,spinnerDialog15,spinnerDialog16
            ,spinnerDialog17,spinnerDialog18,spinnerDialog19,spinnerDialog20;
    String loginID;
    String phone;
    ArrayList<String> items=new ArrayList<String>();;
    ArrayList<String> items1=new ArrayList<String>();;
    ArrayList<String> items2=new ArrayList<String>();;
    ArrayList<String> items3=new ArrayList<String>();;
    ArrayList<String> items4=new ArrayList<String>();;
    ArrayList<String> items5=new ArrayList<String>();;
    ArrayList<String> items6=new ArrayList<String>();;
    ArrayList<String> items7=new ArrayList<String>();;
    ArrayList<String> items8=new ArrayList<String>();;
    ArrayList<String> items9=new ArrayList<String>();;
    ArrayList<String> items10=new ArrayList<String>();;
    ArrayList<String> items17=new ArrayList<String>();;
    ArrayList<String> items18=new ArrayList<String>();;
    ArrayList<String> items19=new ArrayList<String>();;
    ArrayList<String> items20=new ArrayList<String>();;
    int save_sort=1;
    String check_id;
    SharedPreferences prefs = null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Passing false leaves attaching the inflated layout to the fragment machinery, which adds
        // the returned view itself.
        View view=inflater.inflate(R.layout.recycle,parent,false);
        progressBar = view.findViewById(R.id.progressBar1);
        removeitems=(Button)view.findViewById(R.id.removeitems);
        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
        nodatafound=(TextView)view.findViewById(R.id.nodatafound);
        nodatafound.setVisibility(View.VISIBLE);
        button1=view.findViewById(R.id.button1);
        recyclerView.setHasFixedSize(true);
        progress=new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        // The dialog stays up until the first response or error callback dismisses it, or until
        // the early return for an empty stored value.
        progress.show();
        removeitems.setBackgroundColor(getResources().getColor(R.color.red));
        removeitems.setTextColor(Color.WHITE);
        // One vertical span makes the staggered grid behave like a plain list;
        // isLastItemDisplaying casts to this manager type and reads index 0 of its per-span
        // result.
        mLayoutManager = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // phone and loginID both read the "Password" entry, with an empty string when it is
        // absent; phone is the value sent to the server and tested below.
        phone = prefs.getString("Password", "");
        loginID = prefs.getString("Password","");

        recyclerView.setLayoutManager(mLayoutManager);
        // With no stored value the fragment opens MainActivity and returns before the queue, the
        // list and the adapter are created, so no request is ever sent from this view.
        if(phone.isEmpty()){
            Toast.makeText(getActivity(), "Please Login", Toast.LENGTH_SHORT).show();
            Intent i = new Intent(getActivity(), MainActivity.class);
            startActivity(i);
            progress.dismiss();
            return view;


        }
        listSuperHeroes = new ArrayList<>();

        requestQueue = Volley.newRequestQueue(getActivity());
        // Volley delivers the response on the main thread after onCreateView returns, so the
        // adapter assigned below already exists when parseData calls notifyDataSetChanged.
        getData();



        button1.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Same navigation as the back-key handler in onResume: open the transfer screen
                // with the "photo_request" extra and finish the hosting activity.
                Intent i = new Intent(getContext(),Trasfering_Fragment_photo.class);
                i.putExtra("trans","photo_request");
                getContext().startActivity(i);
                ((Activity)getContext()).finish();
            }
        });
        // View.setOnScrollChangeListener exists only from API 23, so on older devices only the
        // first page is ever loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }
        adapter=new CardAdapter_photo_undo(listSuperHeroes, getActivity());
        recyclerView.setAdapter((CardAdapter_photo_undo) adapter);

        // Declares that this fragment contributes to the options menu, so the host activity will
        // call its menu callbacks.
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable and focused, otherwise key events never reach the
        // listener set below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Acting only on ACTION_UP handles one back press once instead of twice, once for
                // the down event and once for the up event.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )
                {
                    Intent i = new Intent(getContext(),Trasfering_Fragment_photo.class);
                    i.putExtra("trans","photo_request");
                    getActivity().startActivity(i);
                    getActivity().finish();
                    return true;
                }

                return false;
            }
        });

    }

    /**
     * Page number for the next request; it starts at 1 and getData increments it after each
     * enqueue, so the first call asks for page=1 and the second for page=2.
     */
    private int requestCount = 1;

    /**
     * Builds the request without sending it; the phone value is URL-encoded so characters such as
     * '+' or '&' do not break the query, giving for example photo_req_undo.php?page=3&phone=...
     * when requestCount is 3.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        //Showing ProgressBar
        progressBar.setVisibility(View.VISIBLE);



        //Display Progress Bar

        getActivity(). setProgressBarIndeterminateVisibility(true);


        //JsonArrayRequest of volley
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL + "photo_req_undo.php?page=" + requestCount+"&phone="+Uri.encode(phone),
                new Response.Listener<JSONArray>() {
                    // Parsing runs before the indicators are hidden, so the spinner stays visible
                    // until the new rows have been handed to the adapter.
                    @Override
                    public void onResponse(JSONArray response) {
                        //Calling method parseData to parse the json response
                        parseData(response);
                        //Hiding the progressbar
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);


                    }

                }, new Response.ErrorListener() {

            // Only the indicators are cleared; getData has already advanced requestCount, so the
            // next scroll to the bottom asks for the following page rather than repeating this
            // one.
            @Override
            public void onErrorResponse(VolleyError error)
            {
                progress.dismiss();
                progressBar.setVisibility(View.GONE);




            }
        });
        return jsonArrayRequest;
    }
    private void getData() {
        //Calling the method getDataFromServer to get the JSONArray

        requestQueue.add(getDataFromServer(requestCount));


        //Incrementing the request counter
        requestCount++;


    }

    //This method will parse json data
    private void parseData(JSONArray array){
        // An empty array leaves nodatafound as it was, so it stays visible only if no earlier page
        // produced rows; any element hides it.
        for(int i = 0; i<array.length(); i++) {
            nodatafound.setVisibility(View.GONE);
            //Creating the superhero object
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            // If one key is missing, getString throws and the remaining setters are skipped, but
            // the partly filled object is still added to the list.
            try {
                //Getting json
                json = array.getJSONObject(i);
                //Adding data to the superhero object
                superHero.setPpc_id(json.getString("id"));
                superHero.setView(json.getString("view"));
                superHero.setP_title(json.getString("car_title1"));
                superHero.setCar_image(json.getString("car_image"));
                superHero.setFeatured(json.getString("featured"));
                superHero.setSoldout(json.getString("delete"));
                superHero.setHome_km(json.getString("km_Range"));
                superHero.setHeart(json.getString("heart"));
                superHero.setId(json.getString("rowid"));
                superHero.setPpc_price(json.getString("price"));
                superHero.setPostedby(json.getString("postedby"));
                superHero.setHomecall(json.getString("homecall"));
                superHero.setHome_make(json.getString("make"));
                superHero.setOffer(json.getString("offer"));
                superHero.setHome_model(json.getString("model"));
                superHero.setVariant(json.getString("variant"));
                superHero.setYears(json.getString("years"));
                superHero.setP_getid(json.getString("getid"));
                superHero.setFuel(json.getString("Fuel"));
                superHero.setCount(json.getString("count"));
                superHero.setFav(json.getString("fav"));
                superHero.setVisted(json.getString("viewed"));
                superHero.setCar_owner(json.getString("Owner"));
                superHero.setActivation_date(json.getString("activation_date"));





            } catch (JSONException e) {
                e.printStackTrace();
            }
            //Adding the superhero object to the list
            listSuperHeroes.add(superHero);
        }

        //Notifying the adapter that data has been added or changed
        adapter.notifyDataSetChanged();
    }

    // Reports whether the last item of the list is fully visible
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        // With zero items this returns false, so an empty list never triggers a further page load
        // from scrolling.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItemPosition = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPositions(null)[0];

            // Example: with 10 items the last row is position 9, so only when position 9 is fully
            // visible does this return true; NO_POSITION is returned when no row is completely
            // visible.
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)

                return true;
        }
        return false;
    }



    /**
     * Scroll offsets are ignored; every scroll change while the last row is fully visible calls
     * getData, and no check prevents a second request from being queued while one is still
     * pending.
     */
    @Override
    public void onScrollChange(View view, int pos, int no, int name, int name2) {

        if (isLastItemDisplaying(recyclerView)) {


            //Calling the method getData to get data
            getData();

        }
    }
}
