/*
 * Checks, under Robolectric, that Combobox keeps and shows its own item list and reports
 * selections, both when built as a view and when wrapping an existing Spinner. Each test makes the
 * widget the activity's content and edits its items. It then drives a selection through pick and
 * checks, through the shared picked list, that the listener received the right view.
 */
package galvatra.android.gui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComboboxTest
{
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<View> picked = new ArrayList<>();

    private void pick(Spinner spinner, int position)
    {
        spinner.setSelection(position);
        // Spinner delivers selection callbacks through the main looper, so idling it runs them
        // before the test reads picked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editsShowsAndPicksItsOwnItems()
    {
        Combobox box = new Combobox(activity);
        activity.setContentView(box);
        assertEquals("", box.toString());
        box.add("a");
        box.add((Object) 2);
        box.insert("z", 0);
        assertTrue(box.remove((Object) 2));
        assertFalse(box.remove("x"));
        // The test expects clearing the list from getItems to leave the box's own items, z then a,
        // in place.
        box.getItems().clear();
        assertEquals("z\na\n", box.toString());
        assertEquals("a", box.getItem(1));
        box.setOnItemSelectedListener(picked::add);
        pick(box, 1);
        assertEquals(1, box.getSelectedItemPosition());
        assertSame(box, picked.get(picked.size() - 1));
        // The number 3 comes back as "3", so set is expected to store items as text.
        box.set(List.of("b", 3));
        assertEquals(List.of("b", "3"), box.getItems());
        box.clear();
        assertEquals(0, box.getCount());
        box.setEnabled(false);
        assertFalse(box.isEnabled());
    }

    @Test
    public void wrappedSpinnerShowsItemsAndPicks()
    {
        Spinner spinner = new Spinner(activity);
        activity.setContentView(spinner);
        Combobox box = new Combobox(spinner);
        box.addAll(List.of("one", "two"));
        assertEquals("two", spinner.getItemAtPosition(1));
        box.setOnItemSelectedListener(picked::add);
        pick(spinner, 1);
        assertEquals(1, box.getSelectedItemPosition());
        assertSame(spinner, picked.get(picked.size() - 1));
        box.setEnabled(false);
        assertFalse(spinner.isEnabled());
    }
}
