/*
 * Wraps the list screen layout. inflate() creates the tree and optionally attaches it. The
 * constructor resolves the back and sample buttons, the banner view and the RecyclerView, then
 * binds the included search bar through SearchBarBinding so that its children are reachable as
 * searchBar's fields.
 */
package databinding;

import ads.BannerAdView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import vic.tools.random.pick.contain.R;

/**
 * View binding for layout/fragment_list_data.xml.
 */
public final class FragmentListDataBinding {

    private final LinearLayout rootView;

    public final Button backButton;
    public final BannerAdView listDataAdView;
    public final RecyclerView recyclerView;
    public final Button sampleButton;
    public final SearchBarBinding searchBar;

    private FragmentListDataBinding(final View root) {
        rootView = (LinearLayout) root;
        backButton = root.findViewById(R.id.backButton);
        listDataAdView = root.findViewById(R.id.listDataAdView);
        recyclerView = root.findViewById(R.id.recyclerView);
        sampleButton = root.findViewById(R.id.sampleButton);
        // The id names the included layout's root, which SearchBarBinding casts to LinearLayout.
        searchBar = SearchBarBinding.bind(root.findViewById(R.id.searchBar));
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentListDataBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                  final boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params of the parent's
        // type, and addView then attaches it. parent must be non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.fragment_list_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentListDataBinding(root);
    }
}
