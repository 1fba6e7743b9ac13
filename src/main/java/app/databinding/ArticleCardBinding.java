/*
 * Binds one list item bean to a card that has a cover image and two text views. Setting the item
 * sets bit 0 and requests a rebind. executeBindings() then takes and clears the dirty bits under
 * the lock, reads the image, title, publish string, list font size and live value from the item,
 * and pushes them to the views. The constructor resolves five view slots, clears their binding
 * tags, registers itself on the root view and calls invalidateAll(), so the first pass runs with
 * the initial-bind bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoader;
import app.home.list.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valdavel.live.broadcast.videos.news.international.tvbs.R;
import com.valdavel.plus.model.BaseBean;

public final class ArticleCardBinding extends AbstractBaseItemBinding {
    /**
     * Maps the guideline's id to slot 4 of the array mapBindings() fills. Slots 0 to 3 are the
     * tagged card views.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * All bits start set. The constructor's call to invalidateAll() replaces them with the initial-bind bit.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.guideline, 4);
    }

    public ArticleCardBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private ArticleCardBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        final ConstraintLayout layout = (ConstraintLayout) bindings[0];
        final Guideline guideline = (Guideline) bindings[4];
        // Requires a non-null binding component, so the public constructor fails here when it is
        // given null.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        super.root.setTag(null);
        super.cover.setTag(null);
        super.title.setTag(null);
        super.subtitle.setTag(null);
        // Stores this binding on its root view so it can be looked up from that view later, for
        // example through DataBindingUtil.getBinding().
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs after the copy leaves
            // its bit for the next pass and does not lose it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BaseBean item = this.item;
        Float fontSize = null;
        String image = null;
        // bit 0: item changed, bit 1: initial bind
        final long changed = dirtyFlags & 3L;
        String title;
        String publish;
        float textSize;
        boolean visible;
        if (changed != 0L) {
            String live;
            if (item != null) {
                image = item.getImage();
                title = item.getTitle();
                publish = item.getPublish();
                fontSize = item.fontSizeListTitle();
                live = item.getLive();
            } else {
                image = null;
                title = null;
                publish = null;
                live = null;
            }
            // A null font size unboxes to 0, and so does the null-item case, where fontSize is
            // never assigned. The subtitle then gets a text size of 0 px.
            textSize = ViewDataBinding.safeUnbox(fontSize);
            // A live value of "1" hides the view. Null or any other value keeps it shown; for
            // example, a null item gives live null, so visible is true.
            visible = !String.valueOf(1).equals(live);
        } else {
            textSize = 0.0F;
            title = null;
            publish = null;
            visible = false;
        }
        if (changed != 0L) {
            ImageLoader.getInstance().loadImage(super.cover, image);
            // The view held in the title field shows the publish string and carries the live
            // visibility. The subtitle field gets the item's title and the list font size.
            TextViewBindingAdapter.setText(super.title, publish);
            BindingAdapters.setVisible(super.title, visible);
            BindingAdapters.setText(super.subtitle, title);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the bean's size value is applied as raw
            // pixels.
            super.subtitle.setTextSize(0, textSize);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void setItem(final BaseBean item) {
        this.item = item;
        synchronized (this) {
            // The bit is set before requestRebind(), so the scheduled pass sees the item change.
            this.dirtyFlags |= 0x1L;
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
