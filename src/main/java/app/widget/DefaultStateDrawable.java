/*
 * A StateListDrawable that also remembers the drawable added for the state set {0}, which
 * getDefaultDrawable returns. The value is null until such a state is added.
 */
package app.widget;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class DefaultStateDrawable extends StateListDrawable {

    public Drawable defaultDrawable;

    public Drawable getDefaultDrawable() {
        return defaultDrawable;
    }

    @Override
    public void addState(int[] stateSet, Drawable drawable) {
        // 记录状态集为 {0} 时对应的 Drawable
        if(null != stateSet && stateSet.length == 1 && stateSet[0] == 0) {
            this.defaultDrawable = drawable;
        }
        super.addState(stateSet, drawable);
    }
}
