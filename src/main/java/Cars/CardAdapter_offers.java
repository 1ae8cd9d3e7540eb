/*
 * Binds a list of SuperHero listings into cards inflated from xd_offer and lets the user open a
 * listing or remove it. Each card shows title, owner, year, distance, fuel, price, offer and
 * badges. Tapping the card or its btn_login area opens Detailed_car with the listing's p_getid as
 * the "Id" extra. The remove button asks for confirmation, keeps a progress dialog in the shared
 * progressDialog field and calls remove. Remove's asynchronous callback clears that dialog through
 * dismissProgress and, on success, opens the offers screen and finishes the host Activity.
 */
package Cars;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_offer;
import com.apps.pondybikes.R;
import com.apps.util.Constant;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_offers extends RecyclerView.Adapter<CardAdapter_offers.ViewHolder> {
	 /**
	  * Held by reference and read by position in onBindViewHolder, so later edits to the list only
	  * appear after the adapter is notified.
	  */
	 List<SuperHero> superHeroes;
	 /**
	  * Used for dialogs, toasts and intents; the success path in remove casts it to Activity, so
	  * it must be one there.
	  */
	 private final Context context;
	public CardAdapter_offers(List<SuperHero> superHeroes, Context context) {
		super();
		this.superHeroes = superHeroes;
		this.context = context;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.xd_offer, parent, false);
		ViewHolder viewHolder = new ViewHolder(v);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		SuperHero superHero = superHeroes.get(position);
		holder.car_owner1.setText(superHero.getCar_owner());
		holder.car_title1.setText(superHero.getP_title());
		holder.car_reg_year.setText(superHero.getYears());
		holder.car_km1.setText(superHero.getHome_km()+"  Km");
		holder.car_fuel1.setText(superHero.getFuel());
		holder.car_price1.setText("₹ "+superHero.getPpc_price());
		holder.offer1.setText("₹ "+superHero.getOffer());
		holder.car_dealer1.setText(superHero.getPostedby()+" yr");
		holder.count.setText(superHero.getCount());
		holder.home_id.setText("PB ID:"+superHero.getPpc_id());
		holder.approved_date.setText(superHero.getActivation_date());
		Picasso.get().load(superHero.getCar_image()).placeholder(R.mipmap.npa).into(holder.backgroundimage);
		String featured = superHero.getFeatured();
		// A badge is hidden when its flag is null, empty or "0" and shown for anything else, e.g.
		// "1"; both branches are set because a recycled holder keeps the previous card's
		// visibility.
		if (featured == null || featured.isEmpty() || featured.equalsIgnoreCase("0")) {
			holder.featured12.setVisibility(View.GONE);
		}else{
			holder.featured12.setVisibility(View.VISIBLE);
		}

		String view = superHero.getView();
		if (view == null || view.isEmpty() || view.equalsIgnoreCase("0")) {
			holder.eye.setVisibility(View.GONE);
		}else{
			holder.eye.setVisibility(View.VISIBLE);
		}
		String count = superHero.getCount();
		if (count == null || count.isEmpty() || count.equalsIgnoreCase("0")) {
			holder.camer1.setVisibility(View.GONE);
		}else{
			holder.camer1.setVisibility(View.VISIBLE);
		}

		// Listeners are reattached on every bind so each closure captures the listing now at this
		// position rather than an earlier one.
		holder.cardx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(context, Detailed_car.class);
				i.putExtra("Id", superHero.getP_getid());
				context.startActivity(i);
			}
		});

		holder.btn_login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(context, Detailed_car.class);
				i.putExtra("Id", superHero.getP_getid());
				context.startActivity(i);
			}
		});

		holder.remove.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {


				final AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setMessage("Are you sure want to remove ?");
				builder.setCancelable(true);
				builder.setPositiveButton(
						"Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Created non-cancelable and then made cancelable so back can
								// close it; storing it in the field is what lets the network
								// callback dismiss it later.
								final ProgressDialog ringProgressDialog = ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false);
								ringProgressDialog.setCancelable(true);
								progressDialog = ringProgressDialog;


								// Removal is keyed by getId, not the getP_getid value used to open
								// details.
								String id1 = superHero.getId();
								remove(id1);
							}
						});

				builder.setNegativeButton(
						"No",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
							}
						});
				final AlertDialog alert = builder.create();
				alert.show();



			}
		});




	}

	@Override
	public int getItemCount() {
		return superHeroes.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		public View layout;
		TextView car_title1,car_owner1,car_reg_year,car_km1,car_fuel1,car_price1,offer1,car_dealer1,car_posted1,approved_date;
		LinearLayout btn_login,camer1;
		ImageView fav_icon1,backgroundimage,details_fav;
		Button remove;
		ViewPager viewPager;
		RelativeLayout featured12,eye;

		TabLayout tabLayout;

		TextView count,home_id;
		CardView cardx;
		
		public ViewHolder(View v) {
			super(v);
			
			car_title1 = v.findViewById(R.id.car_title1);
			remove = v.findViewById(R.id.remove);
			offer1 = v.findViewById(R.id.offer1);
			car_reg_year = v.findViewById(R.id.car_reg_year);
			car_owner1 = v.findViewById(R.id.car_owner1);
			car_km1 = v.findViewById(R.id.car_km1);
			car_fuel1 = v.findViewById(R.id.car_fuel1);
			car_price1 = v.findViewById(R.id.car_price);
			car_dealer1 = v.findViewById(R.id.car_dealer1);
			car_posted1 = v.findViewById(R.id.car_posted1);
			btn_login = v.findViewById(R.id.btn_login);
			backgroundimage = v.findViewById(R.id.backgroundimage);
			cardx = v.findViewById(R.id.cardx);
			count = v.findViewById(R.id.count);
			approved_date = v.findViewById(R.id.approved_date);
			featured12 = v.findViewById(R.id.featured12);
			eye = v.findViewById(R.id.eye);
			details_fav = v.findViewById(R.id.details_fav);
			camer1 = v.findViewById(R.id.camer1);
			viewPager = v.findViewById(R.id.view_pager);
			home_id = v.findViewById(R.id.home_id);
			tabLayout = v.findViewById(R.id.tab_layout);


		
		}


	}
	private final String[] imageUrls = new String[5];
	/**
	 * Dialog for the removal request in flight; set by the Yes handler and cleared by
	 * dismissProgress.
	 */
	private ProgressDialog progressDialog;

	/**
	 * Dismisses only a dialog still on screen, then nulls the field so a repeated call does
	 * nothing.
	 */
	private void dismissProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		progressDialog = null;
	}
	/**
	 * Builds a new Gson-backed Retrofit client on each call and enqueues removeids for the id; the
	 * method returns at once and Retrofit runs the callback on the Android main thread, where
	 * dialogs and toasts may be touched.
	 */
	private void remove(String id) {
		Retrofit.Builder builder = new Retrofit.Builder()
				.baseUrl(Constant.SERVER_URL)
				.addConverterFactory(GsonConverterFactory.create());

		Retrofit retrofit = builder.build();


		Api api = retrofit.create(Api.class);

		Call<List<Details_Pojo>> call1 =  api.removeids(id);

		call1.enqueue(new Callback<List<Details_Pojo>>() {
			@Override
			public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
				dismissProgress();
				List<Details_Pojo> details_pojoList=response.body();
				// An HTTP error, null body or empty list counts as failure; only the first
				// element's status is checked, so [{status:"0"}] shows the toast while
				// [{status:"1"}] or a null status proceeds.
				if (!response.isSuccessful() || details_pojoList == null || details_pojoList.isEmpty()) {
					Toast.makeText(context, "Unable to remove", Toast.LENGTH_SHORT).show();
					return;
				}
				String status = details_pojoList.get(0).getstatus();
				if ("0".equals(status)) {
					Toast.makeText(context, "Unable to remove", Toast.LENGTH_SHORT).show();
					return;
				}

				// The list is not edited in place: Trasfering_Fragment_offer starts with trans
				// "offers" and this Activity finishes, so the new screen replaces it.
				Intent i = new Intent(context, Trasfering_Fragment_offer.class);
				i.putExtra("trans","offers");
				context.startActivity(i);
				((Activity)context).finish();

				Toast.makeText(context, "Removed Successfullly", Toast.LENGTH_SHORT).show();




			}

			@Override
			public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
				// Network or conversion errors end here, clearing the dialog like onResponse does.
				dismissProgress();
				Toast.makeText(context, "Unable to remove", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
