/*
 * Binds one playlist row to a PlaylistItemBean. Setting the item marks a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits, loads the thumbnail through the binding
 * component's shared loader options as a GIF or a still image, sets the play icon's visibility
 * from whether the item has a video id, and fills in the formatted duration and the title.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;
import com.valdavel.plus.model.BaseBean;
import com.valdavel.plus.model.PlaylistItemBean;

import app.home.list.BindingAdapters;
import app.binding.ImageLoaderHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageLoader;

public final class PlaylistItemBindingImpl extends PlaylistItemBinding {

    /**
     * Only the top icon is located by id, in slot 5; it has no binding expression.
     */
    public static final SparseIntArray viewIds;
    // Dirty bits: 0x1 item, 0x2 invalidate all.
    public long dirtyFlags = -1;
    /**
     * The play icon in slot 2 is held only in this class; executeBindings sets its visibility.
     */
    public final ImageView playIcon;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_top, 5);
    }

    public PlaylistItemBindingImpl(View view, DataBindingComponent component) {
        // Six slots: 0 root, 1 thumbnail, 2 play icon, 3 title, 4 duration, 5 top icon.
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    // The bound views are mapped once and handed over here.
    private PlaylistItemBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(
                component,
                view,
                (ImageView) bindings[1],
                (ImageView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3]
        );
        // Fails at construction without a binding component, which executeBindings needs for the
        // image loader.
        ensureBindingComponentIsNotNull(ImageLoaderHolder.class);
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        this.thumbnail.setTag(null);
        root.setTag(null);
        this.playIcon = (ImageView) bindings[2];
        this.playIcon.setTag(null);
        this.durationText.setTag(null);
        this.titleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 flags so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing under the lock keeps a concurrent setItem for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        BaseBean item = this.mItem;
        String image = null;
        String title = null;
        String duration = null;
        String formatted = null;
        String videoId = null;
        boolean hasDuration = false;
        boolean hasVideo = false;

        if ((dirty & 0x3) != 0) {
            if (item != null) {
                image = item.getImage();
                title = item.getTitle();
                duration = item.getVideo_time();
                videoId = item.getVideo_id();
            }

            // The duration is formatted with the today_time resource on every pass, even when it
            // is empty; its visibility is set separately below.
            formatted = String.format(
                    this.durationText.getResources().getString(R.string.today_time),
                    duration
            );

            // TextUtils.isEmpty treats null and "" alike, so an item with no duration or no video
            // id yields false.
            hasDuration = !TextUtils.isEmpty(duration);
            hasVideo = !TextUtils.isEmpty(videoId);
        }

        if ((dirty & 0x3) != 0) {
            ImageLoaderHolder holder = this.mBindingComponent.getImageLoaderHolder();
            ImageView thumb = this.thumbnail;
            // The loader options are shared through the holder, so cross-fade and the non-circle
            // shape are set again before every load.
            ImageLoader loader = holder.options;
            try {
                loader.crossFade = true;
                loader.circle = false;
                // A null image loads nothing and shows the default picture in place of the last one.
                if (image != null) {
                    // Any URL containing ".gif", such as "a.gif?s=1", takes the GIF path; other
                    // URLs load as stills with the default picture resource passed along.
                    if (image.contains(".gif")) {
                        loader.loadGif(thumb, image);
                    } else {
                        holder.options.load(
                                image, thumb, false, R.mipmap.img_default_5_6
                        );
                    }
                } else {
                    holder.options.load(null, thumb, false, R.mipmap.img_default_5_6);
                }
            } catch (Exception ignored) {
            }

            // Any exception from the image load is dropped above, so these text and visibility
            // updates still run.
            BindingAdapters.setVisible(this.playIcon, hasVideo);
            TextViewBindingAdapter.setText(this.durationText, formatted);
            // INVISIBLE, unlike GONE, keeps the duration's space in the layout when there is no
            // duration.
            this.durationText.setVisibility(hasDuration ? View.VISIBLE : View.INVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This bit alone is enough, as the only mask checked is 0x3.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final void setItem(PlaylistItemBean item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only setItem sets the variable; this generic path accepts none.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
