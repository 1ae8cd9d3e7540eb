/*
 * Shown after a failed buyer payment, using the ooopsnodatafound layout. Its retry button returns
 * to the buyer assistant screen with "trans" set to "buyerassit".
 */
package Subscription.buyer_assiatant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.more.Trasfering_Fragment_buyer_assit;
import com.apps.pondybikes.R;

public class Payment_failure_buyer extends AppCompatActivity{
    Button retrey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ooopsnodatafound);
        retrey=(Button) findViewById(R.id.retrey);
        // The activity is not finished on the tap, so with a standard launch it stays on the back
        // stack beneath the screen it opens.
        retrey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent myIntent = new Intent(Payment_failure_buyer.this,
                            Trasfering_Fragment_buyer_assit.class);
                    myIntent.putExtra("trans","buyerassit");
                    startActivity(myIntent);


            }
        });
    }

}
