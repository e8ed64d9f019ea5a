/*
 * A MessageBuilder whose getController casts its instance field to ContactInfoCollector and
 * returns that object's controller.
 */
package app.core2;

public final class ServiceHandle extends MessageBuilder {
    public ServiceHandle(LiteMessage message) {
        super(message);
    }

    public final Controller getController() {
        return ((ContactInfoCollector) this.instance).getController();
    }
}
