/*
 * Shows a full-screen image gallery in a popup, where a ViewPager with an ImagePagerAdapter pages
 * through image paths and titles, with a page counter, a back control and a share button. Callers
 * fill the paths with setImages, set pageIndex, then call show, which positions the pager and
 * turns the status bar black. Tapping back or the counter calls reset, which empties the lists and
 * adapter state and dismisses the popup. The dismiss listener resets again and reapplies the black
 * status bar. Sharing draws the current page's image into a cached PNG and offers it through a
 * chooser.
 */
package app.imagepopup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.home.list.ImagePagerAdapter;

/**
 * 圖片集PopupWindow
 */
public final class ImagePopupWindow {

    /** activity */
    public final Activity activity;

    /** PopupWindow實例 */
    public final PopupWindow popupWindow;

    /** activity的Window */
    public Window window;

    /** viewpager實例 */
    public final ViewPager viewPager;

    /** 顯示第幾個image */
    public int pageIndex;

    /** 圖片標題 */
    public final ArrayList<String> imageTitles;

    /** 裝走image路徑的Array */
    public final ArrayList<String> imagePaths;

    /** Adapter */
    public final ImagePagerAdapter imageAdapter;

    /** 頁碼TextView */
    public final TextView pageNumberText;

    /** 要分享的image的標題 */
    public String shareText = "";

    /** 儲存image的檔案 */
    public File imageFile;

