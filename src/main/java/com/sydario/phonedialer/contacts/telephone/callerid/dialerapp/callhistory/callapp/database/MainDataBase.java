/*
 * Declares the Room database's abstract accessors for six DAO types, which MainDataBase_Impl
 * implements by creating each one lazily. It also holds a shared static instance slot and a
 * CallManager built once from the arguments 17 and 0.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database;

import app.calllog.dao.ContactDao;
import app.calllog.dao.CurrentTimeDao;
import app.calllog.dao.QueryContext;
import app.calllog.dao.RecentCallDao;
import app.calllog.dao.RecycleBinDao;
import app.calllog.dao.SpeedDialDao;

import app.database.CallManager;

import androidx.room.RoomDatabase;

public  abstract class MainDataBase extends RoomDatabase {

    public abstract ContactDao getContactDao();
    public abstract RecentCallDao getRecentCallDao();
    public abstract SpeedDialDao getSpeedDialDao();
    public abstract RecycleBinDao getRecycleBinDao();
    public abstract CurrentTimeDao getCurrentTimeDao();
    public abstract QueryContext getQueryContext();
    /**
     * It is final and set once in the static initializer below, so every reference sees the same
     * object.
     */
    public static final CallManager migration ;

    static {
        migration = new CallManager(17, 0);
    }

     /**
      * This is a plain mutable static with no lock or initializer here, so a caller must assign it
      * before reading it.
      */
     public static MainDataBase INSTANCE;




}
