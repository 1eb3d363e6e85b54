package oracle.bm.util.re;

import java.io.PrintStream;

/**
 * Matching state of a finite automaton described by a FAQuerier.
 * <p>
 * Call NextState for each event to be matched. The event might be a character,
 * a buffer start event or a buffer end event (see <tt>RegExpConstants</tt>).
 * <p>
 * The <b>IsAccept</b> method returns true if the automaton is in an accepting state.
 * <p>
 * It is also possible to retrieve matched subexpressions by calling the
 * <b>GetSubexp</b> method. It takes as its parameter an integer index between 0
 * and the value returned by the <b>GetSubexpCount</b> method. Index zero is always
 * defined and represents the whole expression.
 */
public class CWAutomatonState implements Cloneable, RegExpConstants 
{
    private FAQuerier parent;
    private CWFastSet currentState;
    private int subexpCount;
    private match[] matches;
    /**
     * Scratch sets are reused across calls to avoid allocation. clone copies each one so that a
     * clone never shares them.
     */
    private CWFastSet PerformTransitionSet_nextState;
    private CWFastSet PerformTransitionSet_inSet;
    private CWFastSet PerformTransitionSet_outSet;
    private CWFastSet TraverseEvents_toset;
    
    /**
     * Starts in startState plus every state reachable from it by empty transitions.
     */
    public CWAutomatonState(FAQuerier querier, int startState) 
    {
        parent = querier;
        subexpCount = parent.GetSubexpCount();
        currentState = new CWFastSet(parent.GetMaxState());
        PerformTransitionSet_nextState = new CWFastSet(parent.GetMaxState());
        PerformTransitionSet_inSet = new CWFastSet(subexpCount);
        PerformTransitionSet_outSet = new CWFastSet(subexpCount);
        TraverseEvents_toset = new CWFastSet(parent.GetMaxState());
        // Slot 0 is the whole match. Querier subexpression n (0-based) lives at n+1, so querier
        // index 2 maps to matches[3].
        matches = new match[subexpCount+1];
        for (int i=0;i<subexpCount+1;++i)
        {
            matches[i] = new match();
        }
        // TraverseEvents with the same set as source and target yields the full empty-transition
        // closure, not just one step.
        currentState.Append(startState);
        // Calculate the epsilon transitions from the start state:
        TraverseEvents(currentState, currentState, emptyEvent);
    }

    /**
     * Deep copy, so the clone and the original can be advanced independently.
     */
    public Object clone()
    {
        try
        {
            CWAutomatonState o = (CWAutomatonState) super.clone();

            o.matches = new match[matches.length];
            for (int i = 0; i < matches.length; i++)
            {
                o.matches[i] = (match) matches[i].clone();
            }
            o.currentState = (CWFastSet) currentState.clone();
            o.PerformTransitionSet_nextState = (CWFastSet)PerformTransitionSet_nextState.clone();
            o.PerformTransitionSet_inSet = (CWFastSet)PerformTransitionSet_inSet.clone();
            o.PerformTransitionSet_outSet = (CWFastSet)PerformTransitionSet_outSet.clone();
            o.TraverseEvents_toset = (CWFastSet)TraverseEvents_toset.clone();

            return o;
        }
        catch (CloneNotSupportedException e)
        {
            // this should never happen
        }
        // Reached only if Object.clone throws, which implementing Cloneable rules out.
        return null;
    }

    /**
     * Returns true if the automaton's current state is an accept state.
     */
    public boolean IsAccept()
    {
        // Find returns 1 or -1, never a position.
        return currentState.Find(parent.GetAcceptState()) != -1;
    }

    /**
     * Returns true if the automaton is on a valid state. When this method returns
     * false then no further calls to the NextState method are possible.
     */
    public boolean IsValid()
    {
        return !currentState.IsEmpty();
    }

    /**
     * Set the automaton to a new state using the given event. Returns true if the
     * new state is valid and not an accepting state, false otherwise.
     */
    public boolean NextState(int event)
    {
        // A false result means either a dead automaton or an accepting one. Callers tell these
        // apart with IsValid or IsAccept.
        PerformTransitionSet(event);
        return IsValid() && !IsAccept();
    }

    /**
     * Do a lookahead operation with the given event.
     * @return true if the state can advance with the given event from the current state.
     * <p>
     * A false return indicates that either the character was not found or the current
     * state is invalid, in either case you can abort the match operation and return false.
     */
    public boolean Lookahead(int event)
    {
        boolean result = false;
        if (IsValid())
        {
            // Takes only direct transitions, without closure. The scratch set is emptied
            // afterwards because PerformTransitionSet expects it empty.
            TraverseEvents(currentState, PerformTransitionSet_nextState, event);
            result = !PerformTransitionSet_nextState.IsEmpty();
            PerformTransitionSet_nextState.Empty();
        }
        return result;
    }

    /**
     * Returns the number of subexpressions in the regular expression being matched.
     */
    public int GetSubexpCount()
    {
        return subexpCount;
    }

    /**
     * Returns the string matched in the i'th subexpression or
     * an empty string if the i'th subexpression was not matched.
     * @param i the subexpression index, must be between 0 and GetSubexpCount()
     * <p>
     * If the index is zero then the matched expression in the whole buffer.
     */
    public String GetSubexp(int i)
    {
        // i must not be negative. Index 0 is returned even when it is not marked matched, and
        // indexes above the count give "".
        return (i <= GetSubexpCount()) && ((i == 0) || matches[i
            ].matched)?matches[i].text.toString():"";
    }

