package oracle.bm.util.log;

/**
 * Used to track changes to trace settings. If a member variables is used to cache
 * the trace flag status locally, this listener can be used to get notifications
 * when the status changes.
 */
public interface CWLogSettingsListener
{
    /**
     * Notification of a change to settings.
     */
    public void onCWLogSettingsChange();
}
