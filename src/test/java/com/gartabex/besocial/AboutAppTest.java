/*
 * Starts AboutApp under Robolectric and checks its title, version and description texts, then taps
 * the web link view and checks that a VIEW intent for the link's address is started.
 */
package com.gartabex.besocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutAppTest {

    @Test
    public void showsTitleVersionAndDescriptionAndOpensTheLink() {
        AboutApp about = Robolectric.buildActivity(AboutApp.class).setup().get();
        assertEquals("About App", about.txtTitle.getText().toString());
        // The version text ends in two newlines, which the comparison must include.
        assertEquals("Version 1.0\n\n", about.txtVersion.getText().toString());
        String description = about.txtDescription.getText().toString();
        assertTrue(description.startsWith("Be Social is an App"));
        // No angle bracket may be left in the shown description, as raw markup tags would leave.
        assertFalse(description.contains("<"));

        about.findViewById(R.id.txtAboutWebLink).performClick();
        Intent link = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://www.example", link.getDataString());
    }
}
