/*
 * Writes a report session's fields into an ObjectEncoderContext under named descriptors, in a
 * fixed order, through the single shared INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class ReportSessionEncoder implements ObjectEncoder {

    public static final ReportSessionEncoder INSTANCE = new ReportSessionEncoder();

    /**
     * Each descriptor's name is the key its field is written under, so renaming one changes the
     * encoded output.
     */
    public static final FieldDescriptor GENERATOR = FieldDescriptor.of("generator");
    public static final FieldDescriptor IDENTIFIER = FieldDescriptor.of("identifier");

    public static final FieldDescriptor APP_QUALITY_SESSION_ID = FieldDescriptor.of(
            "appQualitySessionId");

    public static final FieldDescriptor STARTED_AT = FieldDescriptor.of("startedAt");
    public static final FieldDescriptor ENDED_AT = FieldDescriptor.of("endedAt");
    public static final FieldDescriptor CRASHED = FieldDescriptor.of("crashed");
    public static final FieldDescriptor APP = FieldDescriptor.of("app");
    public static final FieldDescriptor USER = FieldDescriptor.of("user");
    public static final FieldDescriptor OS = FieldDescriptor.of("os");
    public static final FieldDescriptor DEVICE = FieldDescriptor.of("device");
    public static final FieldDescriptor EVENTS = FieldDescriptor.of("events");
    public static final FieldDescriptor GENERATOR_TYPE = FieldDescriptor.of("generatorType");

    @Override
    public final void encode(Object value, Object context)
            throws IOException {

        // The value arrives as a ReportBase and is cast again to ReportSession, so any other
        // ReportBase subtype throws ClassCastException here.
        ReportBase reportOrSession = (ReportBase) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        ReportSession session = (ReportSession) reportOrSession;

        objectEncoderContext.add(GENERATOR, session.generator);
        // Unlike the other fields, which are passed as stored on the session, the identifier is
        // written as UTF-8 bytes rather than as a string.
        objectEncoderContext.add(IDENTIFIER, session.identifier.getBytes(Charsets2.UTF_8));
        objectEncoderContext.add(APP_QUALITY_SESSION_ID, session.appQualitySessionId);

        objectEncoderContext.add(STARTED_AT, session.startedAt);
        objectEncoderContext.add(ENDED_AT, session.endedAt);
        objectEncoderContext.add(CRASHED, session.crashed);
        objectEncoderContext.add(APP, session.app);
        objectEncoderContext.add(USER, session.user);
        objectEncoderContext.add(OS, session.os);
        objectEncoderContext.add(DEVICE, session.device);
        objectEncoderContext.add(EVENTS, session.events);
        objectEncoderContext.add(GENERATOR_TYPE, session.generatorType);
    }
}
