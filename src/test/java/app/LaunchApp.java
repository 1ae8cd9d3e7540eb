package app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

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

    // The texts of the visible TextViews and Buttons under v, in layout order (RecyclerView rows apart).
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE || v instanceof RecyclerView) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    // Every row of the list, bound by its own adapter (also the rows off screen).
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<View> rows(RecyclerView list) {
        List<View> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(holder.itemView);
        }
        return out;
    }
}
