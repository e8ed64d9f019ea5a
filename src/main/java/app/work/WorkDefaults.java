/*
 * Interface constants: each field is implicitly public static final, one shared instance apiece.
 */
package app.work;

public interface WorkDefaults {
    ContactListCollector contactCollector = new ContactListCollector();
    IntroComponent introComponent = new IntroComponent();
}
