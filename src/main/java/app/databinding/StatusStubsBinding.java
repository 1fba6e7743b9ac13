/*
 * Holds four view stubs for loading, no-intent, error and empty states, along with the resource
 * and position that decide their visibility. The constructor's fourth stub, named successStub in
 * the parameters, is stored as emptyStub.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.ViewStubCompat;
import androidx.databinding.ViewDataBinding;

import com.valdavel.plus.model.Resource;

public abstract class StatusStubsBinding extends ViewDataBinding {
  public int mPosition;

  public Resource mResource;

  public final ViewStubCompat loadingStub;

  public final ViewStubCompat noIntentStub;

  public final ViewStubCompat errorStub;

  public final ViewStubCompat emptyStub;

  public StatusStubsBinding(Object _bindingComponent, View _root,
      ViewStubCompat loadingStub, ViewStubCompat noIntentStub,
      ViewStubCompat errorStub, ViewStubCompat successStub) {
    super(_bindingComponent, _root, 0);
    this.loadingStub = loadingStub;
    this.noIntentStub = noIntentStub;
    this.errorStub = errorStub;
    this.emptyStub = successStub;
  }

  public abstract void setResource(Resource resource);

  public abstract void setPosition(int position);
}
