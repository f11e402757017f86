/*
 * Wraps an already inflated search bar rather than inflating one. bind() takes its root view,
 * which must be a LinearLayout. The constructor resolves the open, close and add buttons, the
 * input field, the tip text and the MotionLayout.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import vic.tools.random.pick.contain.R;

/**
 * View binding for layout/search_bar.xml.
 */
public final class SearchBarBinding {

    private final LinearLayout rootView;

    public final Button addButton;
    public final Button closeButton;
    public final EditText inputEditText;
    public final MotionLayout motionLayout;
    public final Button openButton;
    public final TextView tipText;

    private SearchBarBinding(final View root) {
        rootView = (LinearLayout) root;
        addButton = root.findViewById(R.id.addButton);
        closeButton = root.findViewById(R.id.closeButton);
        inputEditText = root.findViewById(R.id.inputEditText);
        motionLayout = root.findViewById(R.id.motionLayout);
        openButton = root.findViewById(R.id.openButton);
        tipText = root.findViewById(R.id.tipText);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up on every call, so binding the same root twice yields two separate objects
     * over the same views.
     */
    public static SearchBarBinding bind(final View root) {
        return new SearchBarBinding(root);
    }
}
