/*
 * Calls DataHelp's parsing and formatting helpers directly under Robolectric, with no screens
 * involved. It covers two-decimal amounts, integer parsing with its fallbacks, shortening to units
 * of ten thousand, and the mobile check.
 */
package com.talratra.baselib.utlis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The number, amount and mobile rules that the cart, order and login screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class DataHelpTest {

    @Test
    public void amountsKeepTwoDecimals() {
        assertEquals("8.00", DataHelp.float2Amount(8f));
        assertEquals("0.50", DataHelp.float2Amount(0.5f));
        assertEquals("12.30", DataHelp.str2Amount("12.3"));
        // Text that is not a number parses to 0.
        assertEquals(0f, DataHelp.parseFloat("abc"), 0f);
    }

    @Test
    public void parseIntCutsAtThePointAndFallsBack() {
        assertEquals(12, DataHelp.parseInt("12.9"));
        assertEquals(0, DataHelp.parseInt(""));
        // The two fallbacks differ: empty input gives 0, while text that is not a number gives -1.
        assertEquals(-1, DataHelp.parseInt("x"));
        // 25000 is shown in units of ten thousand and truncated, so 2.5 becomes 2. 9999 is below
        // ten thousand and stays as it is.
        assertEquals("2万", DataHelp.str2w("25000"));
        assertEquals("9999", DataHelp.str2w("9999"));
    }

    @Test
    public void mobileMustBeElevenDigitsOnAKnownPrefix() {
        assertTrue(DataHelp.mobileValidate("13812345678"));
        // A second digit of 2 is refused even at eleven digits.
        assertFalse(DataHelp.mobileValidate("12812345678"));
        assertFalse(DataHelp.mobileValidate("1381234567"));
        assertFalse(DataHelp.mobileValidate("138123456789"));
    }
}