    //-------------------------------------------------------------------------
    //
    //  Private members.
    //
    //-------------------------------------------------------------------------

    //  match holds subexpression data during the match operation.
    private class match implements Cloneable
    {
        /**
         * text collects characters. openBound marks a subexpression entered on this step so its
         * old text is discarded. matched is set once its end is crossed.
         */
        public StringBuffer text = new StringBuffer();
        public boolean openBound = false;
        public boolean matched = false;

        public match() {}

        public Object clone()
        {
            try
            {
                match o = (match) super.clone();

                // Gives the clone its own buffer so that appends are not shared.
                o.text = new StringBuffer(text.toString());

                return o;
            }
            catch (CloneNotSupportedException e)
            {
                // this should never happen
            }
            return null;
        }
    }

    public void Dump(PrintStream target)
    {
        target.println("+++ AutomatonState states -");
        for (int i=0;i<currentState.GetCount();++i)
        {
            target.print(Integer.toString(currentState.elementAt(i))+"; ");
        }
        target.print("\n");
    }

    private void PerformTransitionSet(int event)
    {
        // A dead automaton stays dead and every later event is ignored.
        if (!IsValid()) return;

        // Clear all open boundary flags
        for (int i=1;i<=subexpCount;++i) matches[i].openBound = false;
        // this could be made faster by keeping a previous open list and only processing those matches and outSet elements
        
        if (parent.SubexpBoundaryCrossed(currentState, PerformTransitionSet_inSet, PerformTransitionSet_outSet))
        {
            // Subexpressions open at the current states restart their text below, so only the
            // latest pass through them is kept.
            for (int j=0;j<PerformTransitionSet_inSet.GetCount();++j)
            {
                matches[PerformTransitionSet_inSet.elementAt(j)+1].openBound = true;
            }
        }
        
        // Both sets are reused as outputs further down, so they must start empty.
        PerformTransitionSet_inSet.Empty();
        PerformTransitionSet_outSet.Empty();

        // Move to next state
        TraverseEvents(currentState,PerformTransitionSet_nextState,event);
        // ^ and $ consume no character, so anchor events keep the current states and add the new
        // ones. A character event replaces the set.
        if ((event == bufferStart) || (event == bufferEnd))
        {
            currentState.Append(PerformTransitionSet_nextState); // match ^,$ 0 width assertions
        }
        else currentState = (CWFastSet)PerformTransitionSet_nextState.clone();
        // Now adjust subexp matches for new state (current state)
        // the whole match text gets the character event once per transition
        for (int i=0;i<currentState.GetCount();++i)
        {
            // Appending only at i == 0 gives the whole-match text each character once per step,
            // however many states are live. Nothing is appended if the move left no states.
            if (i==0 && event != bufferStart && event != bufferEnd) matches[0].text.append((char)event);
            // inSet is reused here as the subexpression list for one state, and it is emptied
            // after each state.
            if (parent.StatesInsideSubexp(currentState.elementAt(i),PerformTransitionSet_inSet))
            {
                for (int k=0;k<PerformTransitionSet_inSet.GetCount();++k)
                {
                    if (matches[PerformTransitionSet_inSet.elementAt(k)+1].openBound)
                    {
                        // reset this subexp as it is a new match
                        matches[PerformTransitionSet_inSet.elementAt(k)+1].text.setLength(0);
                        matches[PerformTransitionSet_inSet.elementAt(k)+1].matched = false;
                    }
                    if (!(event == bufferStart || event == bufferEnd))
                    {
                        // append anything except start and end
                        matches[PerformTransitionSet_inSet.elementAt(k)+1].text.append((char)event);
                    }
                }
            }
            PerformTransitionSet_inSet.Empty();
        }
        // Emptied so that the next step and Lookahead start from an empty set.
        PerformTransitionSet_nextState.Empty();

        // Follow the epsilon transitions from the new state:
        TraverseEvents(currentState, currentState, emptyEvent);
        // Now take care of subexp end bounds
        if (parent.SubexpBoundaryCrossed(currentState, PerformTransitionSet_inSet, PerformTransitionSet_outSet))
        {
            // Checked after the closure, so a subexpression counts as matched once any live state
            // has passed its end. It stays matched until it is reopened.
            for (int j=0;j<PerformTransitionSet_outSet.GetCount();++j)
            {
                matches[PerformTransitionSet_outSet.elementAt(j)+1].matched = true;
            }
        }

        PerformTransitionSet_inSet.Empty();
        PerformTransitionSet_outSet.Empty();
    }
    
    //-----------------
    // private members
    //-----------------
    private void TraverseEvents(CWFastSet fromset, CWFastSet toset, int event)
    {
        // GetCount is reread on each pass, so when fromset and toset are the same set, newly added
        // states are also expanded, giving a closure.
        for (int i = 0; i < fromset.GetCount(); ++i)
        {
            // ToStatesForEvent adds to the set, so the scratch set is emptied after each source
            // state.
            parent.ToStatesForEvent(fromset.elementAt(i), event, TraverseEvents_toset);
            toset.Append(TraverseEvents_toset);
            TraverseEvents_toset.Empty();
        }
    }
}
