package config

import android.os.Looper
import com.valdavel.plus.model.BaseBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FontSizeEventTest {
    @Test
    fun fontSizeChangeReachesTheListsAndTheirSizes() {
        val seen = ArrayList<String?>()
        ApiConfig.refreshKey.observeForever { seen.add(it) }

        ApiConfig.apiClient?.setFontSize("FONT_SIZE_BIG")
        ApiConfig.sFontSizeSetter.postValue(ApiConfig.apiClient?.getFontSize())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("FONT_SIZE_BIG"), seen)
        assertEquals(22, BaseBean().fontSizeListTitle2())
    }
}
