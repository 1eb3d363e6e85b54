package oracle.bm.util;

import java.net.URL;
import java.net.URLEncoder;

import oracle.ide.Ide;
import oracle.ide.config.EnvironOptions;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;

public abstract class URLUtil {
  public static String toRelativePath(URL startURL, URLPath urlPath) {
    return toRelativePath(startURL, urlPath, null);
  }

  public static String toRelativePath(URL urlStart, URLPath urlPath, URL[] arrOutput) {
    // Reset first so the caller sees null whenever no relative path exists.
    if (arrOutput != null) arrOutput[0] = null;

    URL[] arrEntries = urlPath.getEntries();

    /**
     * There are n entries. For each entry, there can be only one path created.
     * Of the possible paths, the shortest is chosen.
     */
    String[] arrPaths = new String[arrEntries.length];
    boolean bAnyFound = false;
    
    for (int i = 0; i < arrEntries.length; i++) {
      String strRelative = URLFileSystem.toRelativeSpec(urlStart, arrEntries[i]);

      if (strRelative != null) {
        arrPaths[i] = strRelative;
        bAnyFound = true;
      }
    }

    if (!bAnyFound) return null;

    // Find the shortest length
    int nLength = 0, nFound = -1;

    for (int i = 0; i < arrPaths.length; i++) {
      if (arrPaths[i] == null) continue;
      
      int nTemp = arrPaths[i].length();

      // The first path found is always taken, and a strict less-than keeps the earliest entry on
      // ties.
      if (nTemp < nLength || nFound == -1) {
        nLength = nTemp;
        nFound = i;
      }
    }

    // Reports which path entry produced the chosen relative path, and needs an array of length at
    // least 1.
    if (arrOutput != null) arrOutput[0] = arrEntries[nFound];
    return arrPaths[nFound];
  }

  public static String getSuffixSansExtras(URL url) {
    return getSuffixSansExtrasFromNaiveSuffix(URLFileSystem.getSuffix(url));
  }
  
  public static String getSuffixSansExtras(String strFullPath) {
    // Takes the last dot in the whole string: "page.html?a=1" gives ".html" once the query is cut
    // off.
    int nSuffix = strFullPath.lastIndexOf('.');
    if (nSuffix != -1) {
      return getSuffixSansExtrasFromNaiveSuffix(strFullPath.substring(nSuffix,
        strFullPath.length())); 
    } else {
      return "";
    }
  }
    
  private static String getSuffixSansExtrasFromNaiveSuffix(final String strNaiveSuffixFull) {
    int nHashOrMark = -1;
    
    if ((nHashOrMark = hashNMarkIndex(strNaiveSuffixFull)) != -1) {
      return strNaiveSuffixFull.substring(0, nHashOrMark);  
    } else {
      return strNaiveSuffixFull;  
    }
  }

  /**
   * @return Any URL customizations begin with Anchor and GET constants. Return
   * the least index of either of these values, if any.
   */
  private static int hashNMarkIndex(final String strNaiveSuffixFull) {
    // The earlier of '#' and '?' marks where the query or anchor begins.
    int nHash = strNaiveSuffixFull.indexOf('#');
    int nMark = strNaiveSuffixFull.indexOf('?');

    if (nHash != -1) {
      if (nMark != -1) {
        return Math.min(nHash, nMark);  
      } else {
        return nHash;  
      }
    } else if (nMark != -1) {
      return nMark;
    }

    return -1;    
  }

  public static String appendSuffix(final String strURL, final String strSuffix) {
    int nHashOrMark = hashNMarkIndex(strURL);
        
    if (nHashOrMark != -1) {
      // The suffix goes before any query or anchor: "page?x=1" with ".bak" gives "page.bak?x=1".
      return new StringBuffer(strURL.substring(0, nHashOrMark)).append(strSuffix)
                                                         .append(strURL.substring(nHashOrMark, strURL.length())).toString();
    } else {
      return new StringBuffer(strURL).append(strSuffix).toString();
    }    
  }
  
  public static String encodeURLPath(String strFile) {  
    EnvironOptions environOptions =
      (EnvironOptions)Ide.getSettings().getData("environment-options");
    String strEncoding = environOptions.getEncoding();  
    // Falls back to the platform default encoding when no encoding is set in the environment
    // options.
    strEncoding = (strEncoding != null) ? strEncoding : System.getProperty("file.encoding");

    return encodeURLPath(strFile, strEncoding);
  }

  /**
   * @param strFile Proper OS or URL required to make correct URL path file
   * encoding. Typically, this will be a URLPath type such as the namespace or
   * the URLFileSystem#getSimpleName of the URL.
   */
  public static String encodeURLPath(String strFile, String strEncoding) {
    String strReturn = strFile;

    try {
      // Encode the path
      strReturn = URLEncoder.encode(strReturn, strEncoding);

      // Set any / and # back so they work in path
      strReturn = strReturn.replaceAll("%2F", "/").replaceAll("%23", "#");
      
      // The Java encoding encodes spaces as pluses
      strReturn = strReturn.replaceAll("\\+", "%20");       

      // Colons are okay in a URL to a proper OS. Reset them back.
      strReturn = strReturn.replaceAll("%3A", ":");       
    } catch (Exception e) {
    }

    // If the encoding name is not supported, strFile comes back unchanged.
    return strReturn;
  }
}
