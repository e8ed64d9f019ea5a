/*
 * A ServiceTask whose kind picks the repository action that execute runs. It uses argument as that
 * action's input and passes the inherited timestamp where the action takes one.
 */
package app.core2;

import app.common.Checks;

public final class SetMeasurementTask extends ServiceTask {
    public final int kind;
    public final SearchComponent component;
    public final Object argument;

    public SetMeasurementTask(SearchComponent searchComponent, Object argument, int kind) {
        super(searchComponent, true);
        this.kind = kind;
        this.component = searchComponent;
        this.argument = argument;
    }

    @Override
    public final void execute() {
        // Kind 0 treats argument as a Boolean: a non-null value is stored with
        // setMeasurementEnabled, and null calls clearMeasurementEnabled instead.
        switch (this.kind) {
            case 0:
                if (((Boolean) this.argument) != null) {
                    ContactSearchRepository contactSearchRepository = this.component.repository;
                    Checks.checkNotNull(contactSearchRepository);
                    contactSearchRepository.setMeasurementEnabled((Boolean) this.argument, this.timestamp);
                    break;
                } else {
                    ContactSearchRepository contactSearchRepository2 = this.component.repository;
                    Checks.checkNotNull(contactSearchRepository2);
                    contactSearchRepository2.clearMeasurementEnabled(this.timestamp);
                    break;
                }
            // Any kind other than 0 casts argument to EventInterceptor, so a non-null argument of
            // another type throws ClassCastException; no timestamp is passed on this path.
            default:
                ContactSearchRepository contactSearchRepository3 = this.component.repository;
                Checks.checkNotNull(contactSearchRepository3);
                contactSearchRepository3.setEventInterceptor((EventInterceptor) this.argument);
                break;
        }
    }
}
