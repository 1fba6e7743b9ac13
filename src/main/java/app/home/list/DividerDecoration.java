/*
 * Decorates a RecyclerView in two passes: getItemOffsets reserves space after each item that
 * qualifies, and onDraw paints the drawable into that space. Both passes ask hasDivider, so the
 * space and the drawing always agree. The orientation is fixed at construction, while the
 * drawable, flags, header count and insets can change through setters and take effect on the next
 * layout or draw.
 */
package app.home.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider after each item of a list, in the list's orientation, drawn with the drawable (the
 * theme's list divider until one is set). The last item's divider and the header items' dividers
 * can be left out, and the divider inset at its ends.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private Drawable drawable;
    private boolean showDivider = true;
    private boolean showLastItem = true;
    private boolean headerDivider = true;
    private int headerCount;
    private int insetStart;
    private int insetEnd;
    private final Rect bounds = new Rect();

    public DividerDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // With a null context no drawable is loaded, so no divider shows until setDrawable is
        // called.
        if (context != null) {
            // Reads the theme's listDivider attribute; recycle releases the TypedArray after the
            // drawable is taken.
            TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
            drawable = a.getDrawable(0);
            a.recycle();
        }
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public boolean getShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public boolean getShowLastItem() {
        return showLastItem;
    }

    public void setShowLastItem(boolean showLastItem) {
        this.showLastItem = showLastItem;
    }

    /**
     * This is the inverse of showLastItem, so setting either one changes the other.
     */
    public boolean getHideLastDivider() {
        return !showLastItem;
    }

    public void setHideLastDivider(boolean hideLastDivider) {
        showLastItem = !hideLastDivider;
    }

    /**
     * Whether the first headerCount items get a divider.
     */
    public void setHeaderDivider(boolean show, int headerCount) {
        // Example: setHeaderDivider(false, 2) drops the dividers at positions 0 and 1 only.
        headerDivider = show;
        this.headerCount = headerCount;
    }

    /**
     * With enabled, the divider stops start pixels short of the list's start edge and end pixels
     * short of its end edge.
     */
    public void setInsets(boolean enabled, int start, int end) {
        // Disabling sets both insets to zero, so enabling them again needs the values passed
        // again.
        insetStart = enabled ? start : 0;
        insetEnd = enabled ? end : 0;
    }

    private boolean hasDivider(RecyclerView parent, View view, RecyclerView.State state) {
        // A view that is being removed or is not yet bound reports NO_POSITION and gets no
        // divider.
        int position = parent.getChildAdapterPosition(view);
        // Example: with 10 items and showLastItem false, position 9 gets no divider and positions
        // 0 to 8 get one.
        return showDivider && drawable != null && position != RecyclerView.NO_POSITION
                && (showLastItem || position != state.getItemCount() - 1)
                && (headerDivider || position >= headerCount);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(parent, view, state)) {
            outRect.setEmpty();
        } else if (orientation == RecyclerView.VERTICAL) {
            // A vertical list adds the drawable's intrinsic height below the item; a horizontal
            // list adds its intrinsic width to the right.
            outRect.set(0, 0, 0, drawable.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, drawable.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are drawn, so items outside the visible range cost nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child, state)) {
                continue;
            }
            // The bounds include the decoration and margins, so bounds.bottom or bounds.right is
            // the far edge of the reserved offset.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == RecyclerView.VERTICAL) {
                // Adding the translation keeps the divider with its item during item animations.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                // Fills the last intrinsic-height pixels, which is exactly the reserved space.
                // Example: a width of 1080, no padding and insets of 16 and 16 span x from 16 to
                // 1064.
                drawable.setBounds(parent.getPaddingLeft() + insetStart, bottom - drawable.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight() - insetEnd, bottom);
            } else {
                // The same in the horizontal case: the divider fills the reserved width and is
                // inset from the top and bottom edges.
                int right = bounds.right + Math.round(child.getTranslationX());
                drawable.setBounds(right - drawable.getIntrinsicWidth(), parent.getPaddingTop() + insetStart,
                        right, parent.getHeight() - parent.getPaddingBottom() - insetEnd);
            }
            drawable.draw(c);
        }
    }
}
