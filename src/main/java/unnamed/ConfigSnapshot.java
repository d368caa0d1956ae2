/*
 * An immutable set of options whose constructor ignores its arguments, so every instance, DEFAULT
 * included, reports false for each flag and null for each text and time value.
 */
package unnamed;

public final class ConfigSnapshot implements ServiceApi.Options
{
    public final boolean audioEnabled;
    public final boolean videoEnabled;
    public final String label;
    public final boolean locked;
    public final boolean hidden;
    public final String title;
    public final Long startTime;
    public final Long endTime;
    /**
     * Shared instance, usable wherever a ServiceApi.Options is needed without building a new one.
     */
    public static final ConfigSnapshot DEFAULT = new ConfigSnapshot(false, false, (String) null, false, (String) null, false, (Long) null, (Long) null);


    // The arguments are ignored; every instance holds the default values.
    public ConfigSnapshot(boolean isAudioEnabled, boolean isVideoEnabled, String title, boolean isLocked, String teacherName, boolean isHidden, Long startTime, Long endTime)
    {
        this.audioEnabled = false;
        this.videoEnabled = false;
        this.label = null;
        this.locked = false;
        this.hidden = false;
        this.title = null;
        this.startTime = null;
        this.endTime = null;
    }

    public final Long getStartTime()
    {
        return this.startTime;
    }

    public final String getLabel()
    {
        // Reads the title field, which, like every field here, is always null.
        return this.title;
    }

    public final Long getEndTime()
    {
        return this.endTime;
    }

    public final String getTitle()
    {
        // Reads the label field, which is always null.
        return this.label;
    }

    public final boolean isLocked()
    {
        return this.locked;
    }

    public final boolean isVideoEnabled()
    {
        return this.videoEnabled;
    }

    public final boolean isAudioEnabled()
    {
        return this.audioEnabled;
    }

    public final boolean isHidden()
    {
        return this.hidden;
    }
}
