/*
 * Pins the Gson form of ListDataItem: fields named key and contain, with the quotes inside contain
 * escaped. Reading that JSON back must give an object equal to the original, which relies on
 * ListDataItem's equals.
 */
package vic.tools.random.pick.contain.ui.fragment.aboutList.listData;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class ListDataItemTest {

    @Test
    public void serializesUnderKeyAndContain() {
        final Gson gson = new Gson();
        final String json = gson.toJson(new ListDataItem("Lunch", "[\"a\"]"));
        assertEquals("{\"key\":\"Lunch\",\"contain\":\"[\\\"a\\\"]\"}", json);
        assertEquals(new ListDataItem("Lunch", "[\"a\"]"), gson.fromJson(json, ListDataItem.class));
    }
}
