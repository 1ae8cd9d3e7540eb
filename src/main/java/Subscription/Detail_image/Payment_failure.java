/*
 * Shows a payment failure screen whose retry button opens Trasfering_Fragment_Mycar with "trans"
 * set to "my_car".
 */
package Subscription.Detail_image;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.pondybikes.R;

public class Payment_failure extends AppCompatActivity {
    Button retrey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ooopsnodatafound);

        retrey=findViewById(R.id.retrey);

retrey.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // This activity is not finished here, so pressing back from the next screen brings the
        // failure screen back.
        Intent intent = new Intent(Payment_failure.this, com.apps.fragment.Trasfering_Fragment_Mycar.class);
        intent.putExtra("trans", "my_car");
        startActivity(intent);
    }
});


    }
}
