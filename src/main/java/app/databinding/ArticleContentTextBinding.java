package app.databinding;

import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavel.plus.model.NewsContentArticleBean;

/**
 * Renders the article's value as HTML with tappable links and sizes the text from
 * fontSizeContent().
 */
public final class ArticleContentTextBinding extends ArticleContentBinding {
    public long dirtyFlags = -1L;

    public ArticleContentTextBinding(final View view, final androidx.databinding.e_2 androidDataBindingEComponent) {
        this(view, androidDataBindingEComponent, ViewDataBinding.mapBindings((DataBindingComponent) androidDataBindingEComponent, view, 2, null, null));
    }

    private ArticleContentTextBinding(final View view, final androidx.databinding.e_2 androidDataBindingEComponent, final Object[] bindings) {
        super(androidDataBindingEComponent, view, (LinearLayout) bindings[0], (TextView) bindings[1]);
        super.layout.setTag(null);
        super.content.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final NewsContentArticleBean article = this.article;
        Float fontSize = null;
        String value = null;
        // bit 0: article changed, bit 1: initial bind
        final long changed = dirtyFlags & 3L;
        float textSize;
        // changed is set for a new article (bit 0) or the initial bind (bit 1).
        if (changed != 0L) {
            if (article != null) {
                value = article.getValue();
                fontSize = article.fontSizeContent();
            } else {
                value = null;
            }
            textSize = ViewDataBinding.safeUnbox(fontSize);
        } else {
            textSize = 0.0F;
        }
        if (changed != 0L) {
            final TextView content = this.content;
            // On API 24 and above, a null value leaves the previous text and movement method as
            // they were, and so it does below 24.
            if (Build.VERSION.SDK_INT >= 24) {
                if (value != null) {
                    content.setText(Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY));
                    // LinkMovementMethod makes the link spans in the parsed HTML respond to taps.
                    content.setMovementMethod(LinkMovementMethod.getInstance());
                }
            } else if (value != null) {
                content.setText(Html.fromHtml(value));
                content.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // Text size is applied in pixels (unit 0) on every pass that has changes, even when
            // value is null.
            this.content.setTextSize(0, textSize);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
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
    public final void setArticle(final NewsContentArticleBean article) {
        this.article = article;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
