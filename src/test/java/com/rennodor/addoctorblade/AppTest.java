/*
 * Runs the app under Robolectric and checks each screen end to end: the tabs and their fragments,
 * the product and user guide lists, the buttons and texts that start other activities, and the
 * more screen. JUnit builds a new test instance for each method, so every test gets its own
 * freshly set up MainActivity. Helpers switch tabs and then drain the main looper so fragments and
 * lists are laid out before views are read, and chosen unwraps the intents the app sends through
 * choosers.
 */
package com.rennodor.addoctorblade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Taken through create, start and resume, so the pager and its first fragments exist before a
     * test body runs.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private Fragment showTab(int position) {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(position);
        // Idling the main looper runs the pending fragment transaction and layout; without it the
        // fragment lookup below can come back null.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each fragment it adds with android:switcher, the pager id and
        // the position, so this finds the fragment for that page.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
    }

    private static RecyclerView list(Fragment fragment) {
        // Both list tabs use the same RecyclerView id, so this serves the products and user guide
        // fragments alike.
        return (RecyclerView) fragment.getView().findViewById(R.id.products_recycler_view);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The intent that the activity's last started chooser offers. */
    private static Intent chosen(android.app.Activity activity) {
        // Takes the oldest started intent off Robolectric's queue, so two calls in a row return
        // two different starts, in order.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Intent.createChooser stores the wrapped intent under EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void startShowsFourTabsEachWithItsFragment() {
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_layout);
        String[] titles = {"Products", "User Guide", "Blade Dimensions", "Contact Us"};
        Class<?>[] screens = {ProductsFragment.class, UserGuideFragment.class,
                BladeDimensionsFragment.class, ContactUsFragment.class};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            // Showing each tab in turn also proves its fragment was created and has a view.
            Fragment fragment = showTab(i);
            assertEquals(screens[i], fragment.getClass());
            assertNotNull(fragment.getView());
        }
    }

    @Test
    public void productsListShowsSevenCardsWithNameAndShortDescription() {
        RecyclerView rv = list(showTab(0));
        assertEquals(7, rv.getAdapter().getItemCount());
        // Non-null only because the idle in showTab let the list lay out its first rows.
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        // Card names end in a space and a newline, which getText keeps.
        assertEquals("AD STB-U \n", text(first, R.id.product_card_name_textview));
        assertEquals(activity.getString(R.string.stbu_short_description),
                text(first, R.id.product_card_description_textview));
    }

    @Test
    public void moreButtonStartsMoreScreenWithNameAndFullDescription() {
        // Position 1 is the HiQ product card; its name, full description and PDF string are
        // checked below.
        View hiq = list(showTab(0)).findViewHolderForAdapterPosition(1).itemView;
        hiq.findViewById(R.id.more_button).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreClickedActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("AD HiQ \n", more.getStringExtra("title"));
        assertEquals(activity.getString(R.string.hiq_fulldescription), more.getStringExtra("textbody"));
    }

    @Test
    public void pdfButtonOffersToViewThePdfLocation() {
        View hiq = list(showTab(0)).findViewHolderForAdapterPosition(1).itemView;
        hiq.findViewById(R.id.pdf_button).performClick();
        Intent view = chosen(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(activity.getString(R.string.hiq_pdf_http), view.getDataString());
    }

    @Test
    public void moreScreenShowsTextsAndFabSendsEmail() {
        Intent intent = new Intent(activity, MoreClickedActivity.class)
                .putExtra("title", "AD Super \n").putExtra("textbody", "No data");
        // Built directly with the extras the adapter would send, so the more screen is tested
        // apart from the list.
        MoreClickedActivity more = Robolectric.buildActivity(MoreClickedActivity.class, intent)
                .setup().get();
        assertEquals("AD Super \n", text(more.getWindow().getDecorView(), R.id.title_text));
        assertEquals("No data", text(more.getWindow().getDecorView(), R.id.maintext_text));
        more.findViewById(R.id.fab).performClick();
        // The snackbar is shown through the main looper, so the looper is idled before its text
        // view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sending email",
                text(more.getWindow().getDecorView(), android.support.design.R.id.snackbar_text));
        Intent email = chosen(more);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:info@example.com", email.getDataString());
    }

    @Test
    public void userGuideListShowsThreeCardsWithPictures() {
        RecyclerView rv = list(showTab(1));
        assertEquals(3, rv.getAdapter().getItemCount());
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Doctor Blade & Backup Blade Setup \n",
                text(first, R.id.user_guide_card_name_textview));
        assertEquals(activity.getString(R.string.doctorbladesetup_description),
                text(first, R.id.user_guide_card_description_textview));
        ImageView image = (ImageView) first.findViewById(R.id.image);
        assertEquals(R.drawable.pic_userguide01, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void bladeDimensionsShowsItsPicture() {
        // The blade dimensions fragment's root view is the ImageView itself.
        ImageView picture = (ImageView) showTab(2).getView();
        assertEquals(R.drawable.blade_dimensions, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void contactTextsOfferToDialAndToEmail() {
        View contact = showTab(3).getView();
        contact.findViewById(R.id.phone_number_textview).performClick();
        // Each tap starts a chooser; chosen pops them in order, the dial intent first and then the
        // email one.
        Intent dial = chosen(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550100", dial.getDataString());
        contact.findViewById(R.id.email_textview).performClick();
        Intent email = chosen(activity);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:info@example.com", email.getDataString());
    }
}
