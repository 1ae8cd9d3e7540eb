/*
 * Shows the payment success screen; its OK button opens Trasfering_Fragment_Mycar with "trans" set
 * to "my_car" and then closes this screen.
 */
package Subscription.Detail_image;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.apps.pondybikes.R;

public class Payment_sucess extends Activity {
    Button buttonok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paymentsuccessful);
        buttonok=findViewById(R.id.buttonok);

        buttonok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Payment_sucess.this, com.apps.fragment.Trasfering_Fragment_Mycar.class);
                intent.putExtra("trans", "my_car");
                startActivity(intent);
                // Finishing after the start removes this screen from the back stack, so pressing
                // back from the next screen does not show the success message again.
                finish();



            }
        });
    }
}
