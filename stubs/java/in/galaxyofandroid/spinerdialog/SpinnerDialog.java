// Stand-in for the spinerdialog library (not served by any registry): a searchable picker. A dialog lists
// the items under the given title, filters them as the user types, and reports the picked item with its
// position in the list the dialog was given.
package in.galaxyofandroid.spinerdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class SpinnerDialog {
    private final Activity context;
    private final ArrayList<String> items;
    private final String title;
    private boolean cancellable;
    private boolean showKeyboard;
    private OnSpinerItemClick listener;

    public SpinnerDialog(Activity context, ArrayList<String> items, String title) {
        this.context = context;
        this.items = items;
        this.title = title;
    }

    public void setCancellable(boolean cancellable) { this.cancellable = cancellable; }

    public void setShowKeyboard(boolean showKeyboard) { this.showKeyboard = showKeyboard; }

    public void bindOnSpinerListener(OnSpinerItemClick listener) { this.listener = listener; }

    public void showSpinerDialog() {
        final List<Integer> shown = new ArrayList<>();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        EditText search = new EditText(context);
        search.setHint("Search");
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(search);
        layout.addView(list);
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(layout)
                .setCancelable(cancellable).create();
        filter(adapter, shown, "");
        search.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { filter(adapter, shown, s.toString()); }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            int original = shown.get(position);
            dialog.dismiss();
            if (listener != null) listener.onClick(items.get(original), original);
        });
        if (!showKeyboard) dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.show();
    }

    private void filter(ArrayAdapter<String> adapter, List<Integer> shown, String text) {
        String query = text.toLowerCase();
        shown.clear();
        adapter.clear();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).toLowerCase().contains(query)) {
                shown.add(i);
                adapter.add(items.get(i));
            }
        }
    }
}
