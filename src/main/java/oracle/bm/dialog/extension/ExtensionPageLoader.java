package oracle.bm.dialog.extension;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Constructor;
import java.util.Properties;
import java.util.Vector;

import oracle.ide.Addin;

/**
 * ExtensionPageLoader provides the functionality for loading implementations
 * of extension property dialog pages at runtime.  It implements the Addin
 * interface so that the stereotype properties are read on initialization.
 */
public class ExtensionPageLoader
implements Addin {

/**
 * The default property dialog page implementation package to use.
 */
protected static final String s_DEFAULT_PACKAGE = "oracle.bm.dialog.stereotype";
/**
 * The separator used when building package names.
 */
protected static final String s_SEPARATOR = ".";
/**
 * The postfix string for the property dialog page class names.
 */
protected static final String s_PAGE = "Page";
/**
 * The default property file path separator.
 */
protected static final String s_DEFAULT_PATH_SEPARATOR = File.separator;
/**
 * The filename of the file mapping stereotypes to their implementation
 * classes.
 */
protected static final String s_PROPERTIES_FILE = "stereotypes.properties";

/**
 * Created once by getProperties and filled by initialize; while it is still null,
 * LoadExtensionPages runs only the package pass.
 */
private static Properties s_properties = null;

/**
 * Returns a property set that defines the implementation classes
 * for extension property dialog page loading.  It builds and caches the
 * set the first time it is called.
 *
 * @return A Properties instances that can be inspected for extension property
 *	dialog page class implementations.
 */
protected static final Properties getProperties()
{
	// Double-checked creation: the outer test avoids locking on every call, and the inner test
	// stops two threads that both saw null from each creating a set.
	if (s_properties == null)
	{
		synchronized(ExtensionPageLoader.class)
		{
			if (s_properties == null)
			{
				s_properties = new Properties();
			}
		}
	}

	return(s_properties);
}

static Object[]	LoadExtensionPages (String stereotype, String[] prefix)
{
	return (LoadExtensionPages  (stereotype, prefix, (Class[]) null, (Object[]) null));
}

static Object[]	LoadExtensionPages (String stereotype, String[] prefix,
										   Class[] constructorTypes, Object[] constructorParams)
{
	return (LoadExtensionPages (ExtensionPageLoader.s_DEFAULT_PACKAGE, stereotype, prefix,
								constructorTypes, constructorParams));
}


/**
 * Returns page instances for every prefix, in prefix order, or an empty array for a null or empty
 * stereotype or a null prefix array. Candidate names are prefix.stereotype.Page plus a number from
 * 1, with prefix and stereotype lowercased; e.g. prefix "Foo" and stereotype "Bar" give keys
 * foo.bar.Page1, foo.bar.Page2 and so on.
 */
static Object[]	LoadExtensionPages (String pkg, String stereotype, String[] prefix,
										   Class[] constructorTypes, Object[] constructorParams)
{
	//---------------------------------------------------------------------------
	// Validate the incoming stereotype before converting it to lowercase and
	// using the lowercase stereotype name to find the name of the class that
	// implements the property dialog page.
	//---------------------------------------------------------------------------
	if ((stereotype == null) ||
		(stereotype.equals("")))
	{
		return(new Object[0]);
	}
	else
	{
		stereotype = stereotype.toLowerCase();
	}

	if (prefix == null)
	{
		return(new Object[0]);
	}

	//---------------------------------------------------------------------------
	// Loop through each of the prefixes to search for classes that implement
	// the specified stereotype, first in the package and then in the
	// properties, if set.
	//---------------------------------------------------------------------------
	Vector pages = new Vector();		// The property dialog pages found for the stereotype

	// Read directly rather than through getProperties, so this never creates the set.
	Properties props      = ExtensionPageLoader.s_properties;
	for (int i = 0, ii = prefix.length; i < ii; i++)
	{
		StringBuffer base = new StringBuffer();
		base.append(prefix[i].toLowerCase());
		base.append(ExtensionPageLoader.s_SEPARATOR);
		base.append(stereotype);
		base.append(ExtensionPageLoader.s_SEPARATOR);
		base.append(ExtensionPageLoader.s_PAGE);

		StringBuffer  basePackage = new StringBuffer(pkg);
		basePackage.append(ExtensionPageLoader.s_SEPARATOR);
		basePackage.append(base.toString());

		// Pass 0 tries class names under pkg. Pass 1 runs only when a property set exists, and
		// loads the class names stored under the same numbered keys.
		int loop = ((props == null) ? 1 : 2);
		for (int j = 0; j < loop; j++)
		{
			// Pass 0 stops at the first number whose class cannot be loaded or built, so numbering
			// must have no gaps. Pass 1 stops at the first missing key, and a listed class that
			// fails is skipped without ending the pass.
			for (int index = 1; true; index++)
			{
				String name = null;
				if (j == 0)
				{
					name = basePackage.toString() + Integer.toString(index);
				}
				else if (j == 1)
				{
					name = props.getProperty(base.toString() + Integer.toString(index), "");
					if ("".equals(name))
					{
						break;
					}
				}

				Object page = loadClassAndInstantiate(name, constructorTypes, constructorParams);
				if (page != null)
				{
					pages.add(page);
				}
				else if (j == 0)
				{
					// No further numbered page classes in the package
					break;
				}
			}
		}
	}

	return(pages.toArray());
}


//-----------------------------------------------------------------------
// Addin
//-----------------------------------------------------------------------


/**
 * Loads the stereotypes configuration file from the user directory and
 * places the specified stereotype class names into a Properties collection.
 */
public void
initialize()
{
	// Creates the shared set if needed and loads into it, so the file's entries reach later
	// LoadExtensionPages calls.
	Properties props = ExtensionPageLoader.getProperties();

	//---------------------------------------------------------------------------
	// Open an input stream to the stereotypes properties file.
	//---------------------------------------------------------------------------
	try
	{
		// The file is read from the working directory; e.g. user.dir /work with separator / gives
		// /work/stereotypes.properties.
		StringBuffer fileName = new StringBuffer(System.getProperty("user.dir", "."));
		fileName.append(System.getProperty("file.separator", ExtensionPageLoader.s_DEFAULT_PATH_SEPARATOR));
		fileName.append(ExtensionPageLoader.s_PROPERTIES_FILE);

		// Any failure, such as a missing file, is ignored. Pass 1 then finds no keys and adds
		// nothing.
		BufferedInputStream in = new BufferedInputStream(new FileInputStream(fileName.toString()));
		try
		{
			props.load(in);
		}
		finally
		{
			in.close();
		}
	}
	catch(Exception e)
	{
	}
}




/**
 * Returns true if this Addin can be shut down by the system.
 *
 * @return boolean true if system can shutdown this plug in.
 */
public boolean
canShutdown()
{
	return(true);
}

/**
 * Notification to shutdown this Addin. Nothing needs to be done here.
 */
public void
shutdown()
{
}


//-----------------------------------------------------------------------
// Nested Helper Methods...
//-----------------------------------------------------------------------


/**
 * Returns a new instance of the specified class.  The methods helps remove
 * some of the checked exceptions that would otherwise be required in the
 * calling behavior.
 *
 * @param className The fully qualified name of the desired class.
 * @return A new instance of the specified class, or null if it could not be
 *	created.
 */
protected static Object loadClassAndInstantiate (String className, Class[] constructorTypes,
										   Object[] constructorParams)
{
	Object	instance = null;

	try
	{
		Class clazz = Class.forName(className);

		// With no constructorTypes the no-argument constructor is used. With types and the same
		// number of params, the matching public constructor is used. A null or shorter params
		// array leaves the result null. Any exception also gives null, which pass 0 treats as the
		// end of the sequence.
		if (constructorTypes == null)
		{
			instance = clazz.newInstance();
		}
		else if (constructorParams != null && constructorTypes.length == constructorParams.length)
		{
			try
			{
				Constructor constructor = clazz.getConstructor (constructorTypes);
				if (constructor != null)
				{
					instance = constructor.newInstance (constructorParams);
				}
			}
			catch (NoSuchMethodException ex)
			{
				// No public constructor takes constructorTypes, so the no-argument constructor is
				// used and the params are dropped.
				instance = clazz.newInstance();
			}
		}
	}
	catch (Exception e)
	{
		instance = null;
	}

	return (instance);
}
}
