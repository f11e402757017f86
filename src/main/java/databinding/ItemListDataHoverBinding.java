/*
 * Wraps the hover overlay with its delete, modify and topping frames. It is inflated with no
 * parent because BlurLayout.setHoverView expects a parentless view and adds it itself each time
 * the hover is shown.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import vic.tools.random.pick.contain.R;

/**
 * View binding for layout/item_list_data_hover.xml.
 */
public final class ItemListDataHoverBinding {

    private final LinearLayout rootView;

    public final FrameLayout delete;
    public final FrameLayout modify;
    public final FrameLayout topping;

    private ItemListDataHoverBinding(final View root) {
        rootView = (LinearLayout) root;
        delete = root.findViewById(R.id.delete);
        modify = root.findViewById(R.id.modify);
        topping = root.findViewById(R.id.topping);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemListDataHoverBinding inflate(final LayoutInflater inflater) {
        return new ItemListDataHoverBinding(inflater.inflate(R.layout.item_list_data_hover, null, false));
    }
}
