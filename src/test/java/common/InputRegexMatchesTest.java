/*
 * Checks the two InputRegexMatches rules, both of which accept the empty string: isValid takes a
 * name with Chinese, Latin letters, digits, a space and full-width ， and ！ but rejects angle
 * brackets and Zhuyin symbols, and isValidPhoneNo takes ASCII and full-width hyphens but not plus
 * signs, brackets or spaces.
 */
package common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules the personal data form checks its fields with. */
public class InputRegexMatchesTest {

    @Test
    public void namesAndPlatesTakeChineseLettersDigitsAndListedPunctuationOnly() {
        assertTrue(InputRegexMatches.isValid(""));
        assertTrue(InputRegexMatches.isValid("王小明 ABC-1234，！"));
        assertFalse(InputRegexMatches.isValid("<script>"));
        assertFalse(InputRegexMatches.isValid("ㄅㄆ"));
    }

    @Test
    public void phonesTakeDigitsAndHyphensOnly() {
        assertTrue(InputRegexMatches.isValidPhoneNo(""));
        assertTrue(InputRegexMatches.isValidPhoneNo("0912－345-678"));
        assertFalse(InputRegexMatches.isValidPhoneNo("+886912345678"));
        assertFalse(InputRegexMatches.isValidPhoneNo("(02) 1234"));
    }
}
