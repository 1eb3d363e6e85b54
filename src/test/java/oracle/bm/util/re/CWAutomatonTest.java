/*
 * Builds small CWAutomaton graphs by hand and runs them with CWAutomatonState, checking
 * acceptance, captured subexpressions, lookahead and the anyEvent wildcard. Each graph is made
 * with NewState, joined by character, event and empty transitions, given subexpression bounds and
 * an accept state, and frozen before use. run feeds bufferStart, each character and then
 * bufferEnd, so every match is tested against a whole buffer. startState, bufferStart, bufferEnd
 * and anyEvent come from the implemented RegExpConstants.
 */
package oracle.bm.util.re;

import static org.junit.Assert.*;

import org.junit.Test;

public class CWAutomatonTest implements RegExpConstants
{
    // a(b*)c: 0 -a-> 1 -e-> 2 -b-> 2 -e-> 3 -c-> 4, subexpression from 1 to 3.
    private static CWAutomaton buildABStarC()
    {
        CWAutomaton fa = new CWAutomaton();
        for (int i = 0; i < 5; ++i) fa.NewState();
        fa.AddTransition(0, 'a', 1);
        fa.AddEmptyTransition(1, 2);
        fa.AddTransition(2, 'b', 2);
        fa.AddEmptyTransition(2, 3);
        fa.AddTransition(3, 'c', 4);
        fa.AddSubExpression(1, 3);
        fa.SetAcceptState(4);
        fa.Freeze();
        return fa;
    }

    private static CWAutomatonState run(FAQuerier fa, String text)
    {
        // The matcher state is created before any input is fed to it. run always begins with
        // bufferStart and ends with bufferEnd around the text.
        CWAutomatonState st = new CWAutomatonState(fa, startState);
        st.NextState(bufferStart);
        for (int i = 0; i < text.length(); ++i) st.NextState(text.charAt(i));
        st.NextState(bufferEnd);
        return st;
    }

    @Test
    public void matchesWithSubexpressionAndLookahead()
    {
        CWAutomaton fa = buildABStarC();
        CWAutomatonState st = run(fa, "abbc");
        assertTrue(st.IsAccept());
        // Subexpression 0 is the whole match. Subexpression 1 is the one added with
        // AddSubExpression(1, 3), here the two b's between states 1 and 3.
        assertEquals("abbc", st.GetSubexp(0));
        assertEquals("bb", st.GetSubexp(1));

        st = run(fa, "ac");
        assertTrue(st.IsAccept());
        // With no b, the empty path 1 to 2 to 3 still records subexpression 1, as an empty string.
        assertEquals("", st.GetSubexp(1));

        st = new CWAutomatonState(fa, startState);
        st.NextState(bufferStart);
        st.NextState('a');
        // Lookahead tests a character without consuming it. After 'a' there is a path on 'b' but
        // none on 'd'.
        assertTrue(st.Lookahead('b'));
        assertFalse(st.Lookahead('d'));
        st.NextState('d');
        // A character with no transition leaves the state invalid instead of throwing.
        assertFalse(st.IsValid());
    }

    // (a(b)(c))*: the loop leads back past the end of (b), which must not take
    // in 'a' or 'c'; subexpressions are numbered in the order added, and one
    // entered again restarts its text.
    @Test
    public void subexpressionsStayBetweenTheirBoundsInALoop()
    {
        CWAutomaton fa = new CWAutomaton();
        for (int i = 0; i < 4; ++i) fa.NewState();
        fa.AddTransition(0, 'a', 1);
        fa.AddTransition(1, 'b', 2);
        fa.AddTransition(2, 'c', 3);
        fa.AddEmptyTransition(3, 0);
        fa.AddSubExpression(2, 3);
        fa.AddSubExpression(1, 2);
        fa.SetAcceptState(3);
        fa.Freeze();
        // Two passes around the loop. Each subexpression keeps only the text from the last pass:
        // 1, added first with bounds 2 to 3, holds 'c', and 2 holds 'b'.
        CWAutomatonState st = run(fa, "abcabc");
        assertTrue(st.IsAccept());
        assertEquals(2, st.GetSubexpCount());
        assertEquals("abcabc", st.GetSubexp(0));
        assertEquals("c", st.GetSubexp(1));
        assertEquals("b", st.GetSubexp(2));
    }

    // ^.$ : anyEvent takes any character but not the ^ and $ events.
    @Test
    public void anyEventMatchesCharactersOnly()
    {
        CWAutomaton fa = new CWAutomaton();
        for (int i = 0; i < 4; ++i) fa.NewState();
        fa.AddTransition(0, bufferStart, 1);
        fa.AddTransition(1, anyEvent, 2);
        fa.AddTransition(2, bufferEnd, 3);
        fa.SetAcceptState(3);
        fa.Freeze();
        assertTrue(run(fa, "x").IsAccept());
        // 'y' arrives where only bufferEnd can follow, so no live state remains.
        assertFalse(run(fa, "xy").IsValid());
        CWFastSet to = new CWFastSet(fa.GetMaxState());
        // From state 1 only anyEvent leads on. For bufferEnd the call returns false and leaves the
        // target set empty.
        assertFalse(fa.ToStatesForEvent(1, bufferEnd, to));
        assertTrue(to.IsEmpty());
    }
}
