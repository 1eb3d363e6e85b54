/*
 * Collects states and transitions through the FABuilder calls, then Freeze works out which states
 * lie inside each subexpression, and the FAQuerier calls read transitions and subexpression
 * membership. StatesInsideSubexp needs Freeze to have run, since insideSubexp is created only
 * there. States, transitions and subexpressions are kept in Vectors indexed by number.
 */
package oracle.bm.util.re;

import java.io.PrintStream;
import java.util.Vector;

/**
 * Finite automaton built through FABuilder and read through FAQuerier.
 * <p>
 * States are numbered from startState in the order NewState hands them out.
 * Each state keeps its outgoing transitions as int pairs {event, tostate}.
 */
public class CWAutomaton implements FABuilder, FAQuerier, RegExpConstants
{
    /**
     * Index is the state number, and each element is a Vector of int[]{event, tostate} pairs.
     */
    private Vector transitions = new Vector();
    /**
     * Pairs of {begin state, end state}; a pair's index is its subexpression number k.
     */
    private Vector subexps = new Vector();
    /**
     * Set k holds the states inside subexpression k.
     */
    private CWFastSet[] insideSubexp;
    /**
     * Stays invalidState until SetAcceptState is called.
     */
    private int acceptState = invalidState;

    /**
     * A state's number is its index in transitions, so the third call returns 2.
     */
    public int NewState()
    {
        transitions.addElement(new Vector());
        return transitions.size() - 1;
    }

    /**
     * The pair is appended with no check for duplicates; fromstate must already exist, or
     * elementAt throws, while tostate is not checked.
     */
    public void AddTransition(int fromstate, int event, int tostate)
    {
        ((Vector)transitions.elementAt(fromstate)).addElement(new int[] {event, tostate});
    }

    public void AddEmptyTransition(int fromstate, int tostate)
    {
        AddTransition(fromstate, emptyEvent, tostate);
    }

    /**
     * There is only one accept state, so a later call replaces the earlier one.
     */
    public void SetAcceptState(int acceptstate)
    {
        acceptState = acceptstate;
    }

    public void AddSubExpression(int b, int e)
    {
        subexps.addElement(new int[] {b, e});
    }

    /**
     * Works out the states inside each subexpression: those reached from its begin state by at
     * least one transition, without going past its end state, from which the end state can be
     * reached. The begin state itself is outside, so the character that enters the
     * subexpression's begin state is not part of its text.
     */
    public void Freeze()
    {
        insideSubexp = new CWFastSet[subexps.size()];
        for (int k = 0; k < subexps.size(); ++k)
        {
            int b = ((int[])subexps.elementAt(k))[0];
            int e = ((int[])subexps.elementAt(k))[1];
            CWFastSet reached = new CWFastSet(GetMaxState());
            AllTargets(b, reached);
            // GetCount is read again on each pass, so states appended during the loop are expanded
            // too; expansion stops at e.
            for (int i = 0; i < reached.GetCount(); ++i)
            {
                if (reached.elementAt(i) != e) AllTargets(reached.elementAt(i), reached);
            }
            CWFastSet inside = new CWFastSet(GetMaxState());
            // For b→1→2→e, reached is {1,2,e}, and inside ends as {e,2,1}: 2 joins because it
            // leads to e, then 1 because it leads to 2.
            if (reached.Find(e) != -1) inside.Append(e);
            // Repeats whole passes until one adds nothing, since a state may lead only into a
            // state added later in the same pass.
            boolean changed = true;
            while (changed)
            {
                changed = false;
                for (int i = 0; i < reached.GetCount(); ++i)
                {
                    int s = reached.elementAt(i);
                    if (inside.Find(s) == -1 && LeadsInto(s, inside))
                    {
                        inside.Append(s);
                        changed = true;
                    }
                }
            }
            insideSubexp[k] = inside;
        }
    }

    public boolean ToStatesForEvent(int fromstate, int event, CWFastSet tostates)
    {
        int count = tostates.GetCount();
        Vector v = (Vector)transitions.elementAt(fromstate);
        for (int i = 0; i < v.size(); ++i)
        {
            int[] t = (int[])v.elementAt(i);
            // anyEvent matches only events below emptyEvent, so it never follows an empty
            // transition.
            if (t[0] == event || (t[0] == anyEvent && event < emptyEvent))
            {
                tostates.Append(t[1]);
            }
        }
        // True when tostates holds more entries than it did on entry, not merely when it is
        // non-empty.
        return tostates.GetCount() > count;
    }

    public int GetAcceptState()
    {
        return acceptState;
    }

    /**
     * Prints one line per transition as "from -event-> to", for example "3 -5-> 4", then the
     * accept state.
     */
    public void Dump(PrintStream p)
    {
        p.println("+++ Automaton transitions -");
        for (int s = 0; s < transitions.size(); ++s)
        {
            Vector v = (Vector)transitions.elementAt(s);
            for (int i = 0; i < v.size(); ++i)
            {
                int[] t = (int[])v.elementAt(i);
                p.println(s + " -" + t[0] + "-> " + t[1]);
            }
        }
        p.println("accept: " + acceptState);
    }

    /**
     * One more than the highest state number; Freeze sizes its sets with this.
     */
    public int GetMaxState()
    {
        return transitions.size();
    }

    /**
     * Appends every k whose inside set holds testState.
     */
    public boolean StatesInsideSubexp(int testState, CWFastSet results)
    {
        boolean result = false;
        for (int k = 0; k < insideSubexp.length; ++k)
        {
            if (insideSubexp[k].Find(testState) != -1)
            {
                results.Append(k);
                result = true;
            }
        }
        return result;
    }

    /**
     * For each k, appends k to inSubs when testStates holds its begin state and to outSubs when it
     * holds its end state; one k may go to both.
     */
    public boolean SubexpBoundaryCrossed(CWFastSet testStates, CWFastSet inSubs, CWFastSet outSubs)
    {
        boolean result = false;
        for (int k = 0; k < subexps.size(); ++k)
        {
            int[] sub = (int[])subexps.elementAt(k);
            if (testStates.Find(sub[0]) != -1)
            {
                inSubs.Append(k);
                result = true;
            }
            if (testStates.Find(sub[1]) != -1)
            {
                outSubs.Append(k);
                result = true;
            }
        }
        return result;
    }

    public int GetSubexpCount()
    {
        return subexps.size();
    }

    //-----------------
    // private members
    //-----------------
    private void AllTargets(int fromstate, CWFastSet tostates)
    {
        Vector v = (Vector)transitions.elementAt(fromstate);
        for (int i = 0; i < v.size(); ++i)
        {
            tostates.Append(((int[])v.elementAt(i))[1]);
        }
    }

    private boolean LeadsInto(int fromstate, CWFastSet states)
    {
        Vector v = (Vector)transitions.elementAt(fromstate);
        for (int i = 0; i < v.size(); ++i)
        {
            if (states.Find(((int[])v.elementAt(i))[1]) != -1) return true;
        }
        return false;
    }
}
