/*
 * Holds a name and version pair and hands it to a target chosen by a numeric type code. The create
 * factory checks both strings and always uses type 5. The accept method casts the target to the
 * interface that matches the type and passes both strings to it.
 */
package unnamed;

import android.text.TextUtils;

public final class ComponentInfo implements VersionSink, VersionCallback, ObjectConsumer {
    public final int type;
    public final String name;
    public final String version;

    public ComponentInfo(String name, String version, int type) {
        this.type = type;
        this.name = name;
        this.version = version;
    }

    /**
     * The name is checked first, so a call with both strings empty reports the name.
     */
    public static ComponentInfo create(String name, String version) {
        if(!TextUtils.isEmpty(name)) {
            if(TextUtils.isEmpty(version)) {
                throw new IllegalArgumentException("Version is null or empty");
            }

            return new ComponentInfo(name, version, 5);
        }

        throw new IllegalArgumentException("Name is null or empty");
    }

    @Override
    public final void accept(Object target) {
        // The type picks the interface, so a target that does not implement it throws
        // ClassCastException.
        switch(this.type) {
            case 1: {
                ((VersionRecorder)target).record(this.name, this.version);
                return;
            }
            case 2: {
                ((VersionTracker)target).track(this.name, this.version);
                return;
            }
            case 3: {
                ((VersionRegistry)target).register(this.name, this.version);
                return;
            }
            // Any code other than 1, 2 or 3 ends up here, including the 5 that create sets.
            default: {
                ((VersionStore)target).put(this.name, this.version);
                return;
            }
        }
    }
}
