package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapters;
import app.home.list.BindingAdapters;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;
import com.valdavel.plus.model.BaseBean;

/**
 * Binds a video row: the cover, title, publish text, live badges and duration.
 */
public final class VideoItemBinding2 extends AbstractVideoItemBinding {
    
    public static final SparseIntArray sViewsWithIds;
    
    public final LinearLayout liveLayout;
    
    public final ImageView playIconView;
    public long dirtyFlags = -1L;
    
    static {
        // Id-only views take slots 8 to 10. Slots 0 to 7 are bound views read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_collection, 8);
        sViewsWithIds.put(R.id.iv_play, 9);
        sViewsWithIds.put(R.id.guideline, 10);
    }
    
    public VideoItemBinding2(View root, DataBindingComponent bindingComponent) {
        // 11 slots cover indices 0 to 10.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    
    private VideoItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[8],
                              (ConstraintLayout) bindings[0],
                              (ImageView) bindings[1],
                              (ImageView) bindings[9],
                              (RelativeLayout) bindings[4],
                              (TextView) bindings[3],
                              (TextView) bindings[2],
                              (TextView) bindings[6]);
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        this.container.setTag(null);
        this.cover.setTag(null);
        this.liveLayout = (LinearLayout) bindings[5];
        this.liveLayout.setTag(null);
        this.playIconView = (ImageView) bindings[7];
        this.playIconView.setTag(null);
        this.liveContainer.setTag(null);
        this.publish.setTag(null);
        this.title.setTag(null);
        this.videoTime.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseBean item = this.item;
        String videoId = null;
        String videoTimeText = null;
        // bit 1: item changed, bit 2: full rebind
        long changed = dirtyFlags & 3L;
        float titleSize;
        boolean showPlayIcon;
        boolean hasVideoId;
        boolean showPublish;
        String publishText;
        boolean showLiveContainer;
        String titleText;
        String imageUrl;
        if (changed != 0L) {
            Float titleSizeBoxed;
            String live;
            if (item != null) {
                imageUrl = item.getImage();
                videoTimeText = item.getVideo_time();
                publishText = item.getPublish();
                titleText = item.getTitle();
                videoId = item.getVideo_id();
                titleSizeBoxed = item.fontSizeListTitle();
                live = item.getLive();
            } else {
                live = null;
                videoTimeText = null;
                publishText = null;
                titleText = null;
                imageUrl = null;
                titleSizeBoxed = null;
            }

            // Only an empty video id counts as missing. A null id, including one from a null item,
            // counts as present.
            boolean noVideoId = "".equals(videoId);
            titleSize = ViewDataBinding.safeUnbox(titleSizeBoxed);
            // A live value of "0" shows the live container. "1" shows the play icon and hides the
            // publish text. Any other value, or null, hides both and shows the publish text.
            showLiveContainer = String.valueOf(0).equals(live);
            showPlayIcon = String.valueOf(1).equals(live);
            hasVideoId = !noVideoId;
            showPublish = !showPlayIcon;
            if (changed != 0L) {
                // bit 8 marks that the video time has to be checked
                if (hasVideoId) {
                    // Bits 4 and 8 are set only in the local copy and never reach the field.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            titleSize = 0.0F;
            imageUrl = null;
            publishText = null;
            titleText = null;
            showPlayIcon = false;
            hasVideoId = false;
            showLiveContainer = false;
            showPublish = false;
        }

        // The duration shows only for a video with an id whose time is neither "0:00" nor empty.
        // For example, "3:25" shows and "0:00" hides. A null time passes both checks and shows.
        boolean showTime = (8L & dirtyFlags) != 0L ? !("0:00".equals(videoTimeText) | "".equals(videoTimeText)) : false;
        long bindChanged = dirtyFlags & 3L;
        // The duration is forced off when nothing changed or there is no video id.
        if (bindChanged == 0L || !hasVideoId) {
            showTime = false;
        }

        if (bindChanged != 0L) {
            // The views are touched only when the item changed or on a full rebind.
            ImageLoader.getInstance().loadImage(this.cover, imageUrl);
            BindingAdapters.setVisible(this.liveLayout, showTime);
            BindingAdapters.setVisible(this.playIconView, showPlayIcon);
            BindingAdapters.setVisible(this.liveContainer, showLiveContainer);
            TextBindingAdapters.setText(this.publish, publishText);
            BindingAdapters.setVisible(this.publish, showPublish);
            // Unit 0 means the title size is in raw pixels.
            this.title.setTextSize(0, titleSize);
            BindingAdapters.setText(this.title, titleText);
            TextBindingAdapters.setText(this.videoTime, videoTimeText);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit 2, which is narrower than the initial -1.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void setItem(BaseBean item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
    
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
