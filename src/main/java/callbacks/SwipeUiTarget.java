package callbacks;

/**
 * What a swiped list row asks its tab to do with the row's number: place a call or write a
 * message (SwipeActionCallback; PhoneNumberCallback answers for the contacts, keypad and
 * call-history tabs).
 */
public interface SwipeUiTarget {
    void dialNumber(String phoneNumber);

    void onPhoneNumberSelected(String phoneNumber);
}
