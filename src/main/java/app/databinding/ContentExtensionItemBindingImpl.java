/*
 * Binds one list row from a ContentExtensionBean. The image is loaded into the left image view
 * through the component's ImageLoaderHolder, the title and publish text go into two text views,
 * and the title size comes from the bean. The divider's visibility depends on whether the index is
 * "0". setExtension marks bit 0x1 and a full invalidation marks 0x2. executeBindings clears both
 * under the lock and reapplies every bean-driven view when either bit is set, and it hides the
 * info layout only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.list.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageLoaderHolder;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;
import com.valdavel.plus.model.ContentExtensionBean;

public final class ContentExtensionItemBindingImpl extends ContentItemBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three views are found by id and placed in slots 6 to 8. Slots 1 to 5 of the nine are
        // found by their binding tags.
        sViewsWithIds.put(R.id.iv_play, 6);
        sViewsWithIds.put(R.id.tvVideoTime, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }
    /**
     * This subclass keeps this view itself, and the view is forced hidden on every full
     * invalidation.
     */
    public final LinearLayout infoLayout;

    public ContentExtensionItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ContentExtensionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        // Fails right away when no binding component was supplied, since every binding pass calls
        // the component's image loader.
        ensureBindingComponentIsNotNull(ImageLoaderHolder.class);
        this.lyRoot.setTag(null);
        this.ivLeft.setTag(null);
        // It is set after super() because the base constructor is not given this view.
        this.infoLayout = (LinearLayout) bindings[5];
        this.infoLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTime.setTag(null);
        this.divider.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setExtension(ContentExtensionBean Extension) {
        this.mExtension = Extension;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String extensionImage = null;
        String extensionPublish = null;
        boolean extensionIndexEqualsStringO = false;
        boolean extensionIndexEqualsString0 = false;
        String extensionTitle = null;
        // Holds the title size in pixels, which stays 0 when there is no bean or the bean returns
        // no size.
        float extensionFontSizeListTitleJavaLangObjectNullBindableExtensionFontSizeListTitleExtensionFontSizeListTitleFromsetExtension = 0f;
        ContentExtensionBean extension = mExtension;
        Float extensionFontSizeListTitle = null;
        String extensionIndex = null;

        // Bit 0x1 means a new bean and 0x2 a full invalidation, so the mask 0x3 catches either.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every value stays null, so the image and both texts are bound
                // as null and safeUnbox turns the missing size into 0.
                if (extension != null) {
                    // read extension.image
                    extensionImage = extension.getImage();
                    // read extension.title
                    extensionTitle = extension.getTitle();
                    // read extension.index
                    extensionIndex = extension.getIndex();
                    // read extension.publish
                    extensionPublish = extension.getPublish();
                    // read extension.fontSizeListTitle()
                    extensionFontSizeListTitle = extension.fontSizeListTitle();
                }


                // read extension.index.equals("0")
                extensionIndexEqualsStringO = (extensionIndex) != null ? extensionIndex.equals("0") : false;
                // read androidx.databinding.ViewDataBinding.safeUnbox(extension.fontSizeListTitle())
                extensionFontSizeListTitleJavaLangObjectNullBindableExtensionFontSizeListTitleExtensionFontSizeListTitleFromsetExtension = ViewDataBinding.safeUnbox(extensionFontSizeListTitle);
                // read !extension.index.equals("0")
                extensionIndexEqualsString0 = !extensionIndexEqualsStringO;
        }
        // Example: index "0" makes setVisible get false for the divider, while index "3" or a null
        // index makes it get true.
        if ((dirtyFlags & 0x3L) != 0) {

            mBindingComponent.getImageLoaderHolder().loadImage(this.ivLeft, extensionImage);
            TextViewBindingAdapter.setText(this.tvTitle, extensionTitle);
            TextViewBindingAdapter.setText(this.tvTime, extensionPublish);
            // Because the unit is pixels, the bean's value is applied unscaled, and a missing size
            // sets the text size to 0.
            this.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, extensionFontSizeListTitleJavaLangObjectNullBindableExtensionFontSizeListTitleExtensionFontSizeListTitleFromsetExtension);
            BindingAdapters.setVisible(this.divider, extensionIndexEqualsString0);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only a full invalidation reaches this; a new bean leaves the info layout alone.
            BindingAdapters.setVisible(this.infoLayout, false);
        }
    }
    /**
     * Although it is declared after the methods, this is initialized before the constructor body
     * runs, and invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the bean can be set only through setExtension.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
