/*
 * Substitutes arguments for %s markers in a template without letting an argument's toString
 * failure escape. The first loop turns each argument into text; the second copies template pieces
 * and arguments in turn.
 */
package app.support;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LenientFormatter2 {
    public static String format(String template, Object... args) {
        int argIndex = 0;
        int index = 0;
        int length;
        while (true) {
            // Arguments are replaced in the caller's array itself, so an array passed directly
            // holds strings afterwards.
            length = args.length;
            if (index >= length) {
                break;
            }
            Object arg = args[index];
            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    // A failing toString is shown as class name plus identity hash, logged at
                    // WARNING, and rendered like <Foo@1b6d3586 threw
                    // java.lang.IllegalStateException>.
                    String objectName = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectName), e);
                    text = "<" + objectName + " threw " + e.getClass().getName() + ">";
                }
            }
            args[index] = text;
            index++;
        }
        // Capacity allows 16 characters per argument, so a 20-character template with 3 arguments
        // starts at 68; a null template throws NullPointerException here.
        StringBuilder sb = new StringBuilder(template.length() + (length * 16));
        int start = 0;
        int argCount;
        while (true) {
            argCount = args.length;
            if (argIndex >= argCount) {
                break;
            }
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            sb.append(template, start, placeholder);
            sb.append(args[argIndex]);
            argIndex++;
            // Skip the two-character marker; extra markers stay literal, so ("a %s b %s", 1) gives
            // "a 1 b %s".
            start = placeholder + 2;
        }
        sb.append(template, start, template.length());
        // Arguments without a placeholder are appended in brackets.
        if (argIndex < argCount) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                sb.append(", ");
                sb.append(args[rest]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
