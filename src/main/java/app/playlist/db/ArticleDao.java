package app.playlist.db;

import com.valdavel.plus.model.PlaylistItemBean;

import java.util.List;

/**
 * The collected videos of the PlaylistItemBean table, keyed by video_id; implemented by
 * PlaylistItemDaoImpl.
 */
public interface ArticleDao {
    void insert(PlaylistItemBean player);

    /** Newest first by ctime. */
    List<PlaylistItemBean> getAll();

    void deleteByVideoId(String videoId);

    PlaylistItemBean getByVideoId(String videoId);
}
