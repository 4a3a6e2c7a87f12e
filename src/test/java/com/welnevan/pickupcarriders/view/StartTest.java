/*
 * Starts the app from SplashActivity and follows each activity it starts with next(). The first
 * test needs the server's two languages, a choice before Select does anything, and the intro shown
 * with the chosen language's labels. The second makes the server unreachable and expects the
 * language screen's error message.
 */
package com.welnevan.pickupcarriders.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.welnevan.pickupcarriders.AppTest;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.view.introtohomepage.IntroActivity;
import com.welnevan.pickupcarriders.view.languageselection.LanguageSelectionActivity;

import org.junit.Test;

/** The start and J1: first run shows the server's languages; choosing one stores its labels. */
public class StartTest extends AppTest {

    @Test
    public void firstRunChoosesALanguageAndOpensTheIntro() {
        // launch() gets a null extra, and next() returns the activity the splash screen started.
        Activity language = next(launch(SplashActivity.class, null));
        assertEquals(LanguageSelectionActivity.class, language.getClass());
        RecyclerView list = language.findViewById(R.id.rvLanguage);
        assertEquals(2, list.getAdapter().getItemCount());

        // Select with no language chosen must show a message and start nothing.
        click(language, R.id.btnSelect);
        assertNotNull(shownMessage((LanguageSelectionActivity) language));
        assertNull(shadowOf(language).getNextStartedActivity());

        // Tapping row 1 chooses the second of the two languages.
        click(language, R.id.rvLanguage, 1, R.id.llMainLanguage);
        click(language, R.id.btnSelect);
        Activity intro = next(language);
        assertEquals(IntroActivity.class, intro.getClass());
        // Checked first so that the next equality cannot pass with both texts empty.
        assertFalse(label("LBL_SKIP").isEmpty());
        assertEquals(label("LBL_SKIP"), text(intro, R.id.tvSkip));
    }

    @Test
    public void languageListThatCannotBeLoadedSaysSo() {
        // The whole launch runs unreachable, so the language list request fails while the language
        // screen still opens.
        unreachable(() -> {
            Activity language = next(launch(SplashActivity.class, null));
            assertEquals("Something went wrong", shownMessage((LanguageSelectionActivity) language));
        });
    }
}
