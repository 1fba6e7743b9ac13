/*
 * Binds one article block: an image loaded through the binding component's image loader, and a
 * description whose text and pixel size come from the article. Setting the article marks a dirty
 * bit and requests a rebind; executeBindings then takes and clears the bits and applies all three
 * values together.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.valdavel.plus.model.NewsContentArticleBean;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageLoaderHolder;

public final class NewsContentBindingImpl extends NewsContentBinding {

    // Dirty bits: 0x1 article, 0x2 invalidate all.
    public long dirtyFlags = -1;

    public NewsContentBindingImpl(View view, DataBindingComponent component) {
        // Three slots with no includes and no id-only views: 0 root, 1 image, 2 description.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    // The bound views are mapped once and handed over here.
    private NewsContentBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(
                component,
                view,
                (ImageView) bindings[1],
                (TextView) bindings[2]
        );
        // Fails at construction when no binding component is given, since executeBindings calls it
        // to load the image.
        ensureBindingComponentIsNotNull(ImageLoaderHolder.class);
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        this.image.setTag(null);
        root.setTag(null);
        this.description.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 flags so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Bits are taken and cleared under the lock so a concurrent setArticle marks the next
        // pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        NewsContentArticleBean article = this.mArticle;
        String imageUrl = null;
        String altText = null;
        Float fontSize = null;
        float fontSizeValue = 0;

        // Both bits fall inside 0x3, so any change recomputes every value; a null article leaves
        // URL, text and size null.
        if ((dirty & 0x3) != 0) {
            if (article != null) {
                imageUrl = article.getValue();
                altText = article.getAlt();
                fontSize = article.fontSizeContentDate();
            }
            // safeUnbox turns a null size into 0.
            fontSizeValue = ViewDataBinding.safeUnbox(fontSize);
        }

        if ((dirty & 0x3) != 0) {
            this.mBindingComponent.getImageLoaderHolder().loadImage(this.image, imageUrl);
            TextViewBindingAdapter.setText(this.description, altText);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is in pixels; with a null article
            // it becomes 0 px.
            this.description.setTextSize(0, fontSizeValue);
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
            // This bit alone triggers every update, as 0x3 is the only mask checked.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final void setArticle(NewsContentArticleBean article) {
        this.mArticle = article;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only setArticle sets the variable; this generic path accepts none.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
