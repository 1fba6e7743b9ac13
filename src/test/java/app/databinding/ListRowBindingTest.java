/*
 * Inflates data-binding layouts and checks what they show: the category title row displays its
 * label, and the status layout inflates exactly one ViewStub for each Status value.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.LayoutInflater;

import androidx.appcompat.widget.ViewStubCompat;
import androidx.databinding.DataBindingUtil;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.AppDataBindingComponent;

import com.valdavel.plus.model.Resource;
import com.valdavel.plus.model.Status;

@RunWith(RobolectricTestRunner.class)
public class ListRowBindingTest {
    @Test
    public void categoryTitleRowShowsItsLabel() {
        LabelLineBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.list_item_category_title, null, false, new AppDataBindingComponent(null));

        binding.setLabel("World");
        binding.executePendingBindings();

        // The list_item_category_title layout is bound by DividerLineItemBindingImpl, reached
        // through the LabelLineBinding type.
        assertEquals(DividerLineItemBindingImpl.class, binding.getClass());
        assertEquals("World", binding.labelView.getText().toString());
    }

    @Test
    public void statusLayoutInflatesTheStubOfEachStatus() {
        assertEquals("loading", inflatedStubFor(Status.LOADING));
        assertEquals("no network", inflatedStubFor(Status.NOINTENT));
        assertEquals("error", inflatedStubFor(Status.ERROR));
        // A SUCCESS resource with null data inflates the empty stub.
        assertEquals("empty", inflatedStubFor(Status.SUCCESS));
    }

    /** Binds the status at position 0 and names the one stub it inflated. */
    private String inflatedStubFor(Status status) {
        StatusStubsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.view_status, null, false, new AppDataBindingComponent(null));
        // Only the status is set; the other two arguments are null.
        binding.setResource(new Resource<>(status, null, null));
        // Position 0 is the position the status stubs are checked for.
        binding.setPosition(0);
        binding.executePendingBindings();
        ViewStubCompat[] stubs = {binding.loadingStub, binding.noIntentStub, binding.errorStub, binding.emptyStub};
        String[] names = {"loading", "no network", "error", "empty"};
        String inflated = null;
        for (int i = 0; i < stubs.length; i++) {
            // An inflated ViewStubCompat removes itself from its parent, so a stub with no parent
            // is the one the binding inflated.
            if (stubs[i].getParent() == null) {
                // Fails if a second stub was inflated as well.
                assertNull(inflated);
                inflated = names[i];
            }
        }
        // Null means no stub was inflated, which then fails the caller's assertEquals.
        return inflated;
    }
}
