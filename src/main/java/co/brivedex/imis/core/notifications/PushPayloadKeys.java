/*
 * Groups nine string key constants. Being compile-time constants, they are inlined wherever they
 * are used. The private constructor leaves INSTANCE as the only instance.
 */
package co.brivedex.imis.core.notifications;

public final class PushPayloadKeys {

    private PushPayloadKeys() { }

    public static final PushPayloadKeys INSTANCE = new PushPayloadKeys();

    public static final String TITLE = "title";
    public static final String BODY = "body";
    public static final String MESSAGE = "message";
    public static final String TEXT = "text";
    public static final String TYPE = "type";
    public static final String ROUTE = "route";
    public static final String ROUTE_ID = "route_id";
    public static final String ID = "id";
    public static final String NOTIFICATION_ID = "notification_id";
}
