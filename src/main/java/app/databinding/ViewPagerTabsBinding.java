/*
 * Holds a ViewPager with its TabLayout and an included action bar binding for the screen header.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final ActionBarBinding actionBar;
    public ViewPagerTabsBinding(Object _bindingComponent, View _root
        , ViewPager viewPager, TabLayout tabLayout, ActionBarBinding actionBar) {
        // One local field slot is reserved for observation in the base class.
        super(_bindingComponent, _root, 1);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.actionBar = actionBar;
    }
}
