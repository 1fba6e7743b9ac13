package app.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.AppDataBindingComponent;

@RunWith(RobolectricTestRunner.class)
public class ListRowBindingTest {
    @Test
    public void categoryTitleRowShowsItsLabel() {
        LabelLineBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.list_item_category_title, null, false, new AppDataBindingComponent(null));

        binding.setLabel("World");
        binding.executePendingBindings();

        assertEquals(DividerLineItemBindingImpl.class, binding.getClass());
        assertEquals("World", binding.labelView.getText().toString());
    }
}
