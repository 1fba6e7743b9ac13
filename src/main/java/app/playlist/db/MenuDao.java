package app.playlist.db;

import androidx.lifecycle.LiveData;

import com.valdavel.plus.model.MenuBean;

import java.util.List;

/**
 * The menus (tabs) of the MenuBean table; implemented by MenuDaoImpl.
 */
public interface MenuDao {
    void insertAll(List<MenuBean> menuList);

    void deleteAll();

    LiveData<List<MenuBean>> getAll();
}
