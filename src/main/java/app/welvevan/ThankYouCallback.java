/*
 * On completion, opens the host's thank-you sheet when kind is 0, and otherwise passes the
 * activity to BaseAdActivity.invokeSuperBackPressed.
 */
package app.welvevan;

public final class ThankYouCallback implements OnCompleteListener {
    public final int kind;
    public final BaseAdActivity sheet;

    @Override
    public final void completed() {
        switch (this.kind) {
            case 0:
                this.sheet.showThankYouSheet();
                return;
            default:
                BaseAdActivity.invokeSuperBackPressed(this.sheet);
                return;
        }
    }

    public ThankYouCallback(BaseAdActivity baseAdActivity, int i) {
        this.kind = i;
        this.sheet = baseAdActivity;
    }
}
