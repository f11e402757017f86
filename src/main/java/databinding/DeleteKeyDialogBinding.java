/*
 * Wraps the delete-key dialog layout, inflated without a parent. It resolves the message text and
 * the confirm and cancel buttons once, so callers use fields instead of repeated lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import vic.tools.random.pick.contain.R;

/**
 * View binding for layout/delete_key_dialog.xml.
 */
public final class DeleteKeyDialogBinding {

    private final LinearLayout rootView;

    public final Button cancelButton;
    public final Button confirmButton;
    public final TextView messageText;

    private DeleteKeyDialogBinding(final View root) {
        rootView = (LinearLayout) root;
        cancelButton = root.findViewById(R.id.cancelButton);
        confirmButton = root.findViewById(R.id.confirmButton);
        messageText = root.findViewById(R.id.messageText);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DeleteKeyDialogBinding inflate(final LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container; its host supplies
        // them when it adds the view.
        return new DeleteKeyDialogBinding(inflater.inflate(R.layout.delete_key_dialog, null, false));
    }
}
