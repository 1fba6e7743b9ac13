/*
 * Declares an article variable and the image and text views that an article block binds, leaving
 * the setter to a subclass. getArticle returns whatever the setter last stored, or null before any
 * call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valdavel.plus.model.NewsContentArticleBean;

public abstract class NewsContentBinding extends ViewDataBinding {

    public NewsContentArticleBean mArticle;
    public final ImageView image;
    public final TextView description;

    public NewsContentBinding(Object component, View view,
                              ImageView image, TextView description) {
        super(component, view, 0);
        this.image = image;
        this.description = description;
    }

    public abstract void setArticle(NewsContentArticleBean article);

    public NewsContentArticleBean getArticle() {
        return mArticle;
    }
}
