package oracle.bm.util.re;

import java.io.PrintStream;

/**
 * Read side of an automaton. CWAutomatonState relies on state numbers below GetMaxState, 0-based
 * subexpression indexes below GetSubexpCount, and one accept state. It uses emptyEvent with
 * ToStatesForEvent to get empty-transition targets.
 */
public interface FAQuerier{
    /**
     * Collects all possible target states from state fromstate using
     * the event specified by the event.
     * <p>
     * The values in the result are added to the contents of the tostates state set.
     */
    public boolean ToStatesForEvent(int fromstate, int event, CWFastSet tostates);
    
    /**
     * Returns the state number for the accepting state of this automaton.
     */
    public int GetAcceptState();

    /**
     * Dump the automaton information to the PrintStream given for output.
     * <p>
     * This method is mostly used for debugging purposes.
     */
    public void Dump(PrintStream p);
    
    /**
     * Returns the maximum number of states for this automaton.
     * <p>
     * The maximum number of states is used to allocate temporary tables used during the match
     * process.
     */
    public int GetMaxState();
    
    /**
     * Returns true if state testState is inside any subexpression.
     * In addition returns the set of subexpressions inside which testState is in results.
     */
    public boolean StatesInsideSubexp(int testState, CWFastSet results);
    
    /**
     * Returns true if at least one subexpression boundary is crossed by the states in testStates.
     * In addition, returns a list of all open subexpressions in inSubs and a list of all closed subexpressions
     * in outSubs.
     */
    public boolean SubexpBoundaryCrossed(CWFastSet testStates, CWFastSet inSubs, CWFastSet outSubs);
    
    /**
     * Returns the number of subexpressions in this finite state automaton.
     * <p>
     * The number returned by this method will help in allocating the tables that are
     * used for the match operation.
     */
    public int GetSubexpCount();
    
}
