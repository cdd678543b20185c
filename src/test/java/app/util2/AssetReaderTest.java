/*
 * Checks that AssetReader returns the text of the bundled province.json and an empty string for an
 * asset that does not exist.
 */
package app.util2;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The region picker of the address job reads its provinces through AssetReader. */
@RunWith(RobolectricTestRunner.class)
public class AssetReaderTest {
    @Test
    public void readsTheRegionListAndNothingForAMissingFile() {
        AssetReader reader = new AssetReader();
        String json = reader.readAsset(RuntimeEnvironment.getApplication(), "province.json");
        assertTrue(json.startsWith("[") && json.contains("\"广州市\"") && json.contains("\"area\""));
        // A missing asset gives an empty string rather than null or an exception, so isEmpty is
        // the check.
        assertTrue(reader.readAsset(RuntimeEnvironment.getApplication(), "missing.json").isEmpty());
    }
}
