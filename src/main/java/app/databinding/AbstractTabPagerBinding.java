/*
 * Abstract data-binding base for a tabbed screen made of a ViewPager, a TabLayout and an included
 * title-bar binding. It passes one local field to ViewDataBinding and declares no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractTabPagerBinding extends ViewDataBinding {
    
    public final ViewPager viewPager;
    
    public final TabLayout tabLayout;
    
    public final TitleBaseBinding titleBar;
    
    public AbstractTabPagerBinding(Object bindingComponent, View root, ViewPager viewPager, TabLayout tabLayout, TitleBaseBinding titleBar) {
        super(bindingComponent, root, 1);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
    }
}
