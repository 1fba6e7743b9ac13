/*
 * Holds an icon and a text label for one menu entry, with the MenuBean to show supplied through
 * setMenu().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valdavel.plus.model.MenuBean;

public abstract class MenuItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;
    public MenuBean menu;
    public MenuItemBinding(Object _bindingComponent, View _root
        , ImageView icon, TextView label) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
    }
    /**
     * MenuItemBindingImpl stores the bean, flags it dirty and schedules a rebind.
     */
    public abstract void setMenu(MenuBean menu);
}
