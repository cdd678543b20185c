package app.db;

import android.content.Context;

/**
 * The database initialiser, under the minified name AppApplication.initSdk() calls:
 * a(Context) opens the app's database through DaoManager.
 */
public class c_2 {

    public static void a(Context context) {
        DaoManager.getInstance().init(context);
    }
}
