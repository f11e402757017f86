/*
 * Shows that FeatureSet copies flagF, flagG and flagH when it is built: setting flagF or flagG on
 * the RawFeatureFlags object afterwards does not change what FeatureSet reports.
 */
package config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import flags.RawFeatureFlags;

import org.junit.Test;

public class FeatureSetTest {

    @Test
    public void copiesTheThreeFlagsOnce() {
        final RawFeatureFlags raw = new RawFeatureFlags();
        raw.flagF = true;
        raw.flagH = true;
        final FeatureSet features = new FeatureSet(raw);
        raw.flagF = false;
        raw.flagG = true;
        assertTrue(features.isFlagF());
        assertFalse(features.isFlagG());
        assertTrue(features.isFlagH());
    }
}
