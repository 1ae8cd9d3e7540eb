/*
 * Loads the home feed page by page from Config.DATA_URL with Volley and shows it through
 * CardAdapter_featured in a two-span staggered grid. onCreateView builds the views, reads the
 * login values, enqueues page 1 if the network is up and registers itself as the scroll listener.
 * Each scroll that leaves the last card fully visible enqueues the next page. Responses are parsed
 * into listSuperHeroes, the list the adapter shares, and the blocking dialog is dismissed on a
 * response or a failure. onResume traps Back to offer leaving the app, and the options menu opens
 * the single-column list or the notifications.
 */
package Cars;

import android.net.Uri;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.CardAdapter_featured;
import com.apps.Homepage.Config;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_my_notoifcation;
import com.apps.pondybikes.MainActivity_Allcar;
import com.apps.pondybikes.R;
import com.apps.pondybikes.SignInActivity_ppc;
import com.apps.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The home feed: every bike from home.php in a two-column grid, one page at a time as the user
 * scrolls. The grid twin of Recycle_MainActivity_Single; its cards offer Call and Favourite.
 */
public class Recycle_MainActivity extends Fragment implements View.OnScrollChangeListener {

    Button refersh;
    ImageView refersh1;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private List<SuperHero> listSuperHeroes;
    private RequestQueue requestQueue;
    /**
     * Next page number to request; it starts at 1 and getData bumps it right after each enqueue.
     */
    private int requestCount = 1;
    ProgressBar progressBar = null;
    TextView nodatafound;
    /**
     * Sent with every page request; read from the "Password" preference in onCreateView.
     */
    String phone;
    /**
     * Read from the "Phone" preference; an empty value makes the bell item send the user to sign
     * in.
     */
    String loginID;
    SharedPreferences prefs = null;
    StaggeredGridLayoutManager mLayoutManager;
    ProgressDialog progress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_home_main, container, false);

        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        // Shown before the network check, so each path below must dismiss it: at once when
        // offline, otherwise in the response or error callback.
        progress.show();
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        nodatafound = (TextView) view.findViewById(R.id.nodatafound);
        refersh = (Button) view.findViewById(R.id.refersh);
        refersh1 = (ImageView) view.findViewById(R.id.refersh1);
        recyclerView.setHasFixedSize(true);

        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");

        // Two spans: the grid view of the feed.
        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        refersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh restarts the hub activity, which with no "trans" extra shows this feed
                // again from page 1, and finishes the current one.
                Intent go_Main = new Intent(getContext(), MainActivity.class);
                startActivity(go_Main);
                getActivity().finish();
            }
        });
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());

        if (JsonUtils.isNetworkAvailable(getActivity())) {
            // The adapter is set a few lines below before any response can arrive, since Volley
            // delivers results on the main thread after onCreateView has returned.
            getData();
        } else {
            // Offline: no request is made and no page is counted, and the empty-state views stay
            // as the layout has them.
            progress.dismiss();
        }
        recyclerView.setOnScrollChangeListener(this);
        adapter = new CardAdapter_featured(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        setHasOptionsMenu(true);

        return view;
    }

    /**
     * Back on the home feed is the app's top level: it asks before leaving the app.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused for its key listener to receive the Back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Back is handled, so one press opens one dialog. Returning
                // true keeps the activity from handling Back itself.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    ExitApp();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Dismissed here in case the view goes before a response or an error has dismissed it.
        if (progress != null) progress.dismiss();
        super.onDestroyView();
        // Stopping the queue once the view is gone keeps queued page requests from being
        // dispatched.
        requestQueue.stop();
    }

    private void ExitApp() {
        // As in the partner feeds: the positive button shows "no" and only dismisses, the negative
        // one shows "yes" and closes the app.
        new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.exit_msg))
                .setIcon(R.mipmap.app_icon)
                .setPositiveButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // finishAffinity closes this activity and those below it in the task with
                        // the same affinity; finishAndRemoveTask then also drops the task from the
                        // recent-apps list.
                        getActivity().finishAffinity();
                        getActivity().finishAndRemoveTask();
                    }
                })
                .show();
    }

    private JsonArrayRequest getDataFromServer(int requestCount) {
        progressBar.setVisibility(View.VISIBLE);
        // Config.DATA_URL must end where the page number goes. Example: page 3 and phone "+91 9"
        // give DATA_URL + "3&phone=%2B91%209", with Uri.encode escaping the plus and the space.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Config.DATA_URL + requestCount + "&phone=" + Uri.encode(phone),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Any successful response, including an empty array, hides the no-data
                        // text and both refresh controls.
                        nodatafound.setVisibility(View.GONE);
                        refersh.setVisibility(View.GONE);
                        refersh1.setVisibility(View.GONE);
                        parseData(response);
                        progress.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error only the dialog goes; the list and the empty-state views are left as
                // they were.
                progress.dismiss();
            }
        });
        return jsonArrayRequest;
    }

    private void getData() {
        requestQueue.add(getDataFromServer(requestCount));
        // Incremented whether or not the request later succeeds, so the next call always asks for
        // the following page.
        requestCount++;
    }

    private void parseData(JSONArray array) {
        // Each element is parsed in its own try. A missing key makes getString throw, which leaves
        // the fields set before it filled and the rest unset, and that partly filled item is still
        // added.
        for (int i = 0; i < array.length(); i++) {
            SuperHero superHero = new SuperHero();
            try {
                JSONObject json = array.getJSONObject(i);
                superHero.setPpc_id(json.getString("id"));
                superHero.setP_title(json.getString("title"));
                superHero.setHome_km(json.getString("km_Range"));
                superHero.setPpc_price(json.getString("price"));
                superHero.setPostedby(json.getString("postedby"));
                superHero.setHomecall(json.getString("homecall"));
                superHero.setActivation_date(json.getString("activation_date"));
                superHero.setHome_make(json.getString("make"));
                superHero.setHome_model(json.getString("model"));
                superHero.setVariant(json.getString("variant"));
                superHero.setYears(json.getString("years"));
                superHero.setP_getid(json.getString("getid"));
                superHero.setFuel(json.getString("Fuel"));
                superHero.setPpc_image(json.getString("featured_img"));
                superHero.setP_getgallery(json.getString("gallery"));
                superHero.setFav(json.getString("fav"));
                superHero.setVisted(json.getString("viewed"));
                // 1-based position within this page only; it starts again at 1 for every page.
                superHero.setRequestCount(Integer.toString(i + 1));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listSuperHeroes.add(superHero);
        }
        // One full refresh per page rather than a range insert.
        adapter.notifyDataSetChanged();
    }

    // The next page is asked for once the last card is on screen.
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        int count = recyclerView.getAdapter().getItemCount();
        // Returns one position per span, two here. Example: 20 cards with last fully visible
        // positions [18, 19] give 19 == 19, so the result is true.
        for (int position : mLayoutManager.findLastCompletelyVisibleItemPositions(null)) {
            // count > 0 is needed because an empty grid reports RecyclerView.NO_POSITION (-1),
            // which would equal count - 1 when count is 0.
            if (count > 0 && position == count - 1) return true;
        }
        return false;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Called for every scroll change, so each event that finds the last card fully visible
        // enqueues a further page request.
        if (isLastItemDisplaying(recyclerView)) {
            getData();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first leaves only this fragment's items, dropping any that the activity or
        // another fragment added.
        menu.clear();
        inflater.inflate(R.menu.menu_main_single, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.singleview:
                startActivity(new Intent(getContext(), MainActivity_Allcar.class));
                break;
            case R.id.bell:
                // loginID comes from the "Phone" preference. When it is empty, the user is sent to
                // sign in and the hub activity is finished.
                if (loginID.length() > 0) {
                    Intent go_notification = new Intent(getContext(), Trasfering_Fragment_my_notoifcation.class);
                    go_notification.putExtra("trans", "notification");
                    getActivity().startActivity(go_notification);
                } else {
                    Toast.makeText(getContext(), "Please Login", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getContext(), SignInActivity_ppc.class));
                    getActivity().finish();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
