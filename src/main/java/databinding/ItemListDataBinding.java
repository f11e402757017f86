/*
 * Wraps one saved-list row: a root LinearLayout holding a BlurLayout plus the key name, item count
 * and update time texts. All are resolved once after inflation, so filling a row means setting
 * these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import vic.tools.random.pick.contain.custom.BlurLayout;

import vic.tools.random.pick.contain.R;

/**
 * View binding for layout/item_list_data.xml.
 */
public final class ItemListDataBinding {

    private final LinearLayout rootView;

    public final BlurLayout blurLayout;
    public final TextView containCount;
    public final TextView keyName;
    public final TextView updateTime;

    private ItemListDataBinding(final View root) {
        rootView = (LinearLayout) root;
        blurLayout = root.findViewById(R.id.blurLayout);
        containCount = root.findViewById(R.id.containCount);
        keyName = root.findViewById(R.id.keyName);
        updateTime = root.findViewById(R.id.updateTime);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemListDataBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                              final boolean attachToParent) {
        // Same inflate-then-attach order as the list screen binding. parent supplies layout params
        // even though false is passed, and it may be null only when attachToParent is false.
        final View root = inflater.inflate(R.layout.item_list_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemListDataBinding(root);
    }
}
