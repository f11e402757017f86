/*
 * Shows the user's saved lists and lets them create, open, copy under a new name, or delete a
 * list. Each emission of a list-data LiveData from a fragment-scoped ListDataViewModel is rebuilt
 * into rows for a RecyclerView, and the item buttons route to the Activity's MainCallback or to
 * dialogs. Creating takes two steps: the add button asks the view model to check the name, and the
 * keyExists observer then either shows an error tip or hands the name to MainCallback. The search
 * bar animates through collapsed, middle and expanded states, guarded by the searching and
 * animating flags.
 */
package app.listdata;

import kotlin.jvm.internal.Reflection;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.list.ListDataAdapter;
import app.res.StringResIds;
import app.res.ThemeResources;
import app.res.ViewIds;

import callback.MainCallback;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;

import org.json.JSONArray;

import util.SingleClickListener;

import vic.tools.random.pick.contain.mvvm.model.room.ListData;
import vic.tools.random.pick.contain.ui.fragment.aboutList.listData.adapter.ListDataForListDataItem;

import databinding.AddKeyDialogBinding;
import databinding.DeleteKeyDialogBinding;
import databinding.FragmentListDataBinding;

import viewmodel.ListDataViewModel;

/**
 * 清單列表 Fragment：顯示已儲存的清單，並提供搜尋列新增、另存與刪除清單。
 */
public final class ListDataFragment extends BaseFragment {

    /**
     * Shared entry point for building instances with their argument bundle.
     */
    public static final Factory Companion = new Factory();

    // =====================================================================
    // ViewModel
    // =====================================================================

    private final Lazy viewModelLazy;

    /**
     * Fragment 根元件 View Binding。
     */
    private FragmentListDataBinding binding;

    /**
     * RecyclerView Adapter。
     */
    private ListDataAdapter adapter;

    /**
     * Callback 介面（由 Activity 實作）。
     */
    private MainCallback mainCallback;

    /**
     * 清單資料暫存。
     */
    private final ArrayList<ListDataForListDataItem> listItems = new ArrayList<>();

    /**
     * 搜尋列展開狀態。
     */
    private boolean searching = false;

    /**
     * 搜尋列動畫進行中旗標。
     */
    private boolean animating = false;

