/*
 * Exercises the app database's two DAOs: menus inserted through playlistDao replace rows with the
 * same id and reach a LiveData observer, and videos saved with CollectionStore are found, listed
 * newest first and gone after removal.
 */
package app.playlist.db

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.model.MenuBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.CollectionStore

@RunWith(RobolectricTestRunner::class)
class MyDbTest {
    @Before
    fun runArchTasksInPlace() {
        // Runs architecture-component work on the calling thread, so LiveData values and disk
        // tasks have arrived before the next line checks them.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun restoreArchTasks() {
        // Puts the default executor back so later tests do not keep running tasks in place.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    @Test
    fun insertedMenusReplaceOldOnesAndComeBackThroughLiveData() {
        val dao = MyApplication.database!!.playlistDao
        var menus: List<MenuBean> = emptyList()
        dao.getAll().observeForever { menus = it }
        dao.insertAll(listOf(menu("1", "News"), menu("2", "Sports")))
        // Id 1 again: the new title replaces the old row instead of adding a second one, while id
        // 2 stays.
        dao.insertAll(listOf(menu("1", "Headlines")))
        assertEquals(mapOf("1" to "Headlines", "2" to "Sports"), menus.associate { it.id to it.title })
    }

    @Test
    fun collectedVideoIsFoundListedNewestFirstAndGoneAfterRemoval() {
        CollectionStore.add(video("older", "2024/01/05 09:00:00"))
        CollectionStore.add(video("newer", "2024/02/01 08:30:00"))
        val dao = MyApplication.database!!.articleDao
        assertEquals("newer", dao.getByVideoId("newer")?.video_id)
        // Expected newest first: the video named newer has the later ctime.
        assertEquals(listOf("newer", "older"), dao.getAll().map { it.video_id })
        // Removal goes by video_id alone, so a bean with no ctime still deletes the stored row.
        CollectionStore.remove(video("newer", null))
        assertNull(dao.getByVideoId("newer"))
        assertEquals(listOf("older"), dao.getAll().map { it.video_id })
    }

    private fun menu(id: String, title: String) = MenuBean().apply {
        this.id = id
        this.title = title
    }

    private fun video(id: String, ctime: String?) = BaseBean().apply {
        video_id = id
        title = "Video $id"
        this.ctime = ctime
    }
}
