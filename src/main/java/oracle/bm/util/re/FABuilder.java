package oracle.bm.util.re;

/**
 * Builds an automaton from int states handed out by NewState. Call Freeze only after every
 * transition, subexpression and the accept state are added.
 */
public interface FABuilder
{

    /**
     * Returns a new state on the automaton.
     */
    public int NewState();

    /**
     * Add a transition to the automaton from state fromstate to the state tostate
     * using the event specified.
     * <p>
     * Transitions using characters for events can be encoded using the numerical
     * equivalent of the character, special events are defined in RegExpConstants.
     */
    public void AddTransition(int fromstate, int event, int tostate);

    /**
     * Adds an empty width transition from state fromstate to the state tostate.
     */
    public void AddEmptyTransition(int fromstate, int tostate);

    /**
     * Defines the state passed as parameter as an accepting state.
     */
    public void SetAcceptState(int acceptstate);

    /**
     * Frees memory and other resources used during the construction of the automaton.
     */
    public void Freeze();

    /**
     * Add a subexpression between states b and e.
     */
    public void AddSubExpression(int b, int e);
}
