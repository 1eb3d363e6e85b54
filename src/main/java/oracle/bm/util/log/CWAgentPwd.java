/*
 * Provides a program entry point whose main method does nothing with its arguments.
 */
package oracle.bm.util.log;

public class CWAgentPwd {
  public static void main(String args[]) {
  }
}
