// Stand-in for androidx's DrawerLayout (Google's Maven repository cannot be had here): the child
// laid out with layout_gravity="start" is the drawer, drawn over the content while open and hidden
// while closed; a listener hears it open and close.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findDrawer().setVisibility(GONE);
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    /**
     * The gravity argument is ignored here and the START child's visibility decides, while the
     * library checks the drawer at the given gravity.
     */
    public boolean isDrawerOpen(int gravity) {
        return findDrawer().getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        setDrawerShown(true);
    }

    public void closeDrawers() {
        setDrawerShown(false);
    }

    private void setDrawerShown(boolean shown) {
        View drawer = findDrawer();
        if (shown == (drawer.getVisibility() == VISIBLE)) {
            return;
        }
        drawer.setVisibility(shown ? VISIBLE : GONE);
        if (listener != null) {
            if (shown) {
                listener.onDrawerOpened(drawer);
            } else {
                listener.onDrawerClosed(drawer);
            }
        }
    }

    private View findDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == Gravity.START) {
                return child;
            }
        }
        throw new IllegalStateException("DrawerLayout has no child with layout_gravity=\"start\"");
    }
}
