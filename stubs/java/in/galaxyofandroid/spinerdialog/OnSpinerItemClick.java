// Stand-in for the spinerdialog library (not served by any registry): the pick listener.
package in.galaxyofandroid.spinerdialog;

public interface OnSpinerItemClick {
    void onClick(String item, int position);
}
