/*
 * Abstract binding base for a status layout built from four ViewStubCompat placeholders, for
 * header, footer, error and empty. Its variables are a Resource and an int position, and their
 * setters are left for a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.ViewStubCompat;
import androidx.databinding.ViewDataBinding;

import com.valdavel.plus.model.Resource;

public abstract class ViewStubBaseBinding extends ViewDataBinding {
  /**
   * Stays 0 until setPosition runs.
   */
  public int mPosition;

  /**
   * Holds the resource last passed to setResource, null until then.
   */
  public Resource mResource;

  public final ViewStubCompat stubHeader;

  public final ViewStubCompat stubFooter;

  public final ViewStubCompat errorStub;

  public final ViewStubCompat emptyStub;

  public ViewStubBaseBinding(Object _bindingComponent, View _root,
      ViewStubCompat stubHeader, ViewStubCompat stubFooter, ViewStubCompat stubEmpty,
      ViewStubCompat stubError) {
    super(_bindingComponent, _root, 0);
    this.stubHeader = stubHeader;
    this.stubFooter = stubFooter;
    this.errorStub = stubEmpty;
    this.emptyStub = stubError;
  }

  public abstract void setResource(Resource resource);

  public abstract void setPosition(int position);
}
