// Stand-in for androidx.appcompat's Toolbar (Google's Maven repository cannot be had here):
// the framework's android.widget.Toolbar under this name.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
