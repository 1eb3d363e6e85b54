/*
 * Returns the IdeAction for a numeric id, creating it on first request. A new action gets a
 * BundlePropertyResolver that maps its icon, name, context-independent name and mnemonic to keys
 * built from actionName in the named bundle, loaded through the given class loader.
 */
package oracle.bm.util;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.controller.IdeAction;
import oracle.ideri.util.BundlePropertyResolver;

/**
 * Creates IdeActions whose display properties are resolved lazily from a resource bundle.
 *
 */
public final class LazyIdeAction 
{
    private LazyIdeAction() {}
    
    public static IdeAction get(final int actionID,
                                final String category,
                                final ClassLoader loader,
                                final String bundleName,
                                final String actionName)
    {
        // An action already registered under this id is returned as it is, so the category, bundle
        // and name arguments of later calls are ignored.
        IdeAction action = IdeAction.find(actionID);

        if (action == null)
        {
            action = IdeAction.get(actionID);

            // Maps action property names to bundle keys
            final Map properties = new HashMap();

            // For actionName "save", the keys are "save.icon", "save.text",
            // "save.contextIndependent.text" and "save.mnemonic".
            properties.put("SmallIcon",
                           actionName + ".icon");

            properties.put("Name",
                           actionName + ".text");

            properties.put("NoCtxName",
                           actionName + ".contextIndependent.text");

            properties.put("MnemonicKey",
                           actionName + ".mnemonic");

            action.addPropertyResolver(new BundlePropertyResolver(bundleName, loader, properties));

            action.putValue("Category",
                            category);

            // Newly created actions start disabled.
            action.setEnabled(false);
        }

        return action;
    }

}
