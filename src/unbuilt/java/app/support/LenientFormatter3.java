/*
 * Builds a message by putting arguments into the template's %s placeholders in order, without
 * failing on a bad argument. A first pass turns every argument into a string in place, a second
 * pass splices them in, and any arguments left over go in a bracketed tail.
 */
package app.support;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LenientFormatter3 {
    /**
     * Mutates args: afterwards every element holds its string form, so a caller passing its own
     * array sees it changed; a null template throws NullPointerException at template.length().
     */
    public static String lenientFormat(String template, Object... args) {
        String text;
        int argIndex = 0;
        while (true) {
            int length = args.length;
            if (argIndex >= length) {
                break;
            }
            Object arg = args[argIndex];
            try {
                text = arg == null ? "null" : arg.toString();
            } catch (Exception e) {
                String objectName = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectName), e);
                text = com.google.firebase.crashlytics.internal.model.a_2.q("<", objectName, " threw ")
                        .append(e.getClass().getName()).append(">").toString();
            }
            args[argIndex] = text;
            argIndex++;
        }
        // Reserves 16 characters per argument on top of the template; this only sizes the buffer.
        StringBuilder builder = new StringBuilder((args.length * 16) + template.length());
        int usedArgs = 0;
        int start = 0;
        int argCount;
        while (true) {
            argCount = args.length;
            if (usedArgs >= argCount) {
                break;
            }
            // Example: template "a=%s b=%s" with args [1] gives "a=1 b=%s"; with args [1, 2, 3] it
            // gives "a=1 b=2 [3]".
            int indexOf = template.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            builder.append((CharSequence) template, start, indexOf);
            builder.append(args[usedArgs]);
            start = indexOf + 2;
            usedArgs++;
        }
        builder.append((CharSequence) template, start, template.length());
        // Arguments without a matching placeholder are appended in brackets
        if (usedArgs < argCount) {
            builder.append(" [");
            builder.append(args[usedArgs]);
            for (int rest = usedArgs + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
