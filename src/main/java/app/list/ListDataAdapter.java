/*
 * Feeds a RecyclerView with entries from a caller-owned ArrayList. Each item shows the entry's key
 * name, a labelled contain count and a labelled update time, and the time is formatted by a
 * formatter built lazily on first use. onCreateViewHolder inflates an item layout and wraps it in
 * an ItemViewHolder, which wires click handling and the appear and disappear animations of three
 * hover buttons on the item's BlurLayout. onBindViewHolder goes through bindItem, which copies the
 * holder's binding into the shared binding field before calling ItemViewHolder.bind, because bind
 * reads that field rather than its own. Clicks on the card or on any hover button reach the single
 * registered OnItemClickListener along with the holder's adapter position.
 */
package app.list;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import anim.AnimationBuilder;
import anim.DirectionalAnimator;

import databinding.ItemListDataBinding;
import databinding.ItemListDataHoverBinding;

import effects.EnterAnimator;
import effects.ExitAnimator;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.res.StringResIds;

import util.DensityUtil;

import vic.tools.random.pick.contain.custom.BlurLayout;
import vic.tools.random.pick.contain.ui.fragment.aboutList.listData.adapter.ListDataForListDataItem;

public final class ListDataAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so changes the caller makes to the list show up in
     * getItemCount and in later binds. Elements are cast to ListDataForListDataItem in bindItem,
     * so an element of any other type fails with a ClassCastException at bind time.
     */
    private final ArrayList data;
    /**
     * Built on the first getDateFormat call, so the default locale at that moment is fixed for the
     * rest of this adapter's life.
     */
    private final Lazy dateFormat = LazyKt.lazy(() -> {
        return createDateFormat();
    });

    /**
     * Set on every onCreateViewHolder call and, before each bind, to the bound holder's binding,
     * which bind reads.
     */
    private ItemListDataBinding binding;

    /**
     * Stays null until setItemClickListener is called; while it is null, onClick does nothing, not
     * even dismissing the hover.
     */
    private OnItemClickListener itemClickListener;

    /**
     * A null list is rejected here by the Kotlin null check, before any binding can run.
     */
    public ListDataAdapter(ArrayList data){
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    /**
     * Forces the lazy initializer on first use; later calls return the same formatter instance.
     */
    private final DateFormat getDateFormat(){
        Object value = this.dateFormat.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (DateFormat) value;
    }

    /**
     * Returns the very list the adapter holds; ItemViewHolder.bind compares its size against the
     * holder position to find the last item.
     */
    public final ArrayList getData(){
        return data;
    }

    /**
     * Order matters: binding must point at this holder's views before bind runs, or bind would
     * write into whichever holder was created or bound last. The position must lie inside the
     * list, or get throws IndexOutOfBoundsException.
     */
    public void bindItem(ListDataAdapter.ItemViewHolder itemViewHolder, int position){
        Intrinsics.checkNotNullParameter(itemViewHolder, "viewHolder");
        Object value =  this.data.get(position);
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        this.binding = itemViewHolder.itemBinding;
        itemViewHolder.bind((ListDataForListDataItem)value);
    }

    /**
     * Each call replaces the shared binding with the newly inflated layout. The parent is passed
     * only for layout params and the view is not attached, as RecyclerView requires. The null
     * branch is never taken after inflate returns, and throwUninitializedPropertyAccessException
     * throws rather than returning.
     */
    @Override
    public ListDataAdapter.ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        this.binding = ItemListDataBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        ItemListDataBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        return new ListDataAdapter.ItemViewHolder(binding);
    }

    /**
     * Replaces any earlier listener, since only one is held at a time.
     */
    public final void setItemClickListener(ListDataAdapter.OnItemClickListener itemClickListener){
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount(){
        return this.data.size();
    }

    /**
     * Uses the position itself as the id, so an id belongs to a slot rather than to an entry:
     * moving an entry to another position changes its id.
     */
    @Override
    public long getItemId(int position){
        return position;
    }

    // Every position gets its own view type, so holders are never shared between positions.
    @Override
    public int getItemViewType(int position){
        return position;
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        this.bindItem((ListDataAdapter.ItemViewHolder)holder, position);
    }

    /**
     * Uses SHORT style for both the date and the time, in the device's default locale.
     */
    private static final DateFormat createDateFormat(){
        return DateFormat.getDateTimeInstance( DateFormat.SHORT,  DateFormat.SHORT, Locale.getDefault());
    }

    /**
     * Binds one entry's texts and margins, forwards clicks, and sets up the hover buttons shown
     * over the item's blur layout.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * This holder's own layout; onClick uses it directly, while bind goes through the
         * adapter's shared binding field.
         */
        private final ItemListDataBinding itemBinding;

        /**
         * Every read goes through ListDataAdapter.this.binding, so this relies on bindItem having
         * just set that field to this holder's binding. Each re-read repeats the same null check,
         * which throws if the field was never set.
         */
        public final void bind(ListDataForListDataItem dataItem){
            Intrinsics.checkNotNullParameter(dataItem, "dataItem");
            ItemListDataBinding binding = ListDataAdapter.this.binding;
            if (ListDataAdapter.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.keyName.setText(dataItem.getKeyName());
            binding = ListDataAdapter.this.binding;
            if (ListDataAdapter.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            TextView containCountText = binding.containCount;
            ItemListDataBinding binding1 = ListDataAdapter.this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding1 = null;
            }
            // Joins the resource label, one space and the count; a label "L" with a count of 3
            // gives "L 3".
            containCountText.setText(new StringBuilder()
                    .append(binding1.getRoot().getContext().getString(StringResIds.containCountLabel))
                    .append(' ')
                    .append(dataItem.getContainCount())
                    .toString());
            binding1 = ListDataAdapter.this.binding;
            if (ListDataAdapter.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding1 = null;
            }
            TextView updateTimeText = binding1.updateTime;
            ItemListDataBinding binding2 = ListDataAdapter.this.binding;
            if (ListDataAdapter.this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding2 = null;
            }
            // The update time is passed to java.util.Date as epoch milliseconds and then formatted
            // with the shared SHORT formatter, after the label and a space.
            updateTimeText.setText(new StringBuilder()
                    .append(binding2.getRoot().getContext().getString(StringResIds.updateTimeLabel))
                    .append(' ')
                    .append(ListDataAdapter.this.getDateFormat().format(new Date(dataItem.getUpdateTime())))
                    .toString());
            // The first item gets a margin on every side, the last one a larger bottom margin.
            if (this.getAdapterPosition() == 0){
                // New params are built on each bind rather than edited in place, so the width is
                // always MATCH_PARENT and the height WRAP_CONTENT. All four margins are 16 dp,
                // each converted with dpToPx against the item's context.
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                DensityUtil.Companion conv = DensityUtil.Companion;
                binding2 = ListDataAdapter.this.binding;
                ItemListDataBinding binding3 = null;
                if (ListDataAdapter.this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                Context lContext = binding2.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(lContext, "getContext(...)");
                int lMarg = conv.dpToPx(lContext, 16.0F);
                binding2 = ListDataAdapter.this.binding;
                if (ListDataAdapter.this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                Context tContext = binding2.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(tContext, "getContext(...)");
                int tMarg = conv.dpToPx(tContext, 16.0F);
                binding2 = ListDataAdapter.this.binding;
                if (ListDataAdapter.this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                Context rContext = binding2.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(rContext, "getContext(...)");
                int rMarg = conv.dpToPx(rContext, 16.0F);
                binding2 = ListDataAdapter.this.binding;
                if (ListDataAdapter.this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                Context bContext = binding2.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(bContext, "getContext(...)");
                params.setMargins(lMarg, tMarg, rMarg, conv.dpToPx(bContext, 16.0F));
                binding2 = ListDataAdapter.this.binding;
                if (ListDataAdapter.this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else{
                    binding3 = binding2;
                }
                binding3.blurLayout.setLayoutParams(params);
            } else if (this.getAdapterPosition() == ListDataAdapter.this.getData().size() - 1){
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                DensityUtil.Companion conv = DensityUtil.Companion;
                binding2 = ListDataAdapter.this.binding;
                ItemListDataBinding binding4 = null;
                if (ListDataAdapter.this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                Context lContext = binding2.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(lContext, "getContext(...)");
                int lMarg = conv.dpToPx(lContext, 16.0F);
                binding2 = ListDataAdapter.this.binding;
                if (ListDataAdapter.this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                Context tContext = binding2.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(tContext, "getContext(...)");
                int rMarg = conv.dpToPx(tContext, 16.0F);
                binding2 = ListDataAdapter.this.binding;
                if (ListDataAdapter.this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                Context rContext = binding2.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(rContext, "getContext(...)");
                // Here the top margin is 0 and the bottom margin 86 dp, leaving room below the
                // final card. Middle positions get neither branch and keep whatever params the
                // inflated layout gave them.
                params.setMargins(lMarg, 0, rMarg, conv.dpToPx(rContext, 86.0F));
                binding2 = ListDataAdapter.this.binding;
                if (ListDataAdapter.this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else{
                    binding4 = binding2;
                }
                binding4.blurLayout.setLayoutParams(params);
            }

        }

        /**
         * One handler serves the card and all three hover buttons, so the listener tells them
         * apart by the view passed in. The position is read at click time and can be
         * RecyclerView.NO_POSITION if the holder is no longer bound to an item.
         */
        @Override
        public void onClick(View v){
            Intrinsics.checkNotNullParameter(v, "v");
            if (ListDataAdapter.this.itemClickListener != null) {
                OnItemClickListener listener = ListDataAdapter.this.itemClickListener;
                Intrinsics.checkNotNull(listener);
                listener.onItemClick(v, this.getAdapterPosition());
                ItemListDataBinding currentBinding = this.itemBinding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    currentBinding = null;
                }

                // The hover is dismissed only after the listener returns, and only when a listener
                // is set.
                currentBinding.blurLayout.dismissHover();
            }

        }

        /**
         * In Java, super must run first, so a null binding fails inside getRoot before the
         * explicit null check is reached.
         */
        public ItemViewHolder(ItemListDataBinding binding){
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.itemBinding = binding;
            binding.blurLayout.setOnClickListener(this);
            // The hover layout is inflated with no parent and then handed to the blur layout as
            // its hover view; its delete, modify and topping buttons all share this holder as
            // their click listener.
            ItemListDataHoverBinding hiddenViewBinding = ItemListDataHoverBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()));
            Intrinsics.checkNotNullExpressionValue(hiddenViewBinding, "inflate(...)");
            hiddenViewBinding.delete.setOnClickListener(this);
            hiddenViewBinding.modify.setOnClickListener(this);
            hiddenViewBinding.topping.setOnClickListener(this);
            binding.blurLayout.setHoverView(hiddenViewBinding.getRoot());
            BlurLayout blurLayout = binding.blurLayout;
            FrameLayout hoverChild = hiddenViewBinding.delete;
            // Each hover button gets its own EnterAnimator, coming from the Right with the
            // argument 5, over 350 ms.
            EnterAnimator enterAnimator = new EnterAnimator();
            AnimationBuilder animation = AnimationBuilder.with(enterAnimator.withDirection(
                            DirectionalAnimator.Direction.Right,
                            5))
                    .duration(350L);
            blurLayout.addChildAppearAnimator(hoverChild, animation);
            blurLayout = binding.blurLayout;
            hoverChild = hiddenViewBinding.modify;
            enterAnimator = new EnterAnimator();
            animation = AnimationBuilder.with(enterAnimator.withDirection(
                            DirectionalAnimator.Direction.Right,
                            5))
                    .duration(350L);
            blurLayout.addChildAppearAnimator(hoverChild, animation);
            blurLayout = binding.blurLayout;
            hoverChild = hiddenViewBinding.topping;
            enterAnimator = new EnterAnimator();
            animation = AnimationBuilder.with(enterAnimator.withDirection(
                            DirectionalAnimator.Direction.Right,
                            5))
                    .duration(350L);
            blurLayout.addChildAppearAnimator(hoverChild, animation);
            blurLayout = binding.blurLayout;
            hoverChild = hiddenViewBinding.delete;
            // The exit animators mirror the enter ones, leaving toward the Left with the same
            // argument over the same 350 ms.
            ExitAnimator exitAnimator = new ExitAnimator();
            animation = AnimationBuilder.with(exitAnimator.withDirection(
                            DirectionalAnimator.Direction.Left,
                            5))
                    .duration(350L);
            blurLayout.addChildDisappearAnimator(hoverChild, animation);
            blurLayout = binding.blurLayout;
            hoverChild = hiddenViewBinding.modify;
            exitAnimator = new ExitAnimator();
            animation = AnimationBuilder.with(exitAnimator.withDirection(
                            DirectionalAnimator.Direction.Left,
                            5))
                    .duration(350L);
            blurLayout.addChildDisappearAnimator(hoverChild, animation);
            blurLayout = binding.blurLayout;
            hoverChild = hiddenViewBinding.topping;
            exitAnimator = new ExitAnimator();
            animation = AnimationBuilder
                    .with(
                            exitAnimator.withDirection(
                            DirectionalAnimator.Direction.Left,
                            5))
                    .duration(350L);
            blurLayout.addChildDisappearAnimator(hoverChild, animation);
            // The blur runs for 400 ms, which is longer than the 350 ms button animations.
            binding.blurLayout.setBlurDuration(400L);
        }
    }

    /**
     * position is the holder's getAdapterPosition() value at click time; view is the clicked view.
     */
    public interface OnItemClickListener {
        /**
         * Called from ItemViewHolder.onClick, before the item's hover is dismissed.
         */
        public void onItemClick(View view,int position);
    }

}
