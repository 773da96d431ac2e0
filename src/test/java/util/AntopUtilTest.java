/*
 * Unit test that pins AntopUtil's rules: null and zero Integers count as empty, and
 * whitespace-only strings are empty. The one-argument parsers fall back to zero, and nullToBlank
 * turns blank strings into an empty string.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AntopUtilTest {

	@Test
	public void emptyValuesAndFallbacks() {
		assertTrue(AntopUtil.isEmpty((Integer) null));
		assertTrue(AntopUtil.isEmpty(Integer.valueOf(0)));
		assertFalse(AntopUtil.isEmpty(Integer.valueOf(9)));
		assertTrue(AntopUtil.isEmpty("  "));
		assertNull(AntopUtil.emptyToNull(" "));
		assertEquals(" a", AntopUtil.emptyToNull(" a"));
		assertEquals(Double.valueOf(2.5), AntopUtil.parseDouble(" 2.5 ", false));
		assertNull(AntopUtil.parseDouble("", false));
		assertEquals(Double.valueOf(0), AntopUtil.parseDouble("x"));
		// With false as the second argument, a padded integer gives null, while a padded double
		// still parses.
		assertNull(AntopUtil.parseInt(" 42 ", false));
		assertEquals(Integer.valueOf(0), AntopUtil.parseInt(null));
		assertEquals(Integer.valueOf(42), AntopUtil.parseInt("42"));
		assertEquals("", AntopUtil.nullToBlank("   "));
		assertEquals("a", AntopUtil.nullToBlank(" a ", true));
	}
}
