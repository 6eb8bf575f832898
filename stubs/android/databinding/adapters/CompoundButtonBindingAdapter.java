/*
 * Stand-in for the data binding runtime (com.android.databinding:library at 3.x, not served here):
 * the android:checked setter that generated bindings call.
 */
package android.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
