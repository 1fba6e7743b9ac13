package events

import config.ApiConfig

object GlobalEvents {
    /** The font-size event. */
    val event = ApiConfig.sFontSizeSetter
}
