/*
 * Wraps the add-key dialog layout. inflate() builds the view tree with no parent, and the
 * constructor looks up the title, name field and two buttons once. Callers then reach them as
 * fields and hand getRoot() to whatever hosts the dialog.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import vic.tools.random.pick.contain.R;

/**
 * View binding for layout/add_key_dialog.xml.
 */
public final class AddKeyDialogBinding {

    private final LinearLayout rootView;

    public final Button cancelButton;
    public final EditText nameEditText;
    public final Button saveButton;
    public final TextView titleText;

    private AddKeyDialogBinding(final View root) {
        // The layout's root must be a LinearLayout; any other root type throws ClassCastException
        // here.
        rootView = (LinearLayout) root;
        cancelButton = root.findViewById(R.id.cancelButton);
        nameEditText = root.findViewById(R.id.nameEditText);
        saveButton = root.findViewById(R.id.saveButton);
        titleText = root.findViewById(R.id.titleText);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AddKeyDialogBinding inflate(final LayoutInflater inflater) {
        return new AddKeyDialogBinding(inflater.inflate(R.layout.add_key_dialog, null, false));
    }
}
