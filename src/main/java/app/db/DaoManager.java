package app.db;

import android.content.Context;

/**
 * The app's one database ("sydenor.db"): init(Context) opens it (creating the tables of a new
 * file) and makes the session that getDaoSession() hands out.
 */
public class DaoManager {

    public static final String DB_NAME = "sydenor.db";

    public static volatile DaoManager instance;

    public DaoMaster.DevOpenHelper helper;
    public DaoMaster daoMaster;
    public DaoSession daoSession;

    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    /** Opens the database once; later calls keep the open one. */
    public synchronized void init(Context context) {
        if (daoSession != null) {
            return;
        }
        helper = new DaoMaster.DevOpenHelper(context.getApplicationContext() != null
                ? context.getApplicationContext() : context, DB_NAME);
        daoMaster = new DaoMaster(helper.getWritableDb());
        daoSession = daoMaster.newSession();
    }

    /** The session opened by init; throws IllegalStateException before init. */
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            throw new IllegalStateException("DaoManager.init(Context) has not been called");
        }
        return daoSession;
    }
}
