package com.valdavel.plus.ui.fragment

import androidx.compose.foundation.lazy.q0_2
import androidx.compose.runtime.i_2
import com.valdavel.plus.ui.componets.loadingPlaceholder
import com.valdavel.plus.ui.componets.topBar
import com.zj.refreshlayout.g_2

object ComposableSingletons {
    /**
     * dirty starts as changed; only its bits under mask 14 are passed on to loadingPlaceholder.
     */
    val lambda_1034010921 = q0_2.i(1034010921,
    { state: g_2, composer: i_2, changed: Int ->
        var dirty = changed
        // record whether the refresh state changed since the last composition
        if ((dirty and 14) == 0) {
            dirty = dirty or if (composer.D(state)) 4 else 2
        }

        // When this condition holds, loadingPlaceholder is not called in this pass.
        if ((dirty and 91) == 18 && composer.q()) {
            composer.v()
        } else {
            loadingPlaceholder(state, composer, dirty and 14)
        }
    }, false)

    init {
        q0_2.i(-363392606,
        { composer: i_2, changed: Int ->
            if ((changed and 11) == 2 && composer.q()) composer.v()
            else {
                topBar(null, {}, composer, 54)
            }
        }, false)
    }
}
