/*
 * Hosts two plan fragments and a pay-later action, passing along the buyer and payment details the
 * activity was started with. onCreate reads the intent extras and, on API 23 and above, builds
 * Recycle_Subscription with all the details and Recycle_Activeplan with only getid. It places them
 * in the layout and layout2 containers through two separate transactions. The pay-later button
 * calls update_pay through Retrofit, and both callbacks open Trasfering_Fragment_Mycar and finish
 * this activity.
 */
package Subscription.Detail_image;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.fragment.Trasfering_Fragment_Mycar;
import com.apps.pondybikes.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Subscription_2 extends AppCompatActivity {
    LinearLayout layout, layout2;
    String getFirstName, getNumber, getEmailAddress, getRechargeAmt, merchant_key, salt, getid;
    Button paylater,frag1,frag2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subplan);

        // The listener is attached before the extras are read. This works because a click can only
        // run after onCreate returns, by which point getid and getNumber are set.
        paylater = (Button) findViewById(R.id.paylater);
        paylater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatepay();
            }
        });
        // The intent must carry an extras bundle, since getExtras() is dereferenced without a
        // check.
        Intent in = getIntent();
        getFirstName = in.getExtras().getString("name");
        getNumber = in.getExtras().getString("phone");
        getEmailAddress = in.getExtras().getString("email");
        getRechargeAmt = in.getExtras().getString("amount");
        merchant_key = in.getExtras().getString("merchant");
        salt = in.getExtras().getString("salt");
        getid = in.getExtras().getString("getid");
        Fragment fragment1 = null, fragment2 = null;
        // Both fragments are created only on API 23 and above. On older devices they stay null,
        // the null checks skip the replace calls, and the empty transactions still commit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fragment1 = new Recycle_Subscription();
            Bundle bundle1 = new Bundle();
            // The argument keys, such as "getFirstName" and "getNumber", differ from the intent
            // extra names read above.
            bundle1.putString("getFirstName", getFirstName);
            bundle1.putString("getNumber", getNumber);
            bundle1.putString("getEmailAddress", getEmailAddress);
            bundle1.putString("getRechargeAmt", getRechargeAmt);
            bundle1.putString("merchant_key", merchant_key);
            bundle1.putString("salt", salt);
            bundle1.putString("getid", getid);
            fragment1.setArguments(bundle1);

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fragment2 = new Recycle_Activeplan();
            Bundle bundle2 = new Bundle();
            bundle2.putString("getid", getid);
            fragment2.setArguments(bundle2);

        }

        // replace swaps out any fragment already in the container, so the two containers are
        // filled independently.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (fragment1 != null) fragmentTransaction.replace(R.id.layout, fragment1);

        fragmentTransaction.commit();
        FragmentTransaction fragmentTransaction2 = getSupportFragmentManager().beginTransaction();
        if (fragment2 != null) fragmentTransaction2.replace(R.id.layout2, fragment2);

        fragmentTransaction2.commit();

    }
    private void updatepay() {

        // A new Retrofit client is built on each click, with Gson turning the response into a list
        // of Details_Pojo.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);

        Call<List<Details_Pojo>> call = api.update_pay(getid,getNumber);

        // Both callbacks open Trasfering_Fragment_Mycar with trans set to "my_car" and finish this
        // activity. The user therefore moves on whether the call succeeds, returns an error
        // status, or fails to connect.
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> cars_list = response.body();

                Intent in = new Intent(getApplicationContext(), Trasfering_Fragment_Mycar.class);
                in.putExtra("trans", "my_car");

                startActivity(in);
                finish();


            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                Intent in = new Intent(getApplicationContext(), Trasfering_Fragment_Mycar.class);
                in.putExtra("trans", "my_car");
                startActivity(in);
                finish();

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back finishes this activity directly, whatever fragments were added.
        finish();
    }

}