    /**
     * public construction
     *
     * @param activity activity
     */
    public ImagePopupWindow(final Activity activity) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.viewpage_layout, (ViewGroup) null);
        this.activity = activity;
        window = activity.getWindow();
        // The popup fills the screen and is created focusable, so it takes input away from the
        // activity while shown.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Any dismissal clears the gallery state and puts the status bar back to black with
        // default icon styling.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                reset();
                applyStatusBar(ContextCompat.getColor(activity, R.color.black), 0);
            }
        });

        imagePaths = new ArrayList<>();
        imageTitles = new ArrayList<>();
        // The adapter is given the path and title lists that setImages and reset work on.
        imageAdapter = new ImagePagerAdapter(activity, imagePaths, imageTitles);
        viewPager = contentView.findViewById(R.id.viewpager_layout);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position is zero-based, so selecting position 0 of 5 images shows "1/5".
                pageNumberText.setText(position + 1 + "/" + imagePaths.size());
            }
        });

        // Construction sets a white status bar with light-bar icon styling; show later switches it
        // to black.
        applyStatusBar(ContextCompat.getColor(activity, R.color.white), 1);
        TextView backText = contentView.findViewById(R.id.popup_window_back);
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only acts while the popup is showing; reset then empties the gallery and
                // dismisses it.
                PopupWindow popupWindow = ImagePopupWindow.this.popupWindow;
                if (popupWindow != null && popupWindow.isShowing()) {
                    reset();
                }
            }
        });

        pageNumberText = contentView.findViewById(R.id.popup_window_text_page_number);
        pageNumberText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupWindow popupWindow = ImagePopupWindow.this.popupWindow;
                if (popupWindow != null && popupWindow.isShowing()) {
                    reset();
                }
            }
        });
        ImageView imageView = contentView.findViewById(R.id.popup_window_share);
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current page index picks both the share title and the ImageView to capture.
                int position = viewPager.getCurrentItem();
                shareText = "";
                // With no titles, shareText stays empty.
                if (imageAdapter.titles != null && imageAdapter.titles.size() != 0) {
                    shareText = imageAdapter.titles.get(position);
                }

                Bitmap bitmap = null;
                // A missing view or an empty drawable leaves bitmap null, and nothing is shared.
                ImageView imageView = imageAdapter.imageViews.get(viewPager.getCurrentItem());
                if (imageView != null && imageView.getDrawable() != null) {
                    // Transition and Movie drawables are drawn into a new bitmap; any other type
                    // must be a BitmapDrawable or the cast throws.
                    if (imageView.getDrawable() instanceof TransitionDrawable) {
                        bitmap = drawableToBitmap(imageView.getDrawable());
                    } else if (imageView.getDrawable() instanceof coil.drawable.MovieDrawable) {
                        bitmap = drawableToBitmap(imageView.getDrawable());
                    } else {
                        bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                    }
                }

                if (bitmap != null) {
                    // Every share writes to the same cache/images/image.png, overwriting the image
                    // from the previous share.
                    File dir = new File(activity.getCacheDir(), "images");
                    boolean written = true;
                    try {
                        // mkdirs' result is not checked; if the folder still can't be made,
                        // opening the stream throws an IOException, which sets written to false
                        // and skips sharing.
                        if (!dir.isDirectory()) {
                            dir.mkdirs();
                        }

                        FileOutputStream fileOutputStream = new FileOutputStream(dir + "/" + "image.png");
                        // PNG is lossless, so Android ignores the quality value of 100.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.close();
                    } catch (IOException iOException) {
                        written = false;
                        iOException.printStackTrace();
                    }

                    if (written) {
                        imageFile = new File(dir, "image.png");
                        try {
                            // The package name is used as the FileProvider authority; it must
                            // match a declared provider whose paths cover this file, or
                            // getUriForFile throws and the catch below logs it.
                            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName(), imageFile);
                            if (uri != null) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_SEND);
                                // The read grant lets the app chosen in the chooser open the
                                // content URI.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.setType("image/*");
                                intent.putExtra(Intent.EXTRA_STREAM, uri);
                                String text = "";
                                // A title that is the literal text "null" is sent as empty text
                                // instead.
                                if (!shareText.equals("null")) {
                                    text = shareText;
                                }

                                intent.putExtra(Intent.EXTRA_TEXT, text);
                                // Any result is delivered to the activity's onActivityResult with
                                // request code 12289.
                                activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.popup_window_photo_list_title)), 12289);
                            }
                        } catch (Exception e) {
                            Log.e("ImagePopupWindow", e.getMessage());
                        }
                    }
                }
            }
        });

        // Device model and Android release are printed to standard output and then used to choose
        // the layout tweak below.
        String model = Build.MODEL;
        System.out.println("testtt1 : " + model);
        String release = Build.VERSION.RELEASE;
        System.out.println("testtt2 : " + release);
        // 此機型與版本需要額外的上方間距
        if (model.equals("SM-G955F") && release.equals("8.0.0")) {
            RelativeLayout relativeLayout = contentView.findViewById(R.id.relativeLayout);
            // These new params replace the layout's existing ones: full width, wrapped height and
            // a 50-pixel top margin.
            CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 50, 0, 0);
            relativeLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * 設定狀態列顏色與圖示樣式
     *
     * @param statusBarColor 顏色
     * @param statusBarStyle 0 為預設，其他值使用淺色狀態列
     */
    public final void applyStatusBar(int statusBarColor, int statusBarStyle) {
        // Style 0 gives visibility 0, which clears all system UI flags and so the light-status-bar
        // flag too; any other value sets only that flag, which asks for dark icons.
        int visibility = statusBarStyle == 0 ? 0 : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // The window is fetched again on each call instead of reusing the cached field.
        window = activity.getWindow();
        // setStatusBarColor only takes effect with translucent status cleared and system-bar
        // background drawing enabled, so these two flags come first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(visibility);
        window.setStatusBarColor(statusBarColor);
    }

    /**
     * 顯示PopupWindow
     *
     * @param view view
     */
    public final void show(View view) {
        // The counter is set here directly because moving to the page without a change may not
        // fire onPageSelected; pageIndex 2 with 5 paths shows "3/5".
        pageNumberText.setText(pageIndex + 1 + "/" + imagePaths.size());
        // false jumps straight to the page without a smooth-scroll animation.
        viewPager.setCurrentItem(pageIndex, false);
        // The popup is shown in the window of the given view, pinned to the top at offset 0,0.
        popupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
        popupWindow.update();
        applyStatusBar(ContextCompat.getColor(activity, R.color.black), 0);
    }

    /**
     * 設定圖片
     *
     * @param images 圖片路徑
     */
    public final void setImages(ArrayList images) {
        imagePaths.clear();
        // The list's contents are replaced; the unchecked cast means a non-String element throws
        // ClassCastException during the loop.
        for (String image : (ArrayList<String>) images) {
            imagePaths.add(image);
        }
        // The adapter is told about the new contents so the pager rebuilds its pages.
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * 重置
     */
    public final void reset() {
        if (imagePaths != null) {
            imagePaths.clear();
        }

        if (imageAdapter.imageViews != null) {
            imageAdapter.imageViews.clear();
        }

        if (imageAdapter.images != null) {
            imageAdapter.images.clear();
        }

        if (imageAdapter.titles != null) {
            imageAdapter.titles.clear();
        }

        // The adapter is notified after every list is cleared, so the pager sees zero pages.
        imageAdapter.notifyDataSetChanged();

        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Page views the pager still holds are removed, so the next show starts from an empty
        // pager.
        viewPager.removeAllViews();
    }

    /**
     * Drawable轉換成bitmap
     *
     * @param drawable drawable
     * @return bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Drawables with no intrinsic size report -1 here, and createBitmap throws for a width or
        // height that is not positive.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        System.out.println("Drawable\u8f6cBitmap");
        // Opaque drawables get 16-bit RGB_565 without alpha, all others keep alpha in ARGB_8888.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ?
                Bitmap.Config.ARGB_8888 :
                Bitmap.Config.RGB_565;

        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to cover the whole bitmap so the drawable fills it at intrinsic size.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
