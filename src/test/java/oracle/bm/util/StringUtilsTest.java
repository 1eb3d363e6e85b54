package oracle.bm.util;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.StringReader;

import org.junit.Test;

public class StringUtilsTest
{
    @Test
    public void tokenizesQuotesContinuedLinesAndFloats() throws Exception
    {
        // A run of separators counts once; quotes protect separators and are dropped.
        assertArrayEquals(new String[] {"a", "b c", "d"}, StringUtils.tokenizeString("a \t\"b c\" d"));
        // A trailing backslash continues the line (the 'c' was once dropped).
        BufferedReader br = new BufferedReader(new StringReader("abc\\\ndef\n\n x \"y z\" \n"));
        assertEquals("abcdef", StringUtils.readLine(br));
        assertEquals("", StringUtils.readLine(br));
        assertArrayEquals(new String[] {"x", "y z"}, StringUtils.tokenizeLine(br));
        assertNull(StringUtils.tokenizeLine(br));
        // A backslash on the last line has nothing to join.
        assertEquals("end", StringUtils.readLine(new BufferedReader(new StringReader("end\\"))));
        // Tokens that do not parse become 0.
        assertArrayEquals(new float[] {1.5f, 0f, -2f}, StringUtils.tokenizeFloatList("1.5,x,-2", ','), 0f);
    }

    @Test
    public void edgeSeparatorsGiveEmptyTokensAndCustomQuotesProtectSeparators()
    {
        assertArrayEquals(new String[] {"", "a", ""}, StringUtils.tokenizeString(" a "));
        assertArrayEquals(new String[] {"a,b", "c"},
                          StringUtils.tokenizeString("'a,b',,c", new char[] {'\''}, new char[] {','}));
        assertEquals(0, StringUtils.tokenizeString("").length);
        assertNull(StringUtils.tokenizeString(null));
    }
}