    public ListDataFragment() {
        // The owner producer always returns this fragment, so the view model lives in this
        // fragment's own ViewModelStore; the Koin-backed factory comes from ViewModelCreator with
        // no qualifier and no parameters.
        final FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        final ViewModelCreator factoryProducer = new ViewModelCreator(ownerProducer, null, null, this);
        // Nothing is created here: the lazy builds or fetches the view model on its first getValue
        // call, which happens in getViewModel.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ListDataViewModel.class),
                new ViewModelStoreProvider(ownerProducer), factoryProducer);
    }

    private ListDataViewModel getViewModel() {
        return (ListDataViewModel) viewModelLazy.getValue();
    }

    // =====================================================================
    // 工廠
    // =====================================================================

    /**
     * 建立 ListDataFragment 實例。
     */
    public static final class Factory {

        private Factory() {
        }

        /**
         * 建立 ListDataFragment，參數存入 LIST_DATA_OBJ_KEY。
         */
        public ListDataFragment newInstance(final boolean showSnackBar) {
            final ListDataFragment fragment = new ListDataFragment();
            // The boolean is the only argument, stored under LIST_DATA_OBJ_KEY; arguments set this
            // way survive recreation, since the framework rebuilds the fragment through its
            // no-argument constructor and restores the bundle.
            final Bundle args = androidx.core.os.BundleKt.bundleOf(TuplesKt.to("LIST_DATA_OBJ_KEY", showSnackBar));
            fragment.setArguments(args);
            return fragment;
        }
    }

    // =====================================================================
    // Lifecycle
    // =====================================================================

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                   final Bundle savedInstanceState) {

        // binding is assigned only here, and every other method reads it, so none of them may run
        // before onCreateView.
        binding = FragmentListDataBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {

        // Observers are registered before initViews, which triggers loadListData, and listeners
        // are bound last, once the views they attach to exist.
        super.onViewCreated(view, savedInstanceState);

        // 初始化 ViewModel Observer
        initObservers();

        // 初始化 View 和搜索列
        initViews();

        // 綁定點擊事件
        bindClickListeners();
    }

    @Override
    public void onAttach(final Context context) {

        super.onAttach(context);

        // 取得 Activity callback
        try {
            // mainCallback is set here, before any view exists, and the observers and click
            // handlers use it without a null check; a host that is not a MainCallback fails attach
            // with a message naming that context.
            mainCallback = (MainCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement MainCallback");
        }
    }

    // =====================================================================
    // 初始化 Observer
    // =====================================================================

    /**
     * 初始化所有 ViewModel Observer。
     */
    private void initObservers() {

        // The returned activity is discarded; the call only throws IllegalStateException when the
        // fragment is not attached to an activity.
        requireActivity();

        observeViewModel();
    }

    /**
     * 監聽 ViewModel LiveData 更新 UI。
     */
    private void observeViewModel() {

        // 監聽清單資料
        getViewModel().getListData().observe(getViewLifecycleOwner(), new ObserverWrapper(list -> {
            try {
                // A null emission is ignored and leaves the current rows and adapter untouched.
                if (list != null) {
                    // 更新暫存清單
                    listItems.clear();
                    // listItems is cleared and refilled in place, because the adapter and
                    // adapterListener both index this same list by position.
                    for (final Object item : (List) list) {
                        final ListData data = (ListData) item;
                        // The stored contents are parsed as a JSON array only to count entries for
                        // the second column: contents ["a","b","c"] give the string 3. Malformed
                        // contents throw JSONException, which stops the loop with listItems only
                        // partly refilled and is rethrown from the observer.
                        final JSONArray jsonArray = new JSONArray(data.getListContain());
                        final ListDataForListDataItem listItem =
                                new ListDataForListDataItem(
                                        data.getKeyName(),
                                        String.valueOf(jsonArray.length()),
                                        data.getListContain(),
                                        data.getUpdateTime()
                                );
                        listItems.add(listItem);
                    }

                    // 設定 RecyclerView
                    binding.recyclerView.setLayoutManager(
                            new LinearLayoutManager(requireContext())
                    );
                    // A new layout manager and adapter are built on every non-null emission
                    // instead of notifying the old adapter.
                    adapter = new ListDataAdapter(listItems);
                    adapter.setItemClickListener(adapterListener);
                    binding.recyclerView.setAdapter(adapter);
                    binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                }
                return Unit.INSTANCE;
            } catch (Throwable e) {
                // JSONException is checked and the Function1 lambda cannot declare it, so rethrow
                // passes it on unwrapped.
                throw rethrow(e);
            }
        }));

        // 監聽名稱檢查結果
        getViewModel().getKeyExists().observe(getViewLifecycleOwner(), new ObserverWrapper(exists -> {
            // The unboxing assumes a non-null Boolean; true means the name is already taken.
            if ((Boolean) exists) {
                final String msg = getString(StringResIds.errorMessage);
                showTip(msg, true);
            } else {
                // The name is read from the input field when the result arrives, not the value
                // that was sent to checkKeyName, so edits made in between change what is created.
                mainCallback.createList(binding.searchBar.inputEditText.getText().toString());
                getKeyboardHelper().setKeyboardVisible(binding.getRoot(), false);
            }
            return Unit.INSTANCE;
        }));

        // 監聽刪除結果
        getViewModel().getDeleteResult().observe(getViewLifecycleOwner(), new ObserverWrapper(deleted -> {
            // Only a successful delete asks the host to refresh; a failure just shows a message.
            if ((Boolean) deleted) {
                String msg = getString(StringResIds.deleteSuccess);
                showMessage(msg, true);
                mainCallback.refreshList();
            } else {
                String msg = getString(StringResIds.deleteFailed);
                showMessage(msg, true);
            }
            return Unit.INSTANCE;
        }));

        // 監聽新增結果
        getViewModel().getAddResult().observe(getViewLifecycleOwner(), new ObserverWrapper(result -> {
            // Result code 0 is the only success value; null or any other code shows the error
            // message and leaves the save dialog open.
            if (result != null && (Integer) result == 0) {
                // 成功
                if (getDialog() != null) {
                    // Closes whichever dialog setDialog last stored, which after a save is the
                    // save-as dialog.
                    getDialog().dismiss();
                }
                // clearInput reloads the lists, so the new copy appears through the list-data
                // observer.
                clearInput();
                String msg = getString(StringResIds.addSuccess);
                showMessage(msg, true);
            } else {
                String msg = getString(StringResIds.errorMessage);
                showMessage(msg, true);
            }
            return Unit.INSTANCE;
        }));
    }

    // =====================================================================
    // ClickListener 綁定
    // =====================================================================

    /**
     * 清單項目點擊事件 Listener。
     */
    private final ListDataAdapter.OnItemClickListener adapterListener =
            new ListDataAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final View view, final int position) {
                    // The clicked child view's id picks the action, and position indexes
                    // listItems, the same list the adapter was built from.
                    final int viewId = view.getId();
                    if (viewId == ViewIds.itemOpenButton) {
                        mainCallback.openList(listItems.get(position).getKeyName());
                    } else if (viewId == ViewIds.itemDeleteButton) {
                        showDeleteDialog(listItems.get(position).getKeyName());
                    } else if (viewId == ViewIds.itemCopyButton) {
                        // Copy opens the save-as dialog with the row's name for the title and its
                        // raw JSON contents to be saved under a new name.
                        showSaveDialog(listItems.get(position).getKeyName(),
                                listItems.get(position).getContainString());
                    }
                }
            };

    /**
     * 綁定 fragmentListData 根元件的點擊 Listener。
     */
    private void bindClickListeners() {
        binding.backButton.setOnClickListener(clickListener);
        binding.searchBar.addButton.setOnClickListener(clickListener);
        binding.sampleButton.setOnClickListener(clickListener);
        binding.searchBar.inputEditText.addTextChangedListener(textWatcher);
    }

    /**
     * 返回、新增與範例按鈕共用的 SingleClickListener。
     */
    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        protected void onSingleClick(final View view) {
            // Dispatches on the clicked view's id; an id matching none of the three is ignored.
            final int id = view.getId();
            // Back pops every back stack entry down to and including the one named
            // FRG_LIST_DATA_TAG.
            if (id == ViewIds.backButton) {
                // 返回上一頁
                getParentFragmentManager().popBackStack("FRG_LIST_DATA_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else if (id == ViewIds.addButton) {
                // 新增清單
                if (binding.searchBar.inputEditText.getText().toString().equals("")) {
                    final String msg = getString(StringResIds.emptyKeyNameTip);
                    showTip(msg, true);
                } else {
                    // Whitespace-only text is not equal to the empty string and reaches here; the
                    // outcome comes back through the keyExists observer, not from this call.
                    getViewModel().checkKeyName(binding.searchBar.inputEditText.getText().toString());
                }
            } else if (id == ViewIds.sampleButton) {
                // 跳轉範例清單
                mainCallback.switchFragment("FRG_SAMPLE_LIST_DATA_TAG", true);
            }
        }
    };

    /**
     * 搜尋框 TextChanged：輸入變更時隱藏提示。
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(final Editable s) {
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start,
                                      final int count, final int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start,
                                  final int before, final int count) {
            // Any edit clears and hides the tip, so an error from a previous add attempt
            // disappears as soon as the user types.
            showTip("", false);
        }
    };

    // =====================================================================
    // 初始化 View 狀態
    // =====================================================================

    /**
     * 初始化 View 狀態（搜索列、清單等）。
     */
    private void initViews() {

        // 初始化搜索列
        setupMotionLayout();

        // 重新載入清單資料
        reloadListData();

        // 載入橫幅廣告
        loadBannerAd(binding.listDataAdView);
    }

    /**
     * 重新載入清單資料。
     */
    private void reloadListData() {
        getViewModel().loadListData();
    }

    /**
     * 初始化 MotionLayout（搜索列動畫）。
     */
    private void setupMotionLayout() {

        // The search bar runs in two legs, collapsed to middle to expanded, and back the same way;
        // later legs are chained from onTransitionCompleted.
        final MotionLayout motionLayout = binding.searchBar.motionLayout;

        // 設定 TransitionListener
        motionLayout.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(final MotionLayout motionLayout, final int startId, final int endId) {
            }

            @Override
            public void onTransitionChange(final MotionLayout motionLayout, final int startId,
                          final int endId, final float progress) {
            }

            @Override
            public void onTransitionTrigger(final MotionLayout motionLayout, final int id,
                          final boolean completed, final float fraction) {
            }

            @Override
            public void onTransitionCompleted(final MotionLayout motionLayout, final int currentId) {
                // searching still holds the state from before this animation, so true means the
                // bar is closing and false means it is opening.
                if (searching) {
                    // 展開狀態
                    if (currentId == ViewIds.searchExpanded) {
                        // A reverse leg is played by defining the transition forward, jumping to
                        // its end with progress 1, and running toward the start.
                        binding.searchBar.motionLayout.setTransition(ViewIds.searchMiddle, currentId);
                        binding.searchBar.motionLayout.setProgress(1.0f);
                        binding.searchBar.motionLayout.transitionToStart();
                    } else if (currentId == ViewIds.searchMiddle) {
                        binding.searchBar.motionLayout.setTransition(ViewIds.searchCollapsed, currentId);
                        binding.searchBar.motionLayout.setProgress(1.0f);
                        binding.searchBar.motionLayout.transitionToStart();
                    } else if (currentId == ViewIds.searchCollapsed) {
                        // Only reaching collapsed ends a close; both flags reset so the open
                        // button works again.
                        searching = false;
                        animating = false;
                    }
                } else {
                    // 縮小狀態
                    if (currentId == ViewIds.searchCollapsed) {
                        // The next leg is set, but no transition method is called in this branch.
                        binding.searchBar.motionLayout.setTransition(currentId, ViewIds.searchMiddle);
                    } else if (currentId == ViewIds.searchMiddle) {
                        binding.searchBar.motionLayout.setTransition(currentId, ViewIds.searchExpanded);
                    } else if (currentId == ViewIds.searchExpanded) {
                        // Reaching expanded ends an open; searching becomes true so the close
                        // button responds.
                        searching = true;
                        animating = false;
                    }
                }
            }
        });

        // 展開按鈕
        binding.searchBar.openButton.setOnClickListener(v -> {
            // Ignored while open or while a leg is still running, so repeated taps cannot start
            // overlapping animations.
            if (!searching) {
                if (animating) return;
                animating = true;
                binding.searchBar.motionLayout.setTransition(ViewIds.searchCollapsed, ViewIds.searchMiddle);
                binding.searchBar.motionLayout.transitionToState(ViewIds.searchMiddle);
            }
        });

        // 關閉按鈕
        binding.searchBar.closeButton.setOnClickListener(v -> {
            if (searching) {
                getKeyboardHelper().setKeyboardVisible(binding.getRoot(), false);
                // The keyboard is hidden and the text cleared even while an animation runs; only
                // starting the animation is skipped then.
                binding.searchBar.inputEditText.getText().clear();
                if (animating) return;
                animating = true;
                binding.searchBar.motionLayout.setTransition(ViewIds.searchExpanded, ViewIds.searchMiddle);
                binding.searchBar.motionLayout.transitionToState(ViewIds.searchMiddle);
                // When text was present, clearing it already hid the tip through textWatcher; this
                // call also covers an empty field.
                showTip("", false);
            }
        });
    }

    /**
     * 顯示 Tip 文字。
     */
    private void showTip(final String content, final boolean visible) {
        // The text is always replaced and the view made INVISIBLE first, so it keeps its layout
        // space; showTip("", false) therefore clears and hides the tip.
        binding.searchBar.tipText.setText(content);
        binding.searchBar.tipText.setVisibility(View.INVISIBLE);
        if (visible) {
            binding.searchBar.tipText.setVisibility(View.VISIBLE);
        }
    }

    // =====================================================================
    // 對話視窗
    // =====================================================================

    /**
     * 另存清單視窗：以新名稱儲存清單內容。
     */
    private void showSaveDialog(final String keyName, final String contain) {

        // 建立 Dialog
        setDialog(new Dialog(requireContext(), ThemeResources.dialogTheme));

        // View Binding
        final AddKeyDialogBinding dialogBinding = AddKeyDialogBinding.inflate(getLayoutInflater());
        // The addResult observer dismisses getDialog() on success, which is how this dialog closes
        // after a save.
        if (getDialog() != null) {
            getDialog().setContentView(dialogBinding.getRoot());
        }

        // 設定 Window 屬性
        final android.view.Window window =
                (getDialog() != null) ? getDialog().getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (window != null) {
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }

        // 設定文字
        if (getDialog() != null) {
            // Not cancelable, so a back press or an outside tap does not close it; only cancel or
            // a successful save does.
            getDialog().setCancelable(false);
        }
        // keyName, the source list's name, is the format argument.
        final String dialogTitle = String.format(getString(StringResIds.addListDialogTitle), keyName);
        dialogBinding.titleText.setText(dialogTitle);

        // 取消按鈕
        dialogBinding.cancelButton.setOnClickListener(v -> {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        });

        // 儲存按鈕
        dialogBinding.saveButton.setOnClickListener(v -> {
            final String contain_title =
                    dialogBinding.nameEditText.getText().toString();
            // An empty new name shows a message and keeps the dialog open; whitespace-only names
            // pass.
            if (contain_title.length() == 0) {
                String strMsg = getString(StringResIds.emptyListTitleMessage);
                showMessage(strMsg, true);
            } else {
                // Saves the copied contents under the new name along with the current time in
                // milliseconds; success or failure is reported through addResult.
                getViewModel().addList(contain_title, contain, System.currentTimeMillis());
            }
        });

        // 顯示視窗
        if (getDialog() != null) {
            getDialog().show();
        }
    }

    /**
     * 顯示刪除確認視窗。
     */
    public void showDeleteDialog(final String keyTitleName) {

        // 建立 Dialog
        setDialog(new Dialog(requireContext(), ThemeResources.dialogTheme));

        // View Binding
        final DeleteKeyDialogBinding dialogBinding = DeleteKeyDialogBinding.inflate(getLayoutInflater());
        if (getDialog() != null) {
            getDialog().setContentView(dialogBinding.getRoot());
        }

        // 設定 Window 屬性
        final android.view.Window window =
                (getDialog() != null) ? getDialog().getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (window != null) {
            // Unlike the save dialog, this one is centered explicitly and stays cancelable.
            window.setGravity(Gravity.CENTER);
        }
        if (window != null) {
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }

        // 設定訊息文字
        final String dialogMsg = getString(StringResIds.deleteListDialogMessage);
        final String formattedMsg = String.format(dialogMsg, keyTitleName);
        dialogBinding.messageText.setText(formattedMsg);

        // 取消按鈕
        dialogBinding.cancelButton.setOnClickListener(v -> dismissDialogListener());

        // 確認刪除按鈕
        dialogBinding.confirmButton.setOnClickListener(v -> onDeleteClick(this, keyTitleName));

        // 顯示視窗
        if (getDialog() != null) {
            getDialog().show();
        }
    }

    // =====================================================================
    // 輔助函式
    // =====================================================================

    /**
     * 重新載入清單並清空輸入欄位。
     */
    public void clearInput() {
        // The list reload comes first, and clearing the text triggers textWatcher, which hides any
        // tip.
        reloadListData();
        binding.searchBar.inputEditText.getText().clear();
        getKeyboardHelper().setKeyboardVisible(binding.getRoot(), false);
    }

    /**
     * 刪除確認 → 執行刪除。
     */
    private static void onDeleteClick(final ListDataFragment self,
                                      final String keyTitleName) {
        // The dialog closes first, then the list name is shown as a message, and the delete result
        // arrives later through the deleteResult observer.
        if (self.getDialog() != null) self.getDialog().dismiss();
        self.showMessage(keyTitleName, true);
        self.getViewModel().deleteList(keyTitleName);
    }

    /**
     * 取消刪除 → 關閉視窗。
     */
    private void dismissDialogListener() {
        if (getDialog() != null) getDialog().dismiss();
    }

    /**
     * 不經包裝地重新拋出受檢例外。
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so Java lets a checked Throwable be
        // thrown without declaring it; the cast is erased and the original object is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(e),
        // since the method never returns.
        throw (T) thrown;
    }
}
