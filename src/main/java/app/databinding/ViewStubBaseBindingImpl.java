/*
 * Decides the visibility of four stubs from a resource's status and a position, using the same
 * rules as StatusStubsBindingImpl. stubHeader gets true for LOADING at position 0 and emptyStub
 * for SUCCESS at position 0, while stubFooter gets true for NOINTENT and errorStub for ERROR at
 * any position. The setters mark 0x4 for the resource and 0x2 for the position, and a full
 * invalidation marks 0x8. executeBindings clears these bits under the lock and adds local status
 * bits 0x10 to 0x80 to decide what to recompute.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ViewStubCompat;
import androidx.databinding.DataBindingComponent;

import app.home.list.BindingAdapters;

import com.valdavel.plus.model.Resource;
import com.valdavel.plus.model.Status;

public final class ViewStubBaseBindingImpl extends ViewStubBaseBinding  {

    /**
     * Replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ViewStubBaseBindingImpl(View root, DataBindingComponent bindingComponent) {
        // All five slots come from binding tags: slot 3 becomes stubHeader, slot 2 stubFooter,
        // slot 1 errorStub and slot 4 emptyStub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ViewStubBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ViewStubCompat) bindings[3]
            , (ViewStubCompat) bindings[2]
            , (ViewStubCompat) bindings[1]
            , (ViewStubCompat) bindings[4]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.stubHeader.setTag(null);
        this.stubFooter.setTag(null);
        this.errorStub.setTag(null);
        this.emptyStub.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Because 0x8 falls inside both the 0xe and 0xc masks, the first pass sets all
                // four stubs.
                mDirtyFlags = 0x8L;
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
    public final void setResource(Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        // With no resource the status stays null, so every comparison is false and each stub gets
        // false.
        Resource resource = mResource;
        boolean getStatusNOINTENTResourceGetStatus = false;
        boolean getStatusLOADINGResourceGetStatus = false;
        Status getStatus = null;
        boolean getStatusSUCCESSPositionAndGetStatusLOADINGResourceGetStatus = false;
        boolean getStatusLOADINGPositionEqualsInt0 = false;
        boolean positionEqualsInt0 = false;
        boolean getStatusSUCCESSResourceGetStatus = false;
        boolean getStatusERRORResourceGetStatus = false;

        if ((dirtyFlags & 0xeL) != 0) {


                if (resource != null) {
                    // read resource.status
                    getStatus = resource.getStatus();
                }
                // NOINTENT and ERROR are recomputed only for a new resource or a full
                // invalidation, since the position does not feed them.
                if ((dirtyFlags & 0xcL) != 0) {
                    // read status == NOINTENT
                    getStatusNOINTENTResourceGetStatus = (getStatus) == (Status.NOINTENT);
                    // read status == ERROR
                    getStatusERRORResourceGetStatus = (getStatus) == (Status.ERROR);
                }

                // read status == LOADING
                getStatusLOADINGResourceGetStatus = (getStatus) == (Status.LOADING);
                // read status == SUCCESS
                getStatusSUCCESSResourceGetStatus = (getStatus) == (Status.SUCCESS);

            // 0x20 marks LOADING and 0x10 any other status, and these bits exist only in the local
            // copy.
            if((dirtyFlags & 0xeL) != 0) {
                if(getStatusLOADINGResourceGetStatus) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x80 marks SUCCESS and 0x40 any other status, and the position test below runs only
            // when 0x20 or 0x80 is set.
            if((dirtyFlags & 0xeL) != 0) {
                if(getStatusSUCCESSResourceGetStatus) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // the position only matters while loading or after success
        if ((dirtyFlags & 0xa0L) != 0) {

                // read position == 0
                positionEqualsInt0 = (position) == (0);
        }
        // Example: LOADING at position 0 gives true for stubHeader, while LOADING at position 1
        // gives false for both stubs. SUCCESS at position 0 gives true for emptyStub.
        if ((dirtyFlags & 0xeL) != 0) {

                // read (getStatusSUCCESSResourceGetStatus) ? (positionEqualsInt0) : (false)
                getStatusSUCCESSPositionAndGetStatusLOADINGResourceGetStatus = (getStatusSUCCESSResourceGetStatus) ? (positionEqualsInt0) : (false);
                // read (getStatusLOADINGResourceGetStatus) ? (positionEqualsInt0) : (false)
                getStatusLOADINGPositionEqualsInt0 = (getStatusLOADINGResourceGetStatus) ? (positionEqualsInt0) : (false);
        }
        // After a position-only change (0x2) this block runs but the next one does not, so
        // stubFooter and errorStub keep their last values.
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setVisible(this.stubHeader, getStatusLOADINGPositionEqualsInt0);
            BindingAdapters.setVisible(this.emptyStub, getStatusSUCCESSPositionAndGetStatusLOADINGResourceGetStatus);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setVisible(this.stubFooter, getStatusNOINTENTResourceGetStatus);
            BindingAdapters.setVisible(this.errorStub, getStatusERRORResourceGetStatus);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so values arrive only through setResource and setPosition.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
