package com.valdavel.plus.ui.componets

import androidx.compose.animation.core.o1_2
import androidx.compose.foundation.l0_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.material3.n_2
import androidx.compose.material3.q1_2
import androidx.compose.material3.s_2
import androidx.compose.runtime.c3_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.j2_2
import androidx.compose.ui.g_2
import androidx.compose.ui.graphics.k1_2
import androidx.compose.ui.layout.t_2
import androidx.compose.ui.platform.h1_2
import androidx.compose.ui.platform.t0_2
import androidx.compose.ui.text.font.o_2
import com.valdavel.live.broadcast.videos.news.international.tvbs.R

/**
 * Shows R.string.connect_loading tinted with R.color.colorAccent. It has no image and no button,
 * so only modifier feeds the dirty bits.
 */
fun LoadingView(modifier: g_2, composer: i_2, changed: Int) {
    val composerImpl = composer.o(1964815533)
    // Bits 0xe track modifier. If the caller left them 0, D(modifier) decides: 4 when it returns
    // true, 2 otherwise. With changed = 0 and D false, dirty = 2, and 2 and 0xb = 2, so the v()
    // branch is taken when q() is also true.
    val dirty = if ((changed and 0xe) == 0) (if (composerImpl.D(modifier)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composerImpl.q()) {
        composerImpl.v()
    } else {
        val filledModifier = m0_2.e(modifier)
        val verticalArrangement = androidx.compose.foundation.layout.b_2.e
        val horizontalAlignment = androidx.compose.ui.a_2.a_3.h
        // Column container: measure policy first, then the layout node itself.
        composerImpl.e(-483455358)
        val measurePolicy = androidx.compose.foundation.layout.i_2.a(verticalArrangement, horizontalAlignment, composerImpl)
        composerImpl.e(-1323940314)
        val density = composerImpl.F(t0_2.e_4)
        val layoutDirection = composerImpl.F(t0_2.k_3)
        val viewConfiguration = composerImpl.F(t0_2.o_3)
        val constructor = androidx.compose.ui.node.f_2.a_2.b_4
        val content = t_2.b(filledModifier)
        // Rendering goes on only when composerImpl.a is a d_2. Otherwise g_2.a() runs, and if it
        // returns, a NullPointerException is thrown before any node work.
        if (composerImpl.a !is androidx.compose.runtime.d_2) {
            androidx.compose.runtime.g_2.a()
            throw NullPointerException()
        }
        composerImpl.p()
        // constructor is used only on the L path. The other path calls x() without it.
        if (composerImpl.L) {
            composerImpl.t(constructor)
        } else {
            composerImpl.x()
        }
        composerImpl.x = false
        c3_2.a(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.a_2.e_4)
        c3_2.a(composerImpl, density, androidx.compose.ui.node.f_2.a_2.d_4)
        c3_2.a(composerImpl, layoutDirection, androidx.compose.ui.node.f_2.a_2.f)
        c3_2.a(composerImpl, viewConfiguration, androidx.compose.ui.node.f_2.a_2.g)
        composerImpl.h()
        l0_2.b(0, content, j2_2(composerImpl), composerImpl, 2058660585, -1163856341)
        q1_2.b(androidx.compose.foundation.gestures.a_2.g(R.string.connect_loading, composerImpl), null,
            androidx.compose.foundation.lazy.layout.d_2.b(R.color.colorAccent, composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131066)
        // These five closing calls follow every child of the column. New children go above them,
        // and their order stays as written.
        composerImpl.Q(false)
        composerImpl.Q(false)
        composerImpl.Q(true)
        composerImpl.Q(false)
        composerImpl.Q(false)
    }
    // The restart passes changed or 1. Bit 0 then makes (dirty and 0xb) odd, so it can never equal
    // 2, and a re-run always takes the rendering branch instead of v().
    val scope = composerImpl.T()
    if (scope != null) {
        // Re-run this view with the same arguments when the scope is recomposed.
        scope.d = { restartComposer: i_2, _: Int ->
            LoadingView(modifier, restartComposer, changed or 1)
        }
    }
}

/**
 * Shows img_error, two white messages and a bordered button whose click runs onClick. Only the
 * first message is given o_2.g, together with flag 196608 on that call.
 */
fun NotConnectedView(modifier: g_2, onClick: Function0<Unit>, composer: i_2, changed: Int) {
    val composerImpl = composer.o(82843124)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.D(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Bits 0x70 track onClick. If the caller left them 0, D(onClick) sets 32 when it returns true
    // and 16 otherwise.
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.D(onClick)) 32 else 16
    }
    // Mask 0x5b keeps bit 0 and the low two bits of each parameter slot. It equals 18 only when
    // both D checks returned false (2 or 16) and bit 0 is clear. For example, a changed onClick
    // gives 2 or 32 = 34, and 34 and 0x5b = 2, so the view renders again.
    if ((dirty and 0x5b) == 18 && composerImpl.q()) {
        composerImpl.v()
    } else {
        val filledModifier = m0_2.e(modifier)
        val verticalArrangement = androidx.compose.foundation.layout.b_2.e
        val horizontalAlignment = androidx.compose.ui.a_2.a_3.h
        // Column container: measure policy first, then the layout node itself.
        composerImpl.e(-483455358)
        val measurePolicy = androidx.compose.foundation.layout.i_2.a(verticalArrangement, horizontalAlignment, composerImpl)
        composerImpl.e(-1323940314)
        val density = composerImpl.F(t0_2.e_4)
        val layoutDirection = composerImpl.F(t0_2.k_3)
        val viewConfiguration = composerImpl.F(t0_2.o_3)
        val constructor = androidx.compose.ui.node.f_2.a_2.b_4
        val content = t_2.b(filledModifier)
        if (composerImpl.a !is androidx.compose.runtime.d_2) {
            androidx.compose.runtime.g_2.a()
            throw NullPointerException()
        }
        composerImpl.p()
        if (composerImpl.L) {
            composerImpl.t(constructor)
        } else {
            composerImpl.x()
        }
        composerImpl.x = false
        c3_2.a(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.a_2.e_4)
        c3_2.a(composerImpl, density, androidx.compose.ui.node.f_2.a_2.d_4)
        c3_2.a(composerImpl, layoutDirection, androidx.compose.ui.node.f_2.a_2.f)
        c3_2.a(composerImpl, viewConfiguration, androidx.compose.ui.node.f_2.a_2.g)
        composerImpl.h()
        l0_2.b(0, content, j2_2(composerImpl), composerImpl, 2058660585, -1163856341)
        androidx.compose.foundation.m0_2.a(o1_2.k(R.mipmap.img_error, composerImpl), "", null, null, null, 0.0f, null, composerImpl, 56, 124)
        val baseModifier = g_2.a_2.a
        val spacing = 10f
        // Every gap uses the same spacing value of 10f, so changing spacing moves all gaps in this
        // view together.
        androidx.compose.animation.core.c_2.j(m0_2.g(baseModifier, spacing), composerImpl, 6)
        q1_2.b(androidx.compose.foundation.gestures.a_2.g(R.string.error_msg_not_connect_not, composerImpl), null,
            androidx.compose.foundation.lazy.layout.d_2.b(R.color.white, composerImpl), 0L, null, o_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131034)
        androidx.compose.animation.core.c_2.j(m0_2.g(baseModifier, spacing), composerImpl, 6)
        q1_2.b(androidx.compose.foundation.gestures.a_2.g(R.string.error_msg_connect_not, composerImpl), null,
            androidx.compose.foundation.lazy.layout.d_2.b(R.color.white, composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131066)
        androidx.compose.animation.core.c_2.j(m0_2.g(baseModifier, spacing), composerImpl, 6)
        val white = androidx.compose.foundation.lazy.layout.d_2.b(R.color.white, composerImpl)
        // The border shares this shape, while the fill colour comes from R.color.colorFransparent
        // through n_2.a.
        val shape = n.f_2.a(5)
        val brush = k1_2(white)
        // Button outlined with a 1dp white border.
        val borderModifier = androidx.compose.ui.e_2.a(baseModifier, h1_2.a_4,
            androidx.compose.foundation.h_2(1f, shape, brush))
        // onClick is the first argument of this call, so its bits move from slot 0x70 down into
        // slot 0xe. For example, dirty 0x20 shr 3 = 4, and 4 and 0xe = 4. Bit 0x30000000 is always
        // ORed on.
        s_2.a(onClick, borderModifier, false, null,
            n_2.a(androidx.compose.foundation.lazy.layout.d_2.b(R.color.colorFransparent, composerImpl), composerImpl, 14),
            null, null, null, null, ConnectionStateViewsContent.notConnectedButtonContent, composerImpl,
            ((dirty shr 3) and 0xe) or 0x30000000, 492)
        composerImpl.Q(false)
        composerImpl.Q(false)
        composerImpl.Q(true)
        composerImpl.Q(false)
        composerImpl.Q(false)
    }
    val scope = composerImpl.T()
    if (scope != null) {
        // Re-run this view with the same arguments when the scope is recomposed.
        scope.d = { restartComposer: i_2, _: Int ->
            NotConnectedView(modifier, onClick, restartComposer, changed or 1)
        }
    }
}

/**
 * Same layout as NotConnectedView but with one message, error_msg_not_connect, and
 * connectFailedButtonContent inside the button.
 */
fun ConnectFailedView(modifier: g_2, onClick: Function0<Unit>, composer: i_2, changed: Int) {
    val composerImpl = composer.o(237127898)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.D(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.D(onClick)) 32 else 16
    }
    if ((dirty and 0x5b) == 18 && composerImpl.q()) {
        composerImpl.v()
    } else {
        val filledModifier = m0_2.e(modifier)
        val verticalArrangement = androidx.compose.foundation.layout.b_2.e
        val horizontalAlignment = androidx.compose.ui.a_2.a_3.h
        // Column container: measure policy first, then the layout node itself.
        composerImpl.e(-483455358)
        val measurePolicy = androidx.compose.foundation.layout.i_2.a(verticalArrangement, horizontalAlignment, composerImpl)
        composerImpl.e(-1323940314)
        val density = composerImpl.F(t0_2.e_4)
        val layoutDirection = composerImpl.F(t0_2.k_3)
        val viewConfiguration = composerImpl.F(t0_2.o_3)
        val constructor = androidx.compose.ui.node.f_2.a_2.b_4
        val content = t_2.b(filledModifier)
        if (composerImpl.a !is androidx.compose.runtime.d_2) {
            androidx.compose.runtime.g_2.a()
            throw NullPointerException()
        }
        composerImpl.p()
        if (composerImpl.L) {
            composerImpl.t(constructor)
        } else {
            composerImpl.x()
        }
        composerImpl.x = false
        c3_2.a(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.a_2.e_4)
        c3_2.a(composerImpl, density, androidx.compose.ui.node.f_2.a_2.d_4)
        c3_2.a(composerImpl, layoutDirection, androidx.compose.ui.node.f_2.a_2.f)
        c3_2.a(composerImpl, viewConfiguration, androidx.compose.ui.node.f_2.a_2.g)
        composerImpl.h()
        l0_2.b(0, content, j2_2(composerImpl), composerImpl, 2058660585, -1163856341)
        androidx.compose.foundation.m0_2.a(o1_2.k(R.mipmap.img_error, composerImpl), "", null, null, null, 0.0f, null, composerImpl, 56, 124)
        val baseModifier = g_2.a_2.a
        val spacing = 10f
        androidx.compose.animation.core.c_2.j(m0_2.g(baseModifier, spacing), composerImpl, 6)
        q1_2.b(androidx.compose.foundation.gestures.a_2.g(R.string.error_msg_not_connect, composerImpl), null,
            androidx.compose.foundation.lazy.layout.d_2.b(R.color.white, composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131066)
        androidx.compose.animation.core.c_2.j(m0_2.g(baseModifier, spacing), composerImpl, 6)
        val white = androidx.compose.foundation.lazy.layout.d_2.b(R.color.white, composerImpl)
        val shape = n.f_2.a(5)
        val brush = k1_2(white)
        // Button outlined with a 1dp white border.
        val borderModifier = androidx.compose.ui.e_2.a(baseModifier, h1_2.a_4,
            androidx.compose.foundation.h_2(1f, shape, brush))
        s_2.a(onClick, borderModifier, false, null,
            n_2.a(androidx.compose.foundation.lazy.layout.d_2.b(R.color.colorFransparent, composerImpl), composerImpl, 14),
            null, null, null, null, ConnectionStateViewsContent.connectFailedButtonContent, composerImpl,
            ((dirty shr 3) and 0xe) or 0x30000000, 492)
        composerImpl.Q(false)
        composerImpl.Q(false)
        composerImpl.Q(true)
        composerImpl.Q(false)
        composerImpl.Q(false)
    }
    val scope = composerImpl.T()
    if (scope != null) {
        // Re-run this view with the same arguments when the scope is recomposed.
        scope.d = { restartComposer: i_2, _: Int ->
            ConnectFailedView(modifier, onClick, restartComposer, changed or 1)
        }
    }
}

/**
 * Shows img_search_error and error_msg_search_nothing with no button. Like LoadingView, it tests
 * only the modifier slot, through mask 0xb.
 */
fun SearchEmptyView(modifier: g_2, composer: i_2, changed: Int) {
    val composerImpl = composer.o(-349299082)
    val dirty = if ((changed and 0xe) == 0) (if (composerImpl.D(modifier)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composerImpl.q()) {
        composerImpl.v()
    } else {
        val filledModifier = m0_2.e(modifier)
        val verticalArrangement = androidx.compose.foundation.layout.b_2.e
        val horizontalAlignment = androidx.compose.ui.a_2.a_3.h
        // Column container: measure policy first, then the layout node itself.
        composerImpl.e(-483455358)
        val measurePolicy = androidx.compose.foundation.layout.i_2.a(verticalArrangement, horizontalAlignment, composerImpl)
        composerImpl.e(-1323940314)
        val density = composerImpl.F(t0_2.e_4)
        val layoutDirection = composerImpl.F(t0_2.k_3)
        val viewConfiguration = composerImpl.F(t0_2.o_3)
        val constructor = androidx.compose.ui.node.f_2.a_2.b_4
        val content = t_2.b(filledModifier)
        if (composerImpl.a !is androidx.compose.runtime.d_2) {
            androidx.compose.runtime.g_2.a()
            throw NullPointerException()
        }
        composerImpl.p()
        if (composerImpl.L) {
            composerImpl.t(constructor)
        } else {
            composerImpl.x()
        }
        composerImpl.x = false
        c3_2.a(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.a_2.e_4)
        c3_2.a(composerImpl, density, androidx.compose.ui.node.f_2.a_2.d_4)
        c3_2.a(composerImpl, layoutDirection, androidx.compose.ui.node.f_2.a_2.f)
        c3_2.a(composerImpl, viewConfiguration, androidx.compose.ui.node.f_2.a_2.g)
        composerImpl.h()
        l0_2.b(0, content, j2_2(composerImpl), composerImpl, 2058660585, -1163856341)
        androidx.compose.foundation.m0_2.a(o1_2.k(R.mipmap.img_search_error, composerImpl), "", null, null, null, 0.0f, null, composerImpl, 56, 124)
        val baseModifier = g_2.a_2.a
        val spacing = 10f
        androidx.compose.animation.core.c_2.j(m0_2.g(baseModifier, spacing), composerImpl, 6)
        q1_2.b(androidx.compose.foundation.gestures.a_2.g(R.string.error_msg_search_nothing, composerImpl), null,
            androidx.compose.foundation.lazy.layout.d_2.b(R.color.white, composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131066)
        androidx.compose.animation.core.c_2.j(m0_2.g(baseModifier, spacing), composerImpl, 6)
        composerImpl.Q(false)
        composerImpl.Q(false)
        composerImpl.Q(true)
        composerImpl.Q(false)
        composerImpl.Q(false)
    }
    val scope = composerImpl.T()
    if (scope != null) {
        // Re-run this view with the same arguments when the scope is recomposed.
        scope.d = { restartComposer: i_2, _: Int ->
            SearchEmptyView(modifier, restartComposer, changed or 1)
        }
    }
}
