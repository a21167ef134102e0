/*
 * Runs under Robolectric and checks QuoteUtils.quote with a bare name, a name already in quotes,
 * and empty input.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuoteUtilsTest {

    /** Wraps in double quotes unless already quoted; empty gives "". */
    @Test
    public void quote() {
        assertEquals("\"MyWifi\"", QuoteUtils.quote("MyWifi"));
        assertEquals("\"MyWifi\"", QuoteUtils.quote("\"MyWifi\""));
        assertEquals("", QuoteUtils.quote(""));
    }
}
