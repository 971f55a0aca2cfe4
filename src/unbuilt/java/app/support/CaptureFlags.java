/*
 * Turns a capture bit mask into flag names joined by "|". Bit 4 maps to IMAGE_CAPTURE, bit 1 to
 * PREVIEW and bit 2 to VIDEO_CAPTURE, and the names always come in that order.
 */
package app.support;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class CaptureFlags {
    public static String describeFlags(int flags) {
        ArrayList list = new ArrayList();
        // Example: flags 5 gives "IMAGE_CAPTURE|PREVIEW". Other bits are ignored, and 0 gives an
        // empty string.
        if ((flags & 4) != 0) {
            list.add("IMAGE_CAPTURE");
        }
        if ((flags & 1) != 0) {
            list.add("PREVIEW");
        }
        if ((flags & 2) != 0) {
            list.add("VIDEO_CAPTURE");
        }
        StringBuilder builder = new StringBuilder();
        Iterator iterator = list.iterator();
        // The separator is added only between two names, so the result never ends with "|".
        if (iterator.hasNext()) {
            while (true) {
                builder.append((CharSequence) iterator.next());
                if (!iterator.hasNext()) {
                    break;
                }
                builder.append((CharSequence) "|");
            }
        }
        return builder.toString();
    }
}
