package Cars;

public class Detailed_car extends androidx.appcompat.app.AppCompatActivity {
}
