/*
 * One listener serves two kinds of target, and the cast follows mode, so a target whose type
 * doesn't fit mode throws ClassCastException on click.
 */
package app.content.listeners

import android.view.View
import app.imagepopup.BaseDialog
import com.valdavel.plus.ui.activity.content.ContentPictureActivity

// 依 mode 分派點擊: 0 為圖輯頁重新載入, 其餘為關閉對話框
class ClickDispatchListener(
    private val target: Any,
    private val mode: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            //ContentPictureActivity
            0 -> (target as ContentPictureActivity).also { activity ->
                activity.viewModel.loadData()
            }
            //ImagePopup
            else -> (target as BaseDialog).also {
                // Any nonzero mode takes this branch.
                it.cancel()
            }
        }
    }
}
