package app.di;

import a3.o_2;

import aftercall.AfterCallComponent;

import app.callhistory.listeners.AddContactComponent;
import app.callhistory.listeners.BlockedNumbersComponent;
import app.callhistory.listeners.CallHistoryComponent;
import app.callhistory.listeners.ContactDetailComponent;
import app.callhistory.listeners.EditContactComponent;
import app.callhistory.listeners.LanguageComponent;
import app.callhistory.listeners.MainComponent;
import app.callhistory.listeners.OnboardingComponent;
import app.callhistory.listeners.PermissionComponent;
import app.callhistory.listeners.PlaceholderInterface;
import app.callhistory.listeners.RecycleBinComponent;
import app.callhistory.listeners.SettingsComponent;
import app.callhistory.listeners.SpeedDialComponent;
import app.callhistory.listeners.SplashComponent;

import app.core.ln1;

import n7.t_2;

/**
 * Activity-level component. It keeps the singleton and retained components it was created from.
 */
public final class AppComponentImpl implements MainComponent, SplashComponent, LanguageComponent, PermissionComponent, OnboardingComponent, ContactDetailComponent, AddContactComponent, EditContactComponent, CallHistoryComponent, SettingsComponent, BlockedNumbersComponent, SpeedDialComponent, RecycleBinComponent, PlaceholderInterface, AfterCallComponent, lb.a_2, mb.h_2, ob.a_2 {
    public final AppComponentImpl activityImpl = this;
    public final ServiceComponentImpl activityRetainedImpl;
    public final SingletonComponentImpl singletonImpl;

    public AppComponentImpl(SingletonComponentImpl singletonComponentImpl, ServiceComponentImpl serviceComponentImpl) {
        this.singletonImpl = singletonComponentImpl;
        this.activityRetainedImpl = serviceComponentImpl;
    }

    public final a3.c_2 a() {
        // The expected size of 8 equals the number of keys put below; keep the two in step when
        // adding keys.
        t_2.e(8, "expectedSize");
        ln1 builder = new ln1(8);
        Boolean bool = Boolean.TRUE;
        // Every key maps to Boolean.TRUE.
        builder.b("ga.f", bool);
        builder.b("fb.c", bool);
        builder.b("fb.p", bool);
        builder.b("fb.s", bool);
        builder.b("fb.t", bool);
        builder.b("fb.w", bool);
        builder.b("fb.e0", bool);
        builder.b("fb.i0", bool);
        // Combines the built map with an object holding both the singleton and the retained
        // component.
        return new a3.c_2(new pb.b_2(builder.a()), 13, new o_2(this.singletonImpl, this.activityRetainedImpl));
    }
}
