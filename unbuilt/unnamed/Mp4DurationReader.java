/*
 * Reads an MP4's movie duration in milliseconds from bytes held in a ByteBuffer. It finds the moov
 * box among the top-level boxes, then the mvhd child of that box. A positive result is cached on
 * the instance, and IO or runtime failures yield 0.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class Mp4DurationReader implements DurationReader {

    public long cachedDuration;

    public final long readDuration(ByteBuffer buffer) {
        // Only positive durations are cached, so a 0 result is recomputed on the next call; once
        // cached, the value is returned whatever buffer is passed.
        long cached = cachedDuration;
        if (cached > 0) {
            return cached;
        }

        try {
            // flip on a duplicate sets the limit to the current position and the position to 0
            // without moving the caller's buffer, so the bytes written so far are what gets
            // parsed.
            ByteBuffer duplicate = buffer.duplicate();
            ((Buffer) duplicate).flip();

            ByteBufferDataSource fileInput = new ByteBufferDataSource(duplicate);
            BoxContainer isoFile = new BufferModel(
                    fileInput,
                    BoxParserFactory.defaultFactory
            );

            // top-level boxes are read lazily while the source still has data
            ArrayList boxes = isoFile.boxes;
            Iterator iterator = (isoFile.dataSource != null && isoFile.pendingBox != BoxContainer.NO_MORE_BOXES
                    ? new LazyBoxList(boxes, isoFile) : boxes).iterator();
            // If no moov box is found, moov stays null and the following access throws, which the
            // RuntimeException handler turns into 0.
            BoxContainer moov = null;
            while (iterator.hasNext()) {
                Mp4Box box = (Mp4Box) iterator.next();
                if (box instanceof MoovBox) {
                    moov = (MoovBox) box;
                    break;
                }
            }

            ArrayList moovBoxes = moov.boxes;
            MvhdBox mvhd = null;
            // The same lazy-or-loaded choice as for the top level applies to the children of moov.
            for (Object item : moov.dataSource != null && moov.pendingBox != BoxContainer.NO_MORE_BOXES
                    ? new LazyBoxList(moovBoxes, moov) : moovBoxes) {
                Mp4Box box = (Mp4Box) item;
                if (box instanceof MvhdBox) {
                    mvhd = (MvhdBox) box;
                    break;
                }
            }

            // duration in milliseconds from the movie header
            long durationMs = 1000L *
                    mvhd.duration /
                    mvhd.timescale;

            cachedDuration = durationMs;
            return durationMs;
        } catch (IOException e) {
            return 0L;
        } catch (RuntimeException e) {
            return 0L;
        }
    }
}
