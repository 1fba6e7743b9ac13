/*
 * Concrete binding for a card that features the first item of a BaseBean list in large form and
 * hands items 2 to 5 to four included small-item bindings. setItems marks 0x20 and setViewModel
 * marks 0x10; invalidateAll marks 0x40 and invalidates the four children. executeBindings fills
 * the large views, gives each child its bean and the click listener, attaches the click handler on
 * a full rebind, and then runs the children's pending bindings. Clicks go through clickHandler to
 * onClick, which reports the first item to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ListClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.home.list.BindingAdapters;
import app.home.list.ItemClickListener;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;
import com.valdavel.plus.model.BaseBean;

import java.util.List;

public final class TodayListBinding extends BaseNewsListBinding implements ListClickHandler.ClickCallback {
    
    /**
     * Slots 7 to 10 of the 17-entry array receive the four included bindings, which the
     * constructor treats as tagA to tagD in that order.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Ids of views without expressions take slots 11 to 16; slots 12, 13 and 14 are also handed to
     * the base constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Slot 3; shown only when the first item's video id is not an empty string.
     */
    public final ImageView image;
    
    /**
     * Created in the constructor with this binding as the callback and attached to layout on full
     * rebinds; it routes clicks to onClick.
     */
    public final ListClickHandler clickHandler;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x40.
     */
    public long dirtyFlags = -1;
    
    static {
        // the four small items are included layouts inside the LinearLayout at index 6
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(6, new String[]{"list_item_small_today", "list_item_small_today", "list_item_small_today", "list_item_small_today"}, new int[]{7, 8, 9, 10}, new int[]{R.layout.list_item_small_today, R.layout.list_item_small_today, R.layout.list_item_small_today, R.layout.list_item_small_today});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.btn_share, 13);
        sViewsWithIds.put(R.id.btn_close, 14);
        sViewsWithIds.put(R.id.guideline_top, 15);
        sViewsWithIds.put(R.id.guideline_bottom, 16);
    }
    
    public TodayListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    
    private TodayListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[14],
                              (ImageView) bindings[13],
                (ImageView) bindings[2],
                              (ConstraintLayout) bindings[1],
                              (BaseVideoCardBinding) bindings[7],
                              (BaseVideoCardBinding) bindings[8],
                              (BaseVideoCardBinding) bindings[9],
                              (BaseVideoCardBinding) bindings[10],
                (ConstraintLayout) bindings[0],
                              (TextView) bindings[4],
                              (TextView) bindings[12],
                              (TextView) bindings[5]);
        this.thirdImage.setTag(null);
        this.layout.setTag(null);
        // Each included binding is adopted as a child, so its rebind requests go through this
        // binding; a missing include is skipped.
        ViewDataBinding included = this.tagA;
        if (included != null) {
            setContainedBinding(included);
        }
        
        included = this.tagB;
        if (included != null) {
            setContainedBinding(included);
        }
        
        included = this.tagC;
        if (included != null) {
            setContainedBinding(included);
        }
        
        included = this.tagD;
        if (included != null) {
            setContainedBinding(included);
        }
        
        this.footer.setTag(null);
        this.image = (ImageView) bindings[3];
        this.image.setTag(null);
        ((LinearLayout) bindings[6]).setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built after all views are assigned and before invalidateAll schedules the first pass,
        // which attaches it to layout.
        this.clickHandler = new ListClickHandler(this);
        this.invalidateAll();
    }
    
    @Override
    public final void onClick() {
        // Reads the fields at click time, so the current view model and list are used. Nothing
        // happens if either is null. For an empty list, getFromList returns null, so null is
        // reported to the view model.
        ItemClickListener viewModel = this.viewModel;
        List<BaseBean> items = this.items;
        boolean hasItems = false;
        boolean hasViewModel;
        if (viewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }
        
        if (items != null) {
            hasItems = true;
        }
        
        if (hasViewModel && hasItems) {
            viewModel.onItemClick((BaseBean) ViewDataBinding.getFromList(items, 0));
        }
        
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemClickListener viewModel = this.viewModel;
        List<BaseBean> items = this.items;
        boolean showImage = false;
        // 0x10: view model changed, 0x20: items changed, 0x40: full rebind
        long viewModelDirty = 0x50L & dirtyFlags;
        long itemsDirty = 0x60L & dirtyFlags;
        BaseBean fifthItem;
        BaseBean thirdItem;
        BaseBean secondItem;
        BaseBean fourthItem;
        String timeText;
        boolean showTime;
        String title;
        String imageUrl;
        if (itemsDirty != 0L) {
            BaseBean firstItem;
            if (items != null) {
                // getFromList yields null past the end of the list, so a list of three leaves
                // fourthItem and fifthItem null, and their cards receive null beans.
                fifthItem = (BaseBean) ViewDataBinding.getFromList(items, 4);
                thirdItem = (BaseBean) ViewDataBinding.getFromList(items, 2);
                firstItem = (BaseBean) ViewDataBinding.getFromList(items, 0);
                secondItem = (BaseBean) ViewDataBinding.getFromList(items, 1);
                fourthItem = (BaseBean) ViewDataBinding.getFromList(items, 3);
            } else {
                fourthItem = null;
                fifthItem = null;
                thirdItem = null;
                firstItem = null;
                secondItem = null;
            }

            String videoTime;
            String videoId;
            // Only the first item feeds the large views; the other four go to the cards.
            if (firstItem != null) {
                videoTime = firstItem.getVideo_time();
                imageUrl = firstItem.getImage();
                videoId = firstItem.getVideo_id();
                title = firstItem.getTitle();
            } else {
                videoTime = null;
                videoId = null;
                title = null;
                imageUrl = null;
            }

            // Fills the today_time resource string with the first item's video time, which is null
            // when there is no first item.
            timeText = String.format(this.titleText.getResources().getString(R.string.today_time), videoTime);
            // Only an empty string hides the time or the image; a null time or id still counts as
            // present.
            boolean noVideoTime = "".equals(videoTime);
            boolean noVideoId = "".equals(videoId);
            showTime = !noVideoTime;
            showImage = !noVideoId;
        } else {
            timeText = null;
            showTime = false;
            fourthItem = null;
            title = null;
            fifthItem = null;
            imageUrl = null;
            thirdItem = null;
            secondItem = null;
        }

        if (itemsDirty != 0L) {
            // The large image is loaded through the app's BindingAdapters.loadImage rather than
            // ImageLoader.
            BindingAdapters.loadImage(this.thirdImage, imageUrl);
            // Card A gets list index 1, B index 2, C index 3 and D index 4.
            this.tagA.setBean(secondItem);
            this.tagB.setBean(thirdItem);
            this.tagC.setBean(fourthItem);
            this.tagD.setBean(fifthItem);
            BindingAdapters.setVisible(this.image, showImage);
            TextViewBindingAdapter.setText(this.titleText, timeText);
            BindingAdapters.setVisible(this.titleText, showTime);
            TextViewBindingAdapter.setText(this.contentText, title);
        }

        // The listener is attached only on a full rebind; clickHandler is final, so it never needs
        // replacing.
        if ((dirtyFlags & 64L) != 0L) {
            this.layout.setOnClickListener(clickHandler);
        }

        if (viewModelDirty != 0L) {
            // All four cards share the same listener, which may be null.
            this.tagA.setListener(viewModel);
            this.tagB.setListener(viewModel);
            this.tagC.setListener(viewModel);
            this.tagD.setListener(viewModel);
        }

        // executePendingBindings() runs on every included card on every pass, after its bean and listener are assigned.
        executeBindingsOn(this.tagA);
        executeBindingsOn(this.tagB);
        executeBindingsOn(this.tagC);
        executeBindingsOn(this.tagD);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The children are checked in order from A to D, stopping at the first one with pending
        // work; these checks run outside the lock.
        if (this.tagA.hasPendingBindings()) {
            return true;
        } else if (this.tagB.hasPendingBindings()) {
            return true;
        } else if (this.tagC.hasPendingBindings()) {
            return true;
        } else if (this.tagD.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites earlier 0x10 or 0x20 marks; 0x40 is in both masks, so nothing is
            // lost.
            this.dirtyFlags = 64L;
        }
        // The children are invalidated before the rebind request, so each has work when
        // executeBindingsOn reaches it.
        this.tagA.invalidateAll();
        this.tagB.invalidateAll();
        this.tagC.invalidateAll();
        this.tagD.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final void setViewModel(ItemClickListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // On the next pass, bit 0x10 alone re-sends only the listeners and leaves the large
            // views and beans untouched.
            this.dirtyFlags |= 16L;
        }
    
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
    
    @Override
    public final void setItems(List<BaseBean> items) {
        // The list is stored by reference and read again at pass time and on each click, so later
        // edits to it appear on the next pass or click.
        this.items = items;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
    
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Rejects every id; use setViewModel and setItems instead.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes inside the list are not watched.
        return false;
    }
}
