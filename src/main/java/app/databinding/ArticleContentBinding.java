/*
 * Declares the root layout, the content text view and the article variable for an article body.
 * ArticleContentTextBinding fills these in and implements setArticle(). The constructor reserves
 * no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valdavel.plus.model.NewsContentArticleBean;

public abstract class ArticleContentBinding extends ViewDataBinding {
    public NewsContentArticleBean article;
    public final LinearLayout layout;
    public final TextView content;

    public ArticleContentBinding(final Object bindingComponent, final View view, final LinearLayout layout, final TextView content) {
        super(bindingComponent, view, 0);
        this.layout = layout;
        this.content = content;
    }

    public abstract void setArticle(final NewsContentArticleBean article);
}
