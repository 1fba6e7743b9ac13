/*
 * Concrete binding for the error layout that only maps its views and keeps the rebind flags, so
 * the framework can ask whether work is pending. The root sits at slot 0, and the ids iv_none,
 * tv_1, tv_msg and btn_retry occupy slots 1 to 4. Nothing in the layout is bound, so a binding
 * pass just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;

public final class ErrorViewBinding extends AbstractErrorViewBinding {
    
    /**
     * Maps each view id to its slot in the 5-entry array that mapBindings fills. The constructor
     * reads the retry button from slot 4 and the image from slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_none, 1);
        sViewsWithIds.put(R.id.tv_1, 2);
        sViewsWithIds.put(R.id.tv_msg, 3);
        sViewsWithIds.put(R.id.btn_retry, 4);
    }
    
    public ErrorViewBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    
    private ErrorViewBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[4],
                              (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 2, so the first pass is scheduled even though it has nothing to write.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        // the layout has no bound variables, only the flags are reset
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since the layout declares none.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always reports that no rebind is needed.
        return false;
    }
}
