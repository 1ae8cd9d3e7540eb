/*
 * Confirms a successful buyer payment with the paymentsuccessful layout. Its OK button opens the
 * buyer assistant screen with "trans" set to "buyerassit" and then closes itself.
 */
package Subscription.buyer_assiatant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.apps.more.Trasfering_Fragment_buyer_assit;
import com.apps.pondybikes.R;

public class Payment_sucess_buyer extends Activity {
    Button buttonok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paymentsuccessful);
        buttonok=(Button)findViewById(R.id.buttonok);
        buttonok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Payment_sucess_buyer.this,
                        Trasfering_Fragment_buyer_assit.class);
                myIntent.putExtra("trans","buyerassit");
                startActivity(myIntent);
                // finish removes this screen, so pressing back from the buyer assistant screen
                // does not return to the success message.
                finish();
            }
        });
    }
}
