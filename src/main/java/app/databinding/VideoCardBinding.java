package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ListClickHandler;
import app.home.list.BindingAdapters;
import app.home.list.ItemClickListener;
import app.binding.TextBindingAdapters;
import com.valdavel.live.broadcast.videos.news.international.tvbs.R;
import com.valdavel.plus.model.BaseBean;

/**
 * Video card that binds image, duration, publish time and title, and forwards taps on the whole
 * card to the listener.
 */
public final class VideoCardBinding extends BaseVideoCardBinding implements ListClickHandler.ClickCallback {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * Created once in the constructor and attached to the layout on the initial bind.
     */
    public final ListClickHandler clickHandler;

    static {
        viewsWithIds.put(R.id.guideline, 5);
    }

    public VideoCardBinding(final View view, final androidx.databinding.e_2 androidDataBindingEComponent) {
        this(view, androidDataBindingEComponent, ViewDataBinding.mapBindings((DataBindingComponent) androidDataBindingEComponent, view, 6, null, viewsWithIds));
    }

    private VideoCardBinding(final View view, final androidx.databinding.e_2 androidDataBindingEComponent, final Object[] bindings) {
        super(androidDataBindingEComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        final ConstraintLayout layout = (ConstraintLayout) bindings[0];
        final Guideline guideline = (Guideline) bindings[5];
        super.layout.setTag(null);
        super.image.setTag(null);
        super.videoTime.setTag(null);
        super.publishTime.setTag(null);
        super.title.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickHandler = new ListClickHandler(this);
        this.invalidateAll();
    }

    @Override
    public final void onClick() {
        // Bean and listener are read at click time, so a later setListener takes effect without a
        // rebind. A null listener drops the tap; a null bean is passed through as is.
        final BaseBean mBean = super.bean;
        final ItemClickListener listener = super.listener;
        if (listener != null) {
            listener.onItemClick(mBean);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BaseBean mBean = super.bean;
        String image = null;
        // bit 0: bean changed, bit 1: listener changed, bit 2: initial bind
        final long changed = 5L & dirtyFlags;
        String videoTime;
        String title;
        String publish;
        boolean showPublish;
        boolean showVideoTime;
        if (changed != 0L) {
            String live;
            String videoId;
            if (mBean != null) {
                image = mBean.getImage();
                videoTime = mBean.getVideo_time();
                publish = mBean.getPublish();
                title = mBean.getTitle();
                videoId = mBean.getVideo_id();
                live = mBean.getLive();
            } else {
                live = null;
                image = null;
                videoTime = null;
                publish = null;
                title = null;
                videoId = null;
            }
            // Only an exact empty string hides the duration. A null videoId, including when there
            // is no bean, keeps it shown.
            final boolean emptyVideoId = "".equals(videoId);
            // A live value of exactly "1" hides the publish time; null or any other string shows
            // it.
            showPublish = !String.valueOf(1).equals(live);
            showVideoTime = !emptyVideoId;
        } else {
            // These are placeholders only; the apply block runs under the same condition, so they
            // are never used.
            showPublish = false;
            videoTime = null;
            publish = null;
            title = null;
            showVideoTime = false;
        }
        // The click handler never changes, so it is attached once, on the initial bind (bit 2).
        if ((dirtyFlags & 4L) != 0L) {
            super.layout.setOnClickListener(this.clickHandler);
        }
        if (changed != 0L) {
            BindingAdapters.loadImage(super.image, image);
            TextBindingAdapters.setText(super.videoTime, videoTime);
            BindingAdapters.setVisible(super.videoTime, showVideoTime);
            TextBindingAdapters.setText(super.publishTime, publish);
            BindingAdapters.setVisible(super.publishTime, showPublish);
            TextBindingAdapters.setText(super.title, title);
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
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void setListener(final ItemClickListener listener) {
        super.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public final void setBean(final BaseBean bean) {
        super.bean = bean;
        synchronized (this) {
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
