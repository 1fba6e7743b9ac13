package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;
import com.valdavel.plus.model.BaseBean;
import com.valdavel.plus.model.Resource;
import com.valdavel.plus.model.Status;
import com.valdavel.plus.widget.bga.BGARefreshLayout;

import app.home.list.BindingAdapters;
import app.binding.TextBindingAdapters;

public final class VideoDetailBinding extends ContentListBinding  {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray VIEW_IDS;

  static {
    // Fourteen slots. The status layout is included at slot 7, and ids fill slots 8 to 13.
    includedLayouts = new ViewDataBinding.IncludedLayouts(14);
    includedLayouts.setIncludes(0, new String[]{"view_status"}, new int[]{7}, new int[] {R.layout.view_status});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.view_actionbar_back, 8);
    VIEW_IDS.put(R.id.btnBack, 9);
    VIEW_IDS.put(R.id.ly_channel, 10);
    VIEW_IDS.put(R.id.iv_play, 11);
    VIEW_IDS.put(R.id.linearLayout, 12);
    VIEW_IDS.put(R.id.cb_collection, 13);
  }

  public long dirtyFlags = -1L;

  public final ImageView ivThumbnail;

  public VideoDetailBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, VIEW_IDS));
  }

  private VideoDetailBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Mapping by slot: ivBack is btnBack (9), ivPlay is slot 2, ivMenu is the iv_play view (11),
    // linearLayout is slot 6, tvTitle is slot 4 and tvTime is slot 3.
    super(bindingComponent, root, (ImageView) bindings[9], (CheckBox) bindings[13],
        (ImageView) bindings[2], (ImageView) bindings[11], (ConstraintLayout) bindings[10],
        (RelativeLayout) bindings[6], (BGARefreshLayout) bindings[1], (TextView) bindings[4],
        (TextView) bindings[3], (StatusStubsBinding) bindings[7]);

      this.ivPlay.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.ivThumbnail = (ImageView) bindings[5];
      this.ivThumbnail.setTag(null);
      this.linearLayout.setTag(null);
      this.refreshLayout.setTag(null);
      this.tvTitle.setTag(null);
      this.tvTime.setTag(null);
      ViewDataBinding statusInclude = this.statusInclude;
      if (statusInclude != null) {
          setContainedBinding(statusInclude);
      }
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
      synchronized (this) {
          // Bits: 0x2 item, 0x4 position, 0x8 resource, 0x10 full rebind. Bits 0x20 to 0x100 are
          // set only on the local copy inside executeBindings.
          dirtyFlags = 0x10L;
      }
      statusInclude.invalidateAll();
      requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      if (statusInclude.hasPendingBindings()) {
          return true;
      }

      return false;
  }

  @Override
  public final void setResource(Resource Resource) {
      this.mResource = Resource;
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(6);
      super.requestRebind();
  }

  @Override
  public final void setPosition(int Position) {
      this.mPosition = Position;
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(7);
      super.requestRebind();
  }

  @Override
  public final void setItem(BaseBean Item) {
      this.mItem = Item;
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
  }

  @Override
  public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
        BaseBean item = this.mItem;
        int positionValue = this.mPosition;
        Resource resource = this.mResource;
        // Nonzero when the item changed or on a full rebind.
        long itemDirty = dirtyFlags & 0x12L;
        String itemImage;
        String itemVideoTime;
        String itemTitle;
        String timeText;
        boolean isLive;
        float titleTextSize;
        boolean notLive;
        if (itemDirty != 0) {
            Float titleFontSize;
            String itemPlaylistId;
            if (item != null) {
                itemImage = item.getImage();
                itemVideoTime = item.getVideo_time();
                itemPlaylistId = item.getPlaylist_id();
                itemTitle = item.getTitle();
                titleFontSize = item.fontSizeListTitle();
            } else {
                titleFontSize = null;
                itemImage = null;
                itemVideoTime = null;
                itemPlaylistId = null;
                itemTitle = null;
            }
            timeText = String.format(tvTitle.getResources().getString(R.string.today_time), itemVideoTime);
            // Only the exact playlist id "live" counts as live. A null item or id is not live.
            isLive = "live".equals(itemPlaylistId);
            // A null font size becomes 0.
            titleTextSize = ViewDataBinding.safeUnbox(titleFontSize);
            if (itemDirty != 0) {
                // Records live (0x100) or not live (0x80) on the local copy. The 0x140 test below
                // reads the live bit.
                dirtyFlags |= isLive ? 0x100L : 0x80L;
            }
            notLive = !isLive;
            if ((dirtyFlags & 0x12L) != 0) {
                if (notLive) {
                    // 0x40 marks not live and 0x20 marks live. Together with 0x100, the 0x140 test
                    // passes whenever the item is being bound.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            titleTextSize = 0.0F;
            timeText = null;
            isLive = false;
            itemImage = null;
            itemVideoTime = null;
            notLive = false;
            itemTitle = null;
        }
        long positionDirty = dirtyFlags & 0x14L;
        long resourceDirty = dirtyFlags & 0x18L;
        // Visible only when the resource status is SUCCESS. A null resource hides the layout.
        boolean refreshLayoutVisible = resourceDirty != 0
                && (resource != null ? resource.getStatus() : null) == Status.SUCCESS;
        // The thumbnail shows for live items without a video time, the time text otherwise.
        boolean noVideoTime;
        boolean timeVisible;
        // A video time of "" or "0:00" counts as missing. A null video time matches neither, so it
        // counts as present.
        if ((dirtyFlags & 0x140L) != 0) {
            boolean zeroVideoTime = "0:00".equals(itemVideoTime);
            noVideoTime = "".equals(itemVideoTime) | zeroVideoTime;
            // The time text can show only on the not-live branch, and only when a video time is
            // present.
            timeVisible = (dirtyFlags & 0x40L) != 0 ? !noVideoTime : false;
        } else {
            noVideoTime = false;
            timeVisible = false;
        }
        // These overrides make the thumbnail and the time text mutually exclusive. For example, a
        // live item with "0:00" shows ivThumbnail and hides tvTitle. A non-live item with "12:30"
        // shows tvTitle and hides ivThumbnail.
        if ((dirtyFlags & 0x12L) != 0) {
            if (!notLive) {
                timeVisible = false;
            }
            if (!isLive) {
                noVideoTime = false;
            }
        } else {
            noVideoTime = false;
            timeVisible = false;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The item image goes into ivPlay, not ivThumbnail.
            BindingAdapters.loadImage(this.ivPlay, itemImage);
            BindingAdapters.setVisible(this.ivThumbnail, noVideoTime);
            BindingAdapters.setVisible(this.linearLayout, notLive);
            // tvTitle carries the formatted time, while tvTime carries the item title.
            TextBindingAdapters.setText(this.tvTitle, timeText);
            BindingAdapters.setVisible(this.tvTitle, timeVisible);
            // Unit 0 is COMPLEX_UNIT_PX, so the size is in pixels. A missing font size gives 0px.
            this.tvTime.setTextSize(0, titleTextSize);
            BindingAdapters.setText(this.tvTime, itemTitle);
        }
        if (resourceDirty != 0) {
            BindingAdapters.setVisible(this.refreshLayout, refreshLayoutVisible);
            this.statusInclude.setResource(resource);
        }
        if (positionDirty != 0) {
            this.statusInclude.setPosition(positionValue);
        }
        // The included status layout binds in the same pass as this binding.
        executeBindingsOn(this.statusInclude);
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
