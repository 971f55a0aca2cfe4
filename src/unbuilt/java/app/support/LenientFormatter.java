/*
 * Fills a template by replacing each %s, from left to right, with the string form of the matching
 * argument, and never fails on a bad argument. A null argument becomes "null". A toString that
 * throws is logged as a warning and replaced by a marker naming the object and the exception.
 * Arguments left over once the placeholders run out are listed in square brackets at the end.
 */
package app.support;

import java.util.logging.Level;
import java.util.logging.Logger;

import strings.BuilderStrings;

public abstract class LenientFormatter {
    public static String format(String template, Object ... args) {
        int argIndex = 0;
        // The first pass overwrites each element of args with its string, so the caller's array
        // holds strings afterwards. The second pass then appends them directly.
        for (int i = 0; i < args.length; ++i) {
            Object arg = args[i];
            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                }
                catch (Exception exception) {
                    String className = arg.getClass().getName();
                    String identityHash = Integer.toHexString(System.identityHashCode(arg));
                    int capacity = className.length() + 1;
                    int hashLength = String.valueOf(identityHash).length();
                    String objectToString = BuilderStrings.appendAll(new StringBuilder(capacity + hashLength), className, "@", identityHash);
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectToString), exception);
                    String exceptionName = exception.getClass().getName();
                    // Example: an object printed as "a.B@1f" whose toString throws
                    // RuntimeException becomes "<a.B@1f threw java.lang.RuntimeException>". The
                    // extra 8 + 1 characters of capacity cover "<", " threw " and ">".
                    text = new StringBuilder(exceptionName.length() + objectToString.length() + 8 + 1)
                            .append("<").append(objectToString).append(" threw ").append(exceptionName).append(">")
                            .toString();
                }
            }
            args[i] = text;
        }
        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        int templateStart = 0;
        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            ++argIndex;
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // Example: format("x=%s", 1, 2, 3) fills one placeholder, gives "x=1", and then appends "
        // [2, 3]". format("%s + %s", 1) gives "1 + %s", because the unmatched placeholder is left
        // as written.
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; ++i) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
