/*
 * Holds the views of a screen with a list, a refresh layout, an included title bar binding and an
 * included status binding, together with the resource, position and keyword they are bound from.
 * Subclasses implement the three abstract setters to record each change and schedule a rebind,
 * while the getters only read the public fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.plus.model.Resource;
import com.valdavel.plus.widget.bga.BGARefreshLayout;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  public String mKeyword;

  public int mPosition;

  public Resource mResource;

  public final RecyclerView recyclerView;

  public final BGARefreshLayout refreshLayout;

  public final TitleImageBinding actionBarStub;

  public final StatusStubsBinding statusStub;

  public ActivitySearchResultBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, BGARefreshLayout refreshLayout, TitleImageBinding actionBarStub,
      StatusStubsBinding statusStub) {
    // Registers two observable local field slots with ViewDataBinding.
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.actionBarStub = actionBarStub;
    this.statusStub = statusStub;
  }

  public boolean mHasnext;

  public Resource getResource() {
    return mResource;
  }

  public int getPosition() {
    return mPosition;
  }

  public String getKeyword() {
    return mKeyword;
  }

  public boolean getHasnext() {
    return mHasnext;
  }

  /**
   * Only stores the flag; unlike the abstract setters, it marks nothing dirty and schedules no
   * rebind.
   */
  public void setHasnext(boolean hasnext) {
    mHasnext = hasnext;
  }

  public abstract void setResource(Resource resource);

  public abstract void setPosition(int position);

  public abstract void setKeyword(String keyword);
}
