/*
 * SdkTask that reports the end or start of exposure for one ad unit to the owner's AdService,
 * stamped with the task's timestamp.
 */
package unnamed;

public final class ExposureAction extends SdkTask {
    public final String adUnitId;
    public final EventSink owner;
    public final int selector;

    public ExposureAction(EventSink owner, String str, int i) {
        super(owner, true);
        this.selector = i;
        this.adUnitId = str;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // Selector 0 ends exposure and every other value begins it. Guards.check receives the
        // service before each call.
        switch (this.selector) {
            case 0:
                AdService service = this.owner.adService;
                Guards.check(service);
                service.endAdUnitExposure(this.adUnitId, this.timestamp);
                return;
            default:
                AdService service2 = this.owner.adService;
                Guards.check(service2);
                service2.beginAdUnitExposure(this.adUnitId, this.timestamp);
                return;
        }
    }
}
