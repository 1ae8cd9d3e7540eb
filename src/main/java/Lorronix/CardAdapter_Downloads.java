/*
 * Binds a list of SuperHero lead records to cards inflated from the lorronix layout, one card per
 * record. ViewHolder looks up five text views once per inflated card. onBindViewHolder fills those
 * views from the record at the bound position, so a recycled card has each of these fields
 * overwritten.
 */
package Lorronix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.apps.Homepage.SuperHero;
import com.apps.pondybikes.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Adapter that inflates one lorronix card per SuperHero in the list.
 */
public class CardAdapter_Downloads extends RecyclerView.Adapter<CardAdapter_Downloads.ViewHolder> {
  private final String[] imageUrls = new String[5];
  List<SuperHero> superHeroes;
  private final Context context;

  /**
   * The list is kept by reference and not copied, so the caller's later changes show up on the
   * next count or bind; it must not be null, since getItemCount calls size() on it.
   */
  public CardAdapter_Downloads(List<SuperHero> superHeroes, Context context) {
    this.superHeroes = superHeroes;
    this.context = context;

  }


  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lorronix, parent, false);
    return new ViewHolder(v);
  }

  // onBindViewHolder() is called when an item is scrolled to, so a new view needs to be bound
  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    final SuperHero superHero = superHeroes.get(position);
    // One lead: its bike, its kind, the buyer, its date and the price offered (offers only).
    holder.car_title1.setText("Bike ID: " + superHero.getGetid());
    holder.car_dealer1.setText(superHero.getP_title());
    holder.car_owner1.setText(superHero.getPhone());
    holder.car_posted1.setText(superHero.getDate());
    holder.car_price1.setText(superHero.getOffer());
  }


  @Override
  public int getItemCount() {
    // The item count is read live from the shared list on every call.
    return superHeroes.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    TextView car_title1, car_owner1, car_km1, car_dealer1, car_fuel1, car_posted1, car_reg_year, approved_date,count;
    TextView car_price1;
    Button btn_login;
    LinearLayout camer1;
    ImageView fav_icon1, backgroundimage, details_fav;
    CardView cardx;
    RelativeLayout eye;
    RelativeLayout featured12;
    TabLayout tabLayout;
    ViewPager viewPager;
    public View layout;

    /**
     * Only five views are looked up here; the other declared fields are not assigned in this
     * constructor and stay null.
     */
    public ViewHolder(View v) {
      super(v);
      car_title1 = v.findViewById(R.id.car_title1);
      car_dealer1 = v.findViewById(R.id.car_dealer1);
      car_owner1 = v.findViewById(R.id.car_owner1);
      car_posted1 = v.findViewById(R.id.car_posted1);
      car_price1 = v.findViewById(R.id.car_price1);
    }
  }
}
