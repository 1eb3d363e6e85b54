package oracle.bm.util;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * This class provides common String utilities that are not found in
 * java.lang.String nor java.lang.StringBuffer.
 */
public class StringUtils {
  /**
   * Synchronized on the class, like the tokenizers, so the recursive call re-enters the same lock.
   */
  public static synchronized String readLine(BufferedReader br)
    throws IOException {
    String line = br.readLine();
    if (line == null) {
      return null;
    }
    
    line = line.trim();
            
    if (line.length() == 0) {
      return line;
    }

    // A trailing backslash joins the next line onto this one, recursively; at the end of the
    // stream there is nothing to join.
    if (line.lastIndexOf('\\') == (line.length() - 1)) {
      line = line.substring(0, line.length() - 1);
      String next = readLine(br);
      return (next == null) ? line : line.concat(next);
    }

    return line;
  }
  
  private static char[] m_arrChars = null;
  private static char[] m_arrDefaultQuotes = { '"' };
  private static char[] m_arrDefaultSpaces = { ' ', '\t' };

  /**
   * @return Boolean showing if <code>c</code> is looked for in
   * <code>charList</code>. If charList is null, a false is returned
   * always.
   */
  private static boolean isTestChar(char c, char[] charList) {
    if (charList == null) return false;
    
    for (int i = 0; i < charList.length; i++)
      if (charList[i] == c) return true;

    return false;
  }
  
  /**
   * @return String array of the input <code>strInput</code> string. The quotes
   * used are "\"" by default and the separators default to space and tab.
   */
  public static synchronized String[] tokenizeString(String strInput) {
    return tokenizeString(strInput, m_arrDefaultQuotes, m_arrDefaultSpaces);
  }
  
  public static synchronized String[] tokenizeLine(BufferedReader br)
    throws IOException {
    // At end of stream readLine gives null, and tokenizeString then returns null.
    return tokenizeString(readLine(br));
  }

  public static synchronized String[] tokenizeString(String strInput,
    char charSeparator) {
    char[] arrCharSeps = new char[1];
    arrCharSeps[0] = charSeparator;
    return tokenizeString(strInput, m_arrDefaultQuotes, arrCharSeps);
  }

  public static synchronized String[] tokenizeString(String strInput,
    char[] arrCharQuotes, char[] arrCharSeparators) {
    /**
     * First, read and keep char array for speed lookup.
     */
    if (strInput == null) return null;
    if (strInput.length() == 0) return new String[0];

    int nLength = strInput.length();

    // The shared buffer only grows and is reused by later calls, which is why these methods are
    // synchronized.
    if (m_arrChars == null || m_arrChars.length < nLength) {
      m_arrChars = new char[nLength];
    }

    strInput.getChars(0, nLength, m_arrChars, 0);
    int nQuotes = 0;
    int nSeps = 0;

    // The first pass counts separator runs outside quotes to size the result: a run of several
    // separators counts once, so a, two spaces, "b c", space, d gives 3 tokens.
    for (int i = 0; i < nLength; i++) {
      if (isTestChar(m_arrChars[i], arrCharQuotes)) {
        // Any quote character toggles the state, so an opening and a closing quote need not be the
        // same character.
        nQuotes = nQuotes ^ 1;
      }

      if (nQuotes == 0 && isTestChar(m_arrChars[i], arrCharSeparators) &&
        (i == 0 || !isTestChar(m_arrChars[i - 1], arrCharSeparators))) {
        nSeps++;
      }
    }
    
    int nSize = nSeps + 1;
    int nQuoted = 0;
    int nCursor = 0;
    String[] arrTokens = new String[nSize];
    StringBuffer sbTemp = new StringBuffer();
    
    for (int i = 0; i < nLength; i++) {
      char cTest = m_arrChars[i];

      if (isTestChar(cTest, arrCharQuotes)) {
        nQuoted = nQuoted ^ 1;
      }
      
      // A leading separator gives an empty first token (" a" yields "" and "a"), and a trailing
      // one gives an empty last token.
      if (isTestChar(cTest, arrCharSeparators) && nQuoted == 0) {
        // Out of quote encoding, flush any text
        arrTokens[nCursor++] = sbTemp.toString();

        // May get several separators in a row. Skip past them
        while (i + 1 < nLength && isTestChar(m_arrChars[i + 1], arrCharSeparators)) i++;

        sbTemp = new StringBuffer();
      } else {
        // Quote characters are not copied into the token
        if (!isTestChar(cTest, arrCharQuotes)) {          
          sbTemp.append(cTest);
        }
      }
    }

    // Copy out last token
    arrTokens[nCursor++] = sbTemp.toString();
    return arrTokens;
  }

  public static synchronized float[] tokenizeFloatList(String strInput,
                                                       char charSeparator) {
    String[] arrInput = tokenizeString(strInput, charSeparator);

    float[] arrOutput = new float[arrInput.length];

    for (int i = 0; i < arrInput.length; i++) {
      try {
        // Tokens that do not parse become 0.
        arrOutput[i] = Float.valueOf(arrInput[i]).floatValue();
      } catch (Exception e) {
        arrOutput[i] = 0;
      }
    }

    return arrOutput;
  }
}
