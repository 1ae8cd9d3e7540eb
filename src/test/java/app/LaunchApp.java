package app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import Cars.MainActivity;
import testsupport.AppTest;

// Starts the app as a launcher would (README: mvn test -Dtest=LaunchApp): the launcher activity with no
// extras, against the replacement back end, and prints what its first screen shows.
public class LaunchApp extends AppTest {

    @Test
    public void launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(3000);
        View root = main.getWindow().getDecorView();
        System.out.println("---- " + main.getTitle() + " ----");
        for (String text : texts(root)) System.out.println(text);
        RecyclerView list = recycler(root);
        if (list != null) for (View row : rows(list)) System.out.println("row: " + String.join(" | ", texts(row)));
    }
}
