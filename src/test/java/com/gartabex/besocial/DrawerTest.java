/*
 * Drives the drawer of AboutApp under Robolectric: before each test the screen is opened with
 * Title and SubTitle extras and the drawer is found as navigation_view. Tests press the toolbar's
 * navigation button, found by its content description, tap drawer rows found by their text, and
 * check the drawer's visibility, the intents the rows start and the toasts.
 */
package com.gartabex.besocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private AboutApp screen;
    private NavigationView drawer;

    @Before
    public void openScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutApp.class)
                .putExtra("Title", "My title").putExtra("SubTitle", "My subtitle");
        screen = Robolectric.buildActivity(AboutApp.class, intent).setup().get();
        drawer = screen.findViewById(R.id.navigation_view);
    }

    /**
     * Collects the views under root whose text or content description matches, as flags choose,
     * and fails unless exactly one matches, so a renamed or duplicated row fails here.
     */
    private View find(View root, String text, int flags) {
        ArrayList<View> found = new ArrayList<View>();
        root.findViewsWithText(found, text, flags);
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    private void pressNavigationButton(String description) {
        // The description switches between the open and the close wording as the drawer opens and
        // closes, so the text to pass depends on the drawer's current state.
        find(screen.toolbar, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).performClick();
    }

    private Intent tapRow(String title) {
        pressNavigationButton("Open navigation drawer");
        find(drawer, title, View.FIND_VIEWS_WITH_TEXT).performClick();
        // A tapped row must leave the drawer closed before the started intent is read.
        assertEquals(View.GONE, drawer.getVisibility());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void toolbarShowsTitleAndSubTitleExtras() {
        assertEquals("My title", screen.toolbar.getTitle().toString());
        assertEquals("My subtitle", screen.toolbar.getSubtitle().toString());
    }

    @Test
    public void navigationButtonOpensAndClosesTheDrawerWithItsFourRows() {
        assertEquals(View.GONE, drawer.getVisibility());
        pressNavigationButton("Open navigation drawer");
        assertEquals(View.VISIBLE, drawer.getVisibility());
        // The four children are the Home, About us, Rate us and Share app rows; a header view
        // would add a fifth.
        assertEquals(4, drawer.getChildCount());
        pressNavigationButton("Close navigation drawer");
        assertEquals(View.GONE, drawer.getVisibility());
    }

    @Test
    public void homeItemSelectedTogglesTheDrawer() {
        // Selecting the home item toggles the drawer as the navigation button does and reports the
        // item handled.
        assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertEquals(View.VISIBLE, drawer.getVisibility());
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(View.GONE, drawer.getVisibility());
    }

    @Test
    public void homeAndAboutRowsStartTheirScreens() {
        Intent home = tapRow("Home");
        assertEquals(Home.class.getName(), home.getComponent().getClassName());
        assertEquals("Be Social", home.getStringExtra("Title"));
        // getFlags is compared as a whole, so both flags must be set and no others.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());

        Intent about = tapRow("About us");
        assertEquals(AboutApp.class.getName(), about.getComponent().getClassName());
        assertEquals("Be Social", about.getStringExtra("Title"));
    }

    @Test
    public void rateRowOpensTheStoreOrToastsWhenNoAppHandlesIt() {
        Intent market = tapRow("Rate us");
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.gartabex.besocial", market.getDataString());

        // With this, startActivity throws ActivityNotFoundException for intents that no registered
        // activity resolves, so the store intent fails and the row falls back to a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tapRow("Rate us");
        // The expected text begins with a space.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareRowSharesTheStoreLinkThroughAChooser() {
        Intent chooser = tapRow("Share app");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The subject keeps its trailing space.
        assertEquals("Be Social ", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.gartabex.besocial"));
    }
}
