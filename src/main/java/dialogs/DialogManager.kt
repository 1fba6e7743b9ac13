package dialogs

import android.app.Dialog

/** The update dialog on screen, if any, so that a later dialog can close it. */
object DialogManager {
    var dialog: Dialog? = null
}
