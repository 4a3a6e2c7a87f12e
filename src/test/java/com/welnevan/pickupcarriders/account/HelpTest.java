/*
 * Drives the help parts of the home shell: the contact form with its character counter and its
 * submission to the stub server, the FAQ path from topic to question to answer and back again, and
 * the message dialog shown for an empty message. Each test signs in its own mobile number, opens a
 * drawer entry, taps through the screens, and then checks the fragment on show, the label texts,
 * toasts and what the server recorded.
 */
package com.welnevan.pickupcarriders.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.view.generalsection.ContactUsFragment;
import com.welnevan.pickupcarriders.view.generalsection.helpcenter.FAQListFragment;
import com.welnevan.pickupcarriders.view.generalsection.helpcenter.FaqDetailFragment;
import com.welnevan.pickupcarriders.view.generalsection.helpcenter.FaqSubcategoryFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** J64-J68: contact us, the FAQ (categories, questions, answer) and the message dialog. */
public class HelpTest extends AccountTest {

    @Test
    public void aSupportMessageCountsDownFrom500AndIsSent() {
        // A number used by no other test, so the consumer's stored contact messages hold only what
        // this test sends.
        FragmentActivity home = home("0115000064");
        // Drawer index 5 is the help-center entry, by the title order checked in HomePageTest; the
        // contact button is reached from that screen.
        drawer(home, 5);
        click(home, R.id.btnContactUS);
        assertEquals(ContactUsFragment.class, shown(home).getClass());
        assertEquals("500", text(home, R.id.tvCounter));
        // Sixty copies of ten digits make 600 characters, which is more than the limit of 500, and
        // the counter then reads 0 rather than a negative number.
        type(home, R.id.edtQuery, String.join("", Collections.nCopies(60, "0123456789")));
        assertEquals("0", text(home, R.id.tvCounter));
        // The new text replaces the old one and is counted untrimmed: 20 visible characters plus 3
        // spaces is 23, and 500 - 23 = 477.
        type(home, R.id.edtQuery, "  The driver was late. ");
        assertEquals("477", text(home, R.id.tvCounter));
        click(home, R.id.btnSend);
        assertEquals(label("LBL_YOUR_MESSAGE_SUBMITTED_SUCCESSFULLY"), ShadowToast.getTextOfLatestToast());
        // The server holds the message with its outer spaces trimmed, so the text is trimmed
        // before it is sent.
        assertEquals(Collections.singletonList("The driver was late."),
                server.contactMessages(server.consumerId("0115000064")));
        // After a successful send, the screen returns to the FAQ topic list.
        assertEquals(FAQListFragment.class, shown(home).getClass());
    }

    @Test
    public void helpTopicsLeadToTheirQuestionsAndAnswers() {
        FragmentActivity home = home("0115000065");
        drawer(home, 5);
        RecyclerView topics = home.findViewById(R.id.rvFaqList);
        assertEquals(3, topics.getAdapter().getItemCount());
        // Topic position 1 opens the subcategory screen titled with that topic's name.
        click(home, R.id.rvFaqList, 1, R.id.llmain);
        assertEquals(FaqSubcategoryFragment.class, shown(home).getClass());
        assertEquals("Payment and wallet", text(home, R.id.tvPopularQuestionsLBL));

        RecyclerView questions = home.findViewById(R.id.rvFaqSubCategoryList);
        assertEquals(3, questions.getAdapter().getItemCount());
        // Question position 2 opens its answer, and the question and answer texts are shown as the
        // server gives them.
        click(home, R.id.rvFaqSubCategoryList, 2, R.id.llmain);
        assertEquals(FaqDetailFragment.class, shown(home).getClass());
        assertEquals("Are toll and parking charges included?", text(home, R.id.tvQuestionsLBL));
        assertEquals("No. Toll and parking paid by the driver during the trip are added to the invoice.",
                text(home, R.id.tvAnswerLBL).trim());

        // Each back press pops one level: the answer first, then the question list.
        home.onBackPressed();
        assertEquals(FaqSubcategoryFragment.class, shown(home).getClass());
        home.onBackPressed();
        assertEquals(FAQListFragment.class, shown(home).getClass());
    }

    @Test
    public void aMessageShowsWithOkOnlyAndOkClosesIt() {
        FragmentActivity home = home("0115000068");
        // Index 6 is Settings, and its contact row opens the same contact form as the help center.
        drawer(home, 6);
        click(home, R.id.llContactUs);
        // A message of spaces alone counts as empty.
        type(home, R.id.edtQuery, "   ");
        click(home, R.id.btnSend);
        assertEquals(label("LBL_PLEASE_ENTER_MESSAGE"), shownMessage(home));
        View dialog = home.getSupportFragmentManager().findFragmentByTag("MessageDialog").getView();
        // The dialog hides its extra info line and its cancel button, so OK is the only way to
        // close it.
        assertEquals(View.GONE, dialog.findViewById(R.id.tvMsgInfo).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btCancel).getVisibility());
        assertEquals(label("LBL_OK"), ((TextView) dialog.findViewById(R.id.btOk)).getText().toString());
        click(messageButton(home));
        // OK removes the dialog fragment and leaves the contact form in place.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("MessageDialog"));
        assertEquals(ContactUsFragment.class, shown(home).getClass());
    }
}
