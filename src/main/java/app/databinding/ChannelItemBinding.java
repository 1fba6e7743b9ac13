/*
 * Concrete binding for a channel row that shows a thumbnail and a time label, plus a container
 * toggled by the item's live field. The constructor maps the inflated views into an array, hands
 * them to the base class and schedules a first bind. setItem stores the bean, marks a dirty bit
 * and requests a rebind. executeBindings later takes and clears the dirty bits under the lock.
 * When the item or a full invalidation is pending, it pushes the image, text and visibility into
 * the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;
import com.valdavel.plus.model.BaseBean;

import app.binding.ImageLoader;
import app.home.list.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChannelItemBinding extends ChannelItemBaseBinding  {

  /**
   * Maps view ids to slots in the bindings array. Slots 1 to 3, which the constructor also reads,
   * are not listed here; they come from the layout's binding tags.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.ly_channel, 4);
    VIEW_IDS.put(R.id.iv_play, 5);
    VIEW_IDS.put(R.id.linearLayout, 6);
    VIEW_IDS.put(R.id.cb_collection, 7);
  }

  /**
   * Bit 0x1 marks a changed item and bit 0x4 marks a full invalidation. The constructor's
   * invalidateAll replaces this initial all-ones value.
   */
  public long dirtyFlags = -1L;

  public ChannelItemBinding(View root, DataBindingComponent bindingComponent) {
    // Eight slots: index 0 is the root, and the rest are the views named in VIEW_IDS or tagged in
    // the layout.
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }

  private ChannelItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (CheckBox) bindings[7], (ImageView) bindings[1],
        (ImageView) bindings[5], (RelativeLayout) bindings[3], (TextView) bindings[2]);
    // Requires a non-null binding component; the data-binding library throws IllegalStateException
    // otherwise.
    ensureBindingComponentIsNotNull(ImageLoader.class);
      // Clears the binding tags that mapBindings read, so the views' tags are free once mapping is
      // done.
      this.ivThumb.setTag(null);
      ((CardView) bindings[0]).setTag(null);
      this.rlContainer.setTag(null);
      this.tvTime.setTag(null);
      // Lets the library find this binding again from the root view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Schedules the first bind, so the views are filled even if setItem is never called.
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
      synchronized (this) {
          // Replaces the bits rather than ORing them in; 0x4 alone makes executeBindings refresh
          // every view.
          dirtyFlags = 0x4L;
      }
      requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
          return false;
      }
  }

  @Override
  public final void setItem(BaseBean Item) {
      this.mItem = Item;
      synchronized(this) {
          // Setting the same bean again still marks it dirty, because no equality check is made.
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
  }

  @Override
  public final void executeBindings() {
      long dirtyFlags = 0;
      // Snapshots and clears the flags under the lock. A setter called during binding then marks
      // fresh work instead of being wiped.
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
        BaseBean item = this.mItem;
        boolean containerVisible = false;
        String itemVideoTime = null;
        String baseBeanImage = null;
        String timeText;
        boolean timeVisible;
        // The 0x5 mask covers both the item bit and the full-invalidation bit.
        if ((dirtyFlags & 0x5L) != 0) {
            String itemLive;
            // With a null item the image and live values stay null, so the image load gets null
            // and the container is hidden.
            if (item != null) {
                baseBeanImage = item.getImage();
                itemVideoTime = item.getVideo_time();
                itemLive = item.getLive();
            } else {
                itemLive = null;
            }
            boolean zeroVideoTime = "0:00".equals(itemVideoTime);
            timeText = String.format(tvTime.getResources().getString(R.string.today_time), itemVideoTime);
            boolean emptyVideoTime = "".equals(itemVideoTime);
            // Example: live "0" shows the container, while "1", null or any other text hides it.
            containerVisible = String.valueOf(0).equals(itemLive);
            // Example: "0:00" or "" hides the time label, while "12:30" shows it, formatted
            // through the today_time string.
            timeVisible = !(zeroVideoTime | emptyVideoTime);
        } else {
            timeText = null;
            timeVisible = false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                ImageLoader.getInstance().loadImage(this.ivThumb, baseBeanImage);
                BindingAdapters.setVisible(this.rlContainer, containerVisible);
                TextViewBindingAdapter.setText(this.tvTime, timeText);
                BindingAdapters.setVisible(this.tvTime, timeVisible);
        }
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
