/*
 * Shared numbers for automaton states and events. The special event codes start at 256, above any
 * byte-sized character code, so they cannot collide with those characters.
 */
package oracle.bm.util.re;

public interface RegExpConstants
{
    public static final int startState = 0;
    public static final int invalidState = -1;
    public static final int emptyEvent = 256;
    public static final int anyEvent = 257;
    public static final int bufferStart = 258;
    public static final int bufferEnd = 259;
    public static final int numberOfRealEvents = 260;
    public static final int optionalEvent = 261;
    public static final int openSubexp = 262;
    public static final int closeSubexp = 263;
}
