package com.apps.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.apps.more.Transfering_Fragment_Myplan;
import com.apps.more.Trasfering_Fragment_upgrade;
import com.apps.pondybikes.R;
import com.apps.pondybikes.SignInActivity_ppc;

import Cars.Recycle_MainActivity_cars;
import Cars.Recycle_MainActivity_rent;
import Cars.Web_view_groom;
import Cars.Web_view_property;
import Cars.samplevideo;

/**
 * The general "More" menu: each entry opens a host screen with the "trans" token it expects, or
 * shows a partner feed in place of this menu (R.id.Container of the hub). The seller's and the
 * buyer's menus list their own entries.
 */
public class SettingFragment extends Fragment {

    /**
     * label, screen (an Activity is started, a Fragment replaces into R.id.Container), "trans" or null, and
     * optionally the name of the extra the screen reads its token under (default "trans").
     */
    protected Object[][] entries() {
        return new Object[][]{
                {"Sign In", SignInActivity_ppc.class, null},
                {"My Bike", Trasfering_Fragment_Mycar.class, "my_car"},
                {"Seller", Trasfering_Fragment_More.class, "settingfragment_owner"},
                {"Buyer", Trasfering_Fragment_More.class, "settingfragment_buyer"},
                {"Favourite", Trasfering_Fragment_Fav.class, "fav"},
                {"Notification", Trasfering_Fragment_Noti.class, "more"},
                {"Sort By Bike", Trasfering_Fragment_Sort.class, "sort"},
                {"My Plan", Transfering_Fragment_Myplan.class, "Myplan"},
                {"Upgrade Membership", Transfering_Fragment_upgradeplan.class, "upgrade"},
                {"upgrade Plan", Trasfering_Fragment_upgrade.class, "upgrade"},
                {"Cars", Recycle_MainActivity_cars.class, null},
                {"Rent", Recycle_MainActivity_rent.class, null},
                {"Property", Web_view_property.class, null},
                {"Groom", Web_view_groom.class, null},
                {"Sample Video", samplevideo.class, null},
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.setting_more, container, false);
        LinearLayout settinglist = view.findViewById(R.id.settinglist);
        for (final Object[] entry : entries()) {
            Button item = new Button(getContext());
            item.setText((String) entry[0]);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open((Class<?>) entry[1], (String) entry[2], entry.length > 3 ? (String) entry[3] : "trans");
                }
            });
            settinglist.addView(item);
        }
        return view;
    }

    private void open(Class<?> screen, String trans, String extra) {
        if (Fragment.class.isAssignableFrom(screen)) {
            try {
                getFragmentManager().beginTransaction()
                        .replace(R.id.Container, (Fragment) screen.newInstance()).commit();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        } else {
            Intent intent = new Intent(getContext(), screen);
            if (trans != null) intent.putExtra(extra, trans);
            startActivity(intent);
        }
    }
}
