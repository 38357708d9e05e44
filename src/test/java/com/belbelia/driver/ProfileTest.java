/*
 * Drives the driver-profile flow step by step, from the first home tile to the final review. The
 * helpers work on a single `ProfileActivity`. `step` waits until the fragment container holds the
 * expected fragment and returns it. `nationalId`, `fleet` and `pick` then fill in and submit the
 * national-id, fleet and licence steps. Tests combine these helpers in order with the test
 * server's seeded phones, and they check what follows: step changes, dialogs, toasts, and fields
 * on `SplashActivity.instance`. `licenseOnServer` asks the server directly what the licence upload
 * recorded.
 */
package com.belbelia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.Activity.ProfileActivity;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.Profile.Fragment_License;
import com.belbelia.driver.Profile.Fragment_National_id;
import com.belbelia.driver.Profile.Fragment_Nov_Number;
import com.belbelia.driver.Profile.Fragment_Profile;
import com.belbelia.driver.Server.Profile_License;
import com.belbelia.driver.Server.Profile_Nov_Number;
import com.belbelia.driver.Truck.MainActivity;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class ProfileTest extends AppTest {

    /** Signs in and opens the profile from the first tile of the home screen. */
    protected ProfileActivity openProfile(String phone) throws Exception {
        // Signing in first gives the profile screen a session to load with.
        MainActivity main = signIn(phone);
        RecyclerView tiles = main.findViewById(R.id.recyclerMain);
        // The tiles fill in asynchronously, so clicking before any child exists would fail.
        waitFor("the home tiles", () -> tiles.getChildCount() > 0);
        tiles.getChildAt(0).performClick();
        return next(main, ProfileActivity.class);
    }

    /** Waits until the profile shows the given step, and returns it. */
    protected static <T extends Fragment> T step(ProfileActivity profile, Class<T> cls) {
        // Polls until the container holds an instance of the wanted class. Tests also call this
        // just to assert that the screen stayed on, or moved to, a given step.
        waitFor(cls.getSimpleName(), () -> cls.isInstance(
                profile.getSupportFragmentManager().findFragmentById(R.id.framlayoutProfile)));
        // The fragment is read again because the polling lambda can only answer yes or no.
        return cls.cast(profile.getSupportFragmentManager().findFragmentById(R.id.framlayoutProfile));
    }

    /**
     * Types the code into the national-id form and submits it. It does not wait for the answer, so
     * callers wait for the next step or a dialog themselves.
     */
    protected static void nationalId(ProfileActivity profile, String code) {
        View view = step(profile, Fragment_National_id.class).getView();
        ((EditText) view.findViewById(R.id.editextCodemeli)).setText(code);
        view.findViewById(R.id.btnEstelam).performClick();
    }

    /** Picks the vehicle in the given row of the list from the server, then asks with the number. */
    protected static void fleet(ProfileActivity profile, int row, String number) {
        View view = step(profile, Fragment_Nov_Number.class).getView();
        // A negative row skips choosing a vehicle, so the submit goes out with no vehicle picked.
        if (row >= 0) {
            view.findViewById(R.id.btnBargir).performClick();
            // The vehicle list appears only after the server answers. The wait needs more than
            // `row` children so that the child at `row` exists.
            waitFor("the vehicle list", () -> profile.findViewById(R.id.recyclerBargir) != null
                    && ((RecyclerView) profile.findViewById(R.id.recyclerBargir)).getChildCount() > row);
            ((RecyclerView) profile.findViewById(R.id.recyclerBargir)).getChildAt(row).performClick();
            // Waiting for the list view to be gone ensures the choice was applied before the
            // number is typed.
            waitFor("the list to close", () -> profile.findViewById(R.id.recyclerBargir) == null);
        }
        ((EditText) view.findViewById(R.id.editextNovNumber)).setText(number);
        view.findViewById(R.id.btnEstelamNov).performClick();
    }

    /** Answers the picker that the licence step started as a gallery does: a content URI of a small image. */
    protected static void pick(ProfileActivity profile, int button, int requestCode) throws Exception {
        step(profile, Fragment_License.class).getView().findViewById(button).performClick();
        // Takes the picker intent the button just started. The request code check ties each button
        // to its own code: 100 for the green card, 101 for the signature in the tests here.
        ShadowActivity.IntentForResult started = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        Intent picker = started.intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40×30 image is enough for a real PNG to decode. The quality value has no effect on PNG
        // output.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Putting the request code in the URI keeps the two pictures at separate addresses.
        Uri uri = Uri.parse("content://gallery/images/" + requestCode);
        // The supplier builds a new stream on each open, so every read the activity makes gets the
        // whole image.
        shadowOf(profile.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        // Delivers the answer the way a gallery would: `RESULT_OK` with the content URI as data.
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * Calls the upload endpoint synchronously with the token held by `SplashActivity.instance`,
     * and returns only the message. The tests expect "done" after both pictures and "fuiler" when
     * the green card is missing.
     */
    protected static String licenseOnServer() throws Exception {
        return ApiClient.getClient().create(ApiInterface.class)
                .upload_doc_license(SplashActivity.instance.getToken).execute().body().getMsg();
    }

    @Test
    public void aNewDriverGoesFromTheNationalIdToReview() throws Exception {
        // This phone has no profile yet, so the flow starts at the national-id step.
        ProfileActivity profile = openProfile("09121111111");
        nationalId(profile, "0087654326");
        fleet(profile, 2, "3456781");
        pick(profile, R.id.btnKartsabz, 100);
        // The value of `type_driver` is checked right after the green card pick.
        assertEquals(3, SplashActivity.instance.type_driver);
        pick(profile, R.id.btnSignature, 101);
        // By the time of the second pick, the first picture must already have been saved to a
        // non-empty file.
        assertTrue(profile.file_img_kartsabz.length() > 0);
        step(profile, Fragment_License.class).getView().findViewById(R.id.btnCompleteProfile).performClick();
        // Completing the licence step must open the review dialog. The flow ends when its positive
        // button closes the profile.
        waitFor("the review dialog", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertEquals(4, SplashActivity.instance.complete_profile);
        assertEquals("done", licenseOnServer());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor("the profile to close", profile::isFinishing);
    }

    @Test
    public void theNationalIdRuleWantsTenDigitsNotAllTheSameWithTheRightCheckDigit() throws Exception {
        ProfileActivity profile = openProfile("09121111111");
        Fragment_National_id form = step(profile, Fragment_National_id.class);
        // The valid cases fit a weighted check. For 0087654326, the first nine digits weighted 10
        // down to 2 sum to 203. 203 mod 11 is 5, and 11 − 5 = 6, which is the last digit.
        // 1000000011 gives 10 and check 1. 0100000010 gives 11, remainder 0, and a remainder below
        // 2 is used as is.
        for (String good : new String[]{"0087654326", "1000000011", "0100000010"}) {
            assertTrue(good, form.validateMelliCode(good));
        }
        // The invalid cases are: empty, nine digits, eleven digits, all the same digit, and
        // 0087654327, which differs from the valid code only in its check digit.
        for (String bad : new String[]{"", "008765432", "00876543260", "1111111111", "0087654327"}) {
            assertFalse(bad, form.validateMelliCode(bad));
        }
        Dialog before = ShadowDialog.getLatestDialog();
        // The same bad code through the form must stop with a toast. No new dialog may open, and
        // the same fragment must stay.
        nationalId(profile, "0087654327");
        waitFor("idle", () -> true);
        assertEquals("کد ملی نامعتبر است", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
        assertSame(form, step(profile, Fragment_National_id.class));
    }

    @Test
    public void theServerTurnsDownACodeOfAnotherDriverOrAnotherPhone() throws Exception {
        ProfileActivity profile = openProfile("09121111111");
        // The server turns down each code with a different message. The screen stays on the
        // national-id step.
        nationalId(profile, "0012345679");
        waitFor("the dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(profile.getString(R.string.msg_error_driver), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        nationalId(profile, "1276543212");
        // A dialog is already showing from the first refusal. So this waits for its message to
        // change rather than for any dialog to exist.
        waitFor("the dialog", () -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .equals(profile.getString(R.string.msg_error_shahkar)));
        step(profile, Fragment_National_id.class);
    }

    @Test
    public void theFleetStepRefusesAShortNumberAMissingVehicleAndAnUnknownCard() throws Exception {
        ProfileActivity profile = openProfile("09121111111");
        nationalId(profile, "0087654326");
        Fragment_Nov_Number form = step(profile, Fragment_Nov_Number.class);
        Dialog before = ShadowDialog.getLatestDialog();
        // "123" is refused on the field before anything is sent.
        fleet(profile, -1, "123");
        assertEquals("لطفا شماره ناوگان خود را وارد کنید.", form.binding.editextNovNumber.getError().toString());
        // A valid number with no vehicle chosen gives a toast and no dialog, so nothing was sent.
        fleet(profile, -1, "3456781");
        assertEquals("لظفا یک بارگیر انتخاب کنید.", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
        // Row 0 puts that vehicle's name on the button. The server then rejects the card number
        // with its own message, and the step stays.
        fleet(profile, 0, "2456789");
        assertEquals("تریلی کفی", text(form.binding.btnBargir));
        waitFor("the dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(profile.getString(R.string.msg_error_sazman), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertSame(form, step(profile, Fragment_Nov_Number.class));
    }

    @Test
    public void reopenedAtTheLicenceStepAndWithoutAGreenCardItIsSentWithoutUpload() throws Exception {
        // The first session reaches the licence step and is then closed.
        ProfileActivity first = openProfile("09121111111");
        nationalId(first, "0087654326");
        fleet(first, 1, "3456781");
        step(first, Fragment_License.class);
        first.finish();
        // A fresh `ProfileActivity` must reopen at the licence step, because `pick` waits for
        // `Fragment_License`.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        pick(profile, R.id.btnSignature, 101);
        // Only the signature was picked in this session, so the green card file stays null.
        assertTrue(profile.file_img_kartsabz == null && profile.file_img_emza != null);
        step(profile, Fragment_License.class).getView().findViewById(R.id.btnCompleteProfile).performClick();
        waitFor("the review dialog", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        // Even without the green card, completing the step still reaches review with
        // `complete_profile` at 4. The server records "fuiler" for the licence.
        assertEquals("fuiler", licenseOnServer());
        assertEquals(4, SplashActivity.instance.complete_profile);
    }

    @Test
    public void theApprovedDriverSeesTheProfileAndItsEditButtonReturnsToTheFleetStep() throws Exception {
        // This phone's driver already has a profile, so the profile shows the summary fragment
        // instead of a form.
        ProfileActivity profile = openProfile("09120000001");
        View view = step(profile, Fragment_Profile.class).getView();
        // The fields fill in after a server call, so the test waits for the name before reading
        // the others.
        waitFor("the profile", () -> text(view.findViewById(R.id.txtName)).equals("علی"));
        assertEquals("رضایی", text(view.findViewById(R.id.txtFamily)));
        assertEquals("تریلی چادری", text(view.findViewById(R.id.txtBargir)));
        assertEquals("11ایران-45ع678", text(view.findViewById(R.id.txtPlak)));
        view.findViewById(R.id.btnEditNov).performClick();
        step(profile, Fragment_Nov_Number.class);
    }

    @Test
    public void failedCallsOnTheProfileStepsCloseTheSpinnerWithTheErrorToast() throws Exception {
        ProfileActivity profile = openProfile("09121111111");
        step(profile, Fragment_National_id.class);
        serverErrors();
        nationalId(profile, "0087654326");
        waitForError();
        new Profile_Nov_Number(profile, "3456781", 2).ProfileNovNumber();
        waitForError();
        new Profile_License(profile, 0).ProfileLicense();
        waitForError();
        Robolectric.buildActivity(ProfileActivity.class).setup();
        waitForError();
        // The last case repeats the profile load with the server unreachable instead of answering
        // with errors.
        serverDown();
        Robolectric.buildActivity(ProfileActivity.class).setup();
        waitForError();
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        ProfileActivity profile = openProfile("09121111111");
        step(profile, Fragment_National_id.class);
        // Both the on-screen back view and `onBackPressed` must open a confirm dialog.
        profile.findViewById(R.id.back).performClick();
        // The negative button must leave the profile open.
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_NEGATIVE).performClick();
        waitFor("idle", () -> true);
        assertFalse(profile.isFinishing());
        profile.onBackPressed();
        // The positive button finishes the profile.
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor("the profile to close", profile::isFinishing);
    }
}
