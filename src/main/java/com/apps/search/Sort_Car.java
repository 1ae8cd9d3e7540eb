/*
 * Shows a sort dialog as a Fragment, where each radio choice shows a short toast, stores a numeric
 * code in save_sort and starts an activity for that sort with a "trans" string extra. onResume
 * then gives the root view key focus, so releasing the back key opens MainActivity with "trans"
 * set to "home" and consumes the event.
 */
package com.apps.search;

import Cars.MainActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.apps.fragment.Trasfering_Fragment_Image;
import com.apps.fragment.Trasfering_Fragment_Low_Asc;
import com.apps.fragment.Trasfering_Fragment_Low_Desc;
import com.apps.fragment.Trasfering_Fragment_Low_high;
import com.apps.fragment.Trasfering_Fragment_Not_Viewed;
import com.apps.fragment.Trasfering_Fragment_high_Low;
import com.apps.pondybikes.R;

public class Sort_Car extends Fragment {

    /**
     * Numeric code of the last chosen sort option, written by the radio listener; it starts at 1,
     * the same code the first option sets.
     */
    int save_sort = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.search_dialog_sort,container,false);

        RadioGroup myRadioGroup = view.findViewById(R.id.myRadioGroup);
        RadioButton sort_high = view.findViewById(R.id.sort_high);
        RadioButton sort_law = view.findViewById(R.id.sort_law);
        RadioButton sort_new = view.findViewById(R.id.sort_new);
        RadioButton sort_old = view.findViewById(R.id.sort_old);
        RadioButton sort_image = view.findViewById(R.id.sort_image);
        ImageView image_fil_close = view.findViewById(R.id.image_fil_close);
        RelativeLayout rel_other = view.findViewById(R.id.rel_other);

        // This listener runs only when the checked button changes, so choosing the option that is
        // already checked starts nothing; each branch opens a new activity.
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                // Branches are matched by resource id; a checked id that matches none of them
                // leaves save_sort as it was and starts no activity.
                if (checkedId == R.id.sort_high){

                    save_sort = 1;
                    Toast.makeText(getActivity(), "Price Low to High", Toast.LENGTH_SHORT).show();

                    // The started activity gets a string under the key "trans" in the Intent
                    // extras.
                    Intent intent = new Intent(getContext(), Trasfering_Fragment_Low_high.class);
                    intent.putExtra("trans","Trasfering_Fragment_Low_high");
                    startActivity(intent);

                }else if (checkedId == R.id.sort_law){

                    save_sort = 2;
                    Toast.makeText(getActivity(), "Price high to Low", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getContext(), Trasfering_Fragment_high_Low.class);
                    intent.putExtra("trans","Trasfering_Fragment_Low_high");
                    startActivity(intent);

                }else if (checkedId == R.id.sort_new){

                    save_sort = 3;
                    Toast.makeText(getActivity(), "Old to New Bike", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getContext(), Trasfering_Fragment_Low_Asc.class);
                    intent.putExtra("trans","Trasfering_Fragment_Low_high");
                    startActivity(intent);

                }else if (checkedId == R.id.sort_old){

                    save_sort = 4;
                    Toast.makeText(getActivity(), "New to Old Bike", Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(getContext(), Trasfering_Fragment_Low_Desc.class);
                    intent.putExtra("trans","Trasfering_Fragment_Low_high");
                    startActivity(intent);
                }else if (checkedId == R.id.sort_image){

                    save_sort = 4;
                    Toast.makeText(getActivity(), "With Image Bike", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getContext(), Trasfering_Fragment_Image.class);
                    intent.putExtra("trans","Trasfering_Fragment_Low_high");
                    startActivity(intent);
                }else if (checkedId == R.id.not_viewed){

                    save_sort = 5;
                    Toast.makeText(getActivity(), "Not Viewed Bike", Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(getContext(), Trasfering_Fragment_Not_Viewed.class);
                    intent.putExtra("trans","Trasfering_Fragment_Low_high");
                    startActivity(intent);
                }else if (checkedId == R.id.verified) {

                    save_sort = 5;
                    Toast.makeText(getActivity(), "verified Bikes", Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(getContext(), Trasfering_Fragment_Not_Viewed.class);
                    intent.putExtra("trans","Trasfering_Fragment_verified");
                    startActivity(intent);
                }
            }
        });

        return view;

    }

    @Override
    public void onResume() {
        super.onResume();

        // getView() is non-null here because onCreateView returned a view; the view must be
        // focusable in touch mode and hold focus, or its key listener gets no events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A back press sends ACTION_DOWN and then ACTION_UP, so testing for ACTION_UP acts
                // once per press; returning true consumes the back event, and false lets every
                // other key go on to default handling.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // MainActivity is started as a new activity with the "home" extra, and this
                    // fragment's host activity stays on the stack.
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("trans","home");
                    startActivity(intent);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
