package com.melrono.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.ItemMainMenuBinding;
import com.melrono.model.pathguard.storage.AppMenuItem;
import com.melrono.utils.LocaleUtils;
import com.melrono.utils.MenuItemIconLoader;
import com.melrono.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import timber.log.Timber;

/**
 * Shows the menu items with one divider row placed right before the "/about/" item. Adapter
 * positions from the divider onwards are shifted by one against list indices.
 */
public class MainMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_TYPE_MENU_ITEM = 1;
    private static final int ITEM_TYPE_DIVIDER = 2;

    /**
     * Ids start at 1 because incrementAndGet runs before the first use. The map is never cleared,
     * so a path keeps its id for the adapter's lifetime.
     */
    private AtomicLong mNextLongId = new AtomicLong();
    private HashMap<String, Long> mAssignedIds = new HashMap<>();
    private List<AppMenuItem> mMenuItems;
    private int mDividerPosition;
    private AppMenuItem mSelectedItem;
    private int mUnreadMessagesCount;
    private OnMenuItemSelectedListener mItemSelectedListener;

    public MainMenuAdapter(List<AppMenuItem> appMenuItems, AppMenuItem selectedItem, OnMenuItemSelectedListener itemSelectedListener) {
        mMenuItems = appMenuItems;
        // Must run after mMenuItems is set, since it scans that list.
        recalculateDividerPosition();
        mSelectedItem = selectedItem;
        mItemSelectedListener = itemSelectedListener;

        // RecyclerView only allows this before an observer is registered, so it has to happen here
        // and not after the adapter is attached.
        setHasStableIds(true);
    }

    public void setMenuItems(List<AppMenuItem> appMenuItems, AppMenuItem selectedItem) {
        mMenuItems = appMenuItems;
        recalculateDividerPosition();
        mSelectedItem = selectedItem;

        notifyDataSetChanged();
    }

    /**
     * Without an "/about/" item, the loop ends at size(), so the divider becomes the last row. For
     * example, [a, b, /about/] gives 2, and rows become a, b, divider, /about/.
     */
    private void recalculateDividerPosition() {
        for (mDividerPosition = 0; mDividerPosition < mMenuItems.size(); mDividerPosition++) {
            if (mMenuItems.get(mDividerPosition).getPath().equals("/about/")) {
                break;
            }
        }
    }

    /**
     * Rebinds every row because the highlight depends on a reference comparison against
     * mSelectedItem.
     */
    public void setSelectedItem(AppMenuItem selectedItem) {
        mSelectedItem = selectedItem;
        notifyDataSetChanged();
    }

    public void setUnreadMessagesCount(int count) {
        mUnreadMessagesCount = count;

        // faqPosition is an index into mMenuItems. A value equal to size() means no "/faq/" item,
        // and nothing is refreshed.
        int faqPosition = 0;
        for (AppMenuItem item: mMenuItems) {
            if (item.getPath().equals("/faq/")) {
                break;
            }
            faqPosition++;
        }

        if (faqPosition < mMenuItems.size()) {
            notifyItemChanged(faqPosition);
        }
    }

    /**
     * Turns a path into a long so stable ids survive list replacement. The same path always maps
     * back to the same id.
     */
    private long stringIdToLongId(String strId) {
        Long longId = mAssignedIds.get(strId);
        if (longId == null) {
            longId = mNextLongId.incrementAndGet();
            mAssignedIds.put(strId, longId);
        }
        return longId;
    }

    @Override
    public long getItemId(int position) {
        // The divider has no path, so it gets a fixed id instead.
        if (mDividerPosition == position) {
            // arbitrary hardcoded magic number
            return 1000;
        }

        AppMenuItem menuItem = getMenuItem(position);
        return stringIdToLongId(menuItem.getPath());
    }

    @Override
    public int getItemViewType(int position) {
        if (mDividerPosition == position) {
            return ITEM_TYPE_DIVIDER;
        }

        return ITEM_TYPE_MENU_ITEM;
    }

    /**
     * Returns null for the divider row. Rows after it read index position - 1; with the divider at
     * 2, position 3 reads item 2.
     */
    public AppMenuItem getMenuItem(int position) {
        if (position < mDividerPosition) {
            return mMenuItems.get(position);
        }
        if (position == mDividerPosition) {
            return null;
        }

        return mMenuItems.get(position - 1);
    }

    public interface OnMenuItemSelectedListener {
        void onMenuItemSelected(AppMenuItem appMenuItem);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_MENU_ITEM) {
            ItemMainMenuBinding binding = ItemMainMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MainMenuViewHolder(binding);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_menu_divider,
                parent,
                false);

        return new DividerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Divider rows carry no data, so only menu rows are bound.
        if (getItemViewType(position) == ITEM_TYPE_MENU_ITEM) {
            ((MainMenuViewHolder) holder).setMenuItem(getMenuItem(position));
        }
    }

    @Override
    public int getItemCount() {
        // The divider row is always counted, even when no "/about/" item exists.
        return mMenuItems.size() + 1;
    }

    private class DividerHolder extends RecyclerView.ViewHolder {

        public DividerHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private class MainMenuViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        private Resources mResources;
        private ItemMainMenuBinding mBinding;
        private AppMenuItem mMenuItem;
        private ColorStateList mUnselectedTint;
        private ColorStateList mSelectedTint;
        private Disposable mIconLoading;

        public MainMenuViewHolder(@NonNull ItemMainMenuBinding binding) {
            super(binding.getRoot());

            mBinding = binding;
            mContext = binding.getRoot().getContext();
            mResources = mContext.getResources();
            mUnselectedTint = ColorStateList.valueOf(mResources.getColor(R.color.menuIconNormal));
            mSelectedTint = ColorStateList.valueOf(mResources.getColor(R.color.menuIconSelected));

            // Reports whichever item was bound last. Before the first bind this is null.
            mBinding.root.setOnClickListener(v -> {
                mItemSelectedListener.onMenuItemSelected(mMenuItem);
            });
        }

        public void setMenuItem(AppMenuItem menuItem) {
            mMenuItem = menuItem;
            // Selection uses identity, so selectedItem must be the same instance that is in the
            // list, not an equal copy.
            mBinding.root.setSelected(mMenuItem == mSelectedItem);

            ColorStateList tint = mMenuItem == mSelectedItem ? mSelectedTint : mUnselectedTint;

            // Drops a load still running for the previous item, so a recycled row does not receive
            // a late icon for the wrong entry.
            RxUtils.safeUnsubscribe(mIconLoading);
            // icon
            if (!TextUtils.isEmpty(mMenuItem.getUnselectedIconUrl())) {
                // With a selected-state URL, the tint is cleared so the loaded drawable shows its
                // own colors. With only an unselected URL, the tint marks selection.
                if (!TextUtils.isEmpty(mMenuItem.getSelectedIconUrl())) {
                    ImageViewCompat.setImageTintList(mBinding.icon, null);
                } else {
                    ImageViewCompat.setImageTintList(mBinding.icon, tint);
                }
                mIconLoading = MenuItemIconLoader.loadIcon(mContext, menuItem.getUnselectedIconUrl(), menuItem.getSelectedIconUrl())
                    .observeOn(MainSchedulers.getUiScheduler())
                    .subscribe(mBinding.icon::setImageDrawable, e -> {
                        Timber.e(e, "Failed to load icon");
                    });

            } else if (mMenuItem.getIconRes() != 0) {
                mBinding.icon.setImageResource(mMenuItem.getIconRes());
                ImageViewCompat.setImageTintList(mBinding.icon, tint);
            } else {
                // Clears the drawable so a recycled row does not keep an earlier item's icon.
                mBinding.icon.setImageDrawable(null);
            }

            // title
            String dynamicTitle = mMenuItem.getTitlesByLanguage() != null ? mMenuItem.getTitlesByLanguage().get(LocaleUtils.getSelectedLocaleOrDefault().getLanguage()) : null;
            // if a title is a valid non empty string for the current locale then set it
            if (!TextUtils.isEmpty(dynamicTitle)) {
                mBinding.title.setText(dynamicTitle);
                // otherwise use predefined static title resource
            } else {
                mBinding.title.setText(menuItem.getTitleRes());
            }

            // new badge
            mBinding.badgeGroup.setVisibility(menuItem.isNewItem() ? View.VISIBLE : View.GONE);

            // unread messages badge
            if (menuItem.getPath().equals("/faq/") && mUnreadMessagesCount > 0) {
                mBinding.unreadCount.setVisibility(View.VISIBLE);
                // Formats with the selected locale so the digits match the app language.
                mBinding.unreadCount.setText(String.format(LocaleUtils.getSelectedLocaleOrDefault(), "%d", mUnreadMessagesCount));
            } else {
                mBinding.unreadCount.setVisibility(View.GONE);
            }

            // about item should have mischka text color
            if (menuItem.getPath().equals("/about/")) {
                mBinding.title.setTextColor(mResources.getColor(R.color.mischka));
            } else if (menuItem == mSelectedItem) {
                mBinding.title.setTextColor(mResources.getColor(R.color.colorPrimary));
            } else {
                mBinding.title.setTextColor(mResources.getColor(R.color.white));
            }
        }
    }
}
